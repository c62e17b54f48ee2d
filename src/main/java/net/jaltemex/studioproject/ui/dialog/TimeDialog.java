/*
 * Shows a 24-hour time picker in a dialog and reports the chosen time to a listener as "HH:mm"
 * text, or reports that the user cancelled. The constructor sets the layout, binds the views and
 * then wires the buttons. showDialog sets the title and shows the dialog. Both buttons call the
 * listener directly, so setDateDialogListener must be called before the dialog is shown.
 */
package net.jaltemex.studioproject.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Bind;
import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class TimeDialog extends Dialog {
	protected static final String TAG = "TimeDialog";
    @Bind(R.id.dialog_title)
    TextView dialogTitle;
    @Bind(R.id.timePicker)
    TimePicker timePicker;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
	private TimeDialogListener mDialogListener;

	public TimeDialog(Context context) {
		super(context, R.style.dialog);
		setContentView(R.layout.dialog_time);
		// Binding must come after setContentView, because the views are looked up in the content
		// just set, and init uses the bound fields.
		ButterKnife.bind(this);
		init();
	}

	private void init() {
		timePicker.setIs24HourView(true);
		btnConfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clearing focus commits a value still being typed into the picker before the hour
				// and minute are read.
				timePicker.clearFocus();
				int hour = timePicker.getCurrentHour();
				int minute = timePicker.getCurrentMinute();
				// Single digits are padded with a leading zero: hour 9 and minute 5 give "09:05",
				// while 13 and 30 give "13:30".
				mDialogListener
						.refreshPickerTime((hour < 10 ? "0" + hour : hour)
								+ ":"
								+ (minute < 10 ? "0" + minute : minute));
				dismiss();
			}
		});
		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mDialogListener.cancel();
				dismiss();
			}
		});
	}

	/** String 标题 */
	public void showDialog(String title) {
        dialogTitle.setText(title);
		show();
	}

	/**
	 * Here title is a string resource id, not text.
	 */
	public void showDialog(int title) {
        dialogTitle.setText(title);
		show();
	}

	public void setDateDialogListener(TimeDialogListener dialogListener) {
		mDialogListener = dialogListener;
	}

	public interface TimeDialogListener {
		/** time ：时:分 */
		void refreshPickerTime(String time);

		/** 点击取消按钮 */
		void cancel();
	}
}
