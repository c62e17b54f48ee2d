package net.jaltemex.studioproject.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

/**
 * Confirmation dialog for a reply that needs the user's consent, showing the server's message.
 * 确定 closes it and calls the listener with the reply code; 取消 only closes it.
 */
public class CalendarDialog extends Dialog {
    protected static final String TAG = "CalendarDialog";
    @Bind(R.id.dialog_message)
    TextView dialogMessage;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    private final CalendarDialogListener mDialogListener;
    private final int mCode;

    /**
     * code is the reply code that asked for the confirmation (e.g. 12345 or 1005).
     */
    public CalendarDialog(Context context, CalendarDialogListener listener, String message, int code) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_calendar);
        ButterKnife.bind(this);
        mDialogListener = listener;
        mCode = code;
        dialogMessage.setText(message);
        init();
    }

    private void init() {
        btnConfirm.setOnClickListener(v -> {
            dismiss();
            mDialogListener.onConfirm(mCode);
        });
        btnCancel.setOnClickListener(v -> dismiss());
    }

    public void ShowDialog() {
        show();
    }

    public interface CalendarDialogListener {
        /** code ：the reply code passed to the constructor */
        void onConfirm(int code);
    }
}
