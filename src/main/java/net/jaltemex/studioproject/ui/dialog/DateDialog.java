package net.jaltemex.studioproject.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.Locale;

import net.jaltemex.studioproject.R;

/**
 * Date chooser dialog. 确定 reports the picked date as "yyyy-MM-dd" and closes; 取消 only closes.
 * The dialog keeps the last picked date when shown again.
 */
public class DateDialog extends Dialog {
    protected static final String TAG = "DateDialog";
    @Bind(R.id.dialog_title)
    TextView dialogTitle;
    @Bind(R.id.datePicker)
    DatePicker datePicker;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    private CustomDateDialogListener mDialogListener;

    public DateDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_date);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        btnConfirm.setOnClickListener(v -> {
            // Clearing focus commits a value still being typed into the picker.
            datePicker.clearFocus();
            // The picker's month starts at 0; month and day are padded, e.g. "2017-03-05".
            String date = String.format(Locale.CHINA, "%d-%02d-%02d",
                    datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth());
            if (mDialogListener != null) {
                mDialogListener.refreshPickerDate(date);
            }
            dismiss();
        });
        btnCancel.setOnClickListener(v -> dismiss());
    }

    /** String 标题 */
    public void showDialog(String title) {
        dialogTitle.setText(title);
        show();
    }

    public void setDateDialogListener(CustomDateDialogListener dialogListener) {
        mDialogListener = dialogListener;
    }

    public interface CustomDateDialogListener {
        /** pickerDate ：yyyy-MM-dd */
        void refreshPickerDate(String pickerDate);
    }
}
