package net.jaltemex.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import net.jaltemex.studioproject.ui.adapter.CalendarAdapter;
import net.jaltemex.widget.model.ScheduleDate;
import net.jaltemex.widget.utils.Util;

/**
 * Month calendar: a header with the shown month and previous / next buttons above a grid of
 * whole weeks. The host activity must implement CalendarFragmentCallBack; the grid reports taps
 * on days to it, and the buttons ask it to load another month, whose dates come back through
 * refreshDate.
 */
public class CalendarFragment extends Fragment {
    private static final String DATE_LIST = "DATE_LIST";
    private static final SimpleDateFormat mTitleFormat = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);

    private CalendarFragmentCallBack mCallBack;
    private CalendarAdapter mAdapter;
    private TextView mTvMonth;
    /**
     * The shown month. It starts today, which the adapter also takes as the today marker.
     */
    private Calendar mCalendar = Calendar.getInstance(Locale.CHINA);

    public static CalendarFragment newInstance(ArrayList<ScheduleDate> dateList) {
        CalendarFragment fragment = new CalendarFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DATE_LIST, dateList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mCallBack = (CalendarFragmentCallBack) context;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_calendar, container, false);
        mTvMonth = (TextView) root.findViewById(R.id.calendar_month);
        GridView gridView = (GridView) root.findViewById(R.id.calendar_grid);
        // The adapter casts this context to its callback, which CalendarFragmentCallBack extends.
        mAdapter = new CalendarAdapter(getActivity(), mCalendar, (ArrayList<ScheduleDate>) getArguments().getSerializable(DATE_LIST));
        mAdapter.setCurrentPositon(-1);
        gridView.setAdapter(mAdapter);
        root.findViewById(R.id.calendar_previous).setOnClickListener(v -> changeMonth(-1));
        root.findViewById(R.id.calendar_next).setOnClickListener(v -> changeMonth(1));
        mTvMonth.setText(mTitleFormat.format(mCalendar.getTime()));
        return root;
    }

    /**
     * Shows the new month at once with no dates, then asks the host for its dates as "yyyy-MM".
     */
    private void changeMonth(int amount) {
        mCalendar.add(Calendar.MONTH, amount);
        mTvMonth.setText(mTitleFormat.format(mCalendar.getTime()));
        mAdapter.setCurrentPositon(-1);
        mAdapter.refreshDate(mCalendar, null);
        mCallBack.loadCalendarMonth(Util.mMonthFormat.format(mCalendar.getTime()));
    }

    /**
     * 更新当前月的日期. The list is also kept in the arguments, so a view created later shows it.
     */
    public void refreshDate(ArrayList<ScheduleDate> dateList) {
        getArguments().putSerializable(DATE_LIST, dateList);
        if (mAdapter != null) {
            mAdapter.refreshDate(mCalendar, dateList);
        }
    }

    /**
     * Implemented by the host activity. The grid's tap also carries the cell's isset, which the
     * screens do not use, so it is passed on with the date alone.
     */
    public interface CalendarFragmentCallBack extends CalendarAdapter.CalendarFragmentCallBack {
        void calendarItemClick(String date);

        @Override
        default void calendarItemClick(String date, int issetType) {
            calendarItemClick(date);
        }
    }
}
