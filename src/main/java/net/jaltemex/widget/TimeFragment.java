/*
 * Opens a 24-hour time picker at the current hour and minute, and passes the chosen time as two
 * zero-padded strings to the callback given to newInstance.
 */
package net.jaltemex.widget;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;

import java.util.Calendar;
import java.util.Locale;

/**
 * 24-hour time picker starting at the current time.
 */
public class TimeFragment extends DialogFragment {
    private TimeFragmentCallBack mCallBack;

    public static TimeFragment newInstance(TimeFragmentCallBack callBack) {
        TimeFragment fragment = new TimeFragment();
        fragment.mCallBack = callBack;
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Only the hour and minute are read from it, as the picker's starting position.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        return new TimePickerDialog(getActivity(), (view, hourOfDay, minute) -> {
            // With no callback set, the chosen time is dropped without error.
            if (mCallBack != null) {
                // Hour 0 and minute 30 arrive as "00" and "30"; hour 23 stays "23".
                mCallBack.onTimeSet(String.format(Locale.CHINA, "%02d", hourOfDay), String.format(Locale.CHINA, "%02d", minute));
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
    }

    public interface TimeFragmentCallBack {
        /**
         * Both two digits, e.g. "09" and "05".
         */
        void onTimeSet(String hour, String minute);
    }
}
