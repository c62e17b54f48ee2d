package net.jaltemex.widget;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date picker dialog. The chosen date goes to the callback as year, 1-based month and day, month
 * and day padded to two digits (e.g. "2017", "03", "05").
 */
public class PickerFragment extends DialogFragment {
    private static final String DATE = "DATE";
    private static final String CLEARABLE = "CLEARABLE";
    private PickerFragmentCallBack mCallBack;

    /**
     * Starts at date, or today when it is null.
     */
    public static PickerFragment newInstance(Date date, PickerFragmentCallBack callBack) {
        return newInstance(date, false, callBack);
    }

    /**
     * clearable adds a "清除" button, which reports three empty strings.
     */
    public static PickerFragment newInstance(Date date, boolean clearable, PickerFragmentCallBack callBack) {
        PickerFragment fragment = new PickerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DATE, date);
        bundle.putBoolean(CLEARABLE, clearable);
        fragment.setArguments(bundle);
        fragment.mCallBack = callBack;
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        Date date = (Date) getArguments().getSerializable(DATE);
        if (date != null) {
            calendar.setTime(date);
        }
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), (view, year, monthOfYear, dayOfMonth) -> {
            if (mCallBack != null) {
                // The picker's month starts at 0.
                mCallBack.onDateSet(String.valueOf(year), String.format(Locale.CHINA, "%02d", monthOfYear + 1),
                        String.format(Locale.CHINA, "%02d", dayOfMonth));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (getArguments().getBoolean(CLEARABLE)) {
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "清除", (d, which) -> {
                if (mCallBack != null) {
                    mCallBack.onDateSet("", "", "");
                }
            });
        }
        return dialog;
    }

    public interface PickerFragmentCallBack {
        void onDateSet(String year, String monthOfYear, String dayOfMonth);
    }
}
