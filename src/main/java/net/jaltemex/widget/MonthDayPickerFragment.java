package net.jaltemex.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Locale;

/**
 * Picks a month and a day without a year, e.g. for birthdays. The day wheel follows the month's
 * length, February having 29 days. The choice goes to the callback padded to two digits.
 */
public class MonthDayPickerFragment extends DialogFragment {
    private static final String MONTH = "MONTH";
    private static final String DAY = "DAY";
    /**
     * Days per month in a leap year.
     */
    private static final int[] DAYS = {31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    private MonthDayPickerFragmentCallBack mCallBack;

    /**
     * month (1 to 12) and day are where the wheels start; values out of range are clamped into it.
     */
    public static MonthDayPickerFragment newInstance(MonthDayPickerFragmentCallBack callBack, int month, int day) {
        MonthDayPickerFragment fragment = new MonthDayPickerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(MONTH, month);
        bundle.putInt(DAY, day);
        fragment.setArguments(bundle);
        fragment.mCallBack = callBack;
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        NumberPicker.Formatter twoDigits = value -> String.format(Locale.CHINA, "%02d", value);
        NumberPicker monthPicker = new NumberPicker(getActivity());
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setFormatter(twoDigits);
        monthPicker.setValue(Math.max(1, Math.min(12, getArguments().getInt(MONTH))));
        NumberPicker dayPicker = new NumberPicker(getActivity());
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(DAYS[monthPicker.getValue() - 1]);
        dayPicker.setFormatter(twoDigits);
        dayPicker.setValue(Math.max(1, Math.min(dayPicker.getMaxValue(), getArguments().getInt(DAY))));
        monthPicker.setOnValueChangedListener((picker, oldVal, newVal) -> dayPicker.setMaxValue(DAYS[newVal - 1]));

        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(monthPicker);
        layout.addView(dayPicker);
        return new AlertDialog.Builder(getActivity())
                .setTitle("选择月日")
                .setView(layout)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (mCallBack != null) {
                        mCallBack.onMonthDaySet(twoDigits.format(monthPicker.getValue()), twoDigits.format(dayPicker.getValue()));
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }

    public interface MonthDayPickerFragmentCallBack {
        /**
         * Two digits each, e.g. "03" and "05".
         */
        void onMonthDaySet(String month, String day);
    }
}
