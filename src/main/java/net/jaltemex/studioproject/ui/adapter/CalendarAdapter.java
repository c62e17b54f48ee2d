/*
 * Builds a month grid that starts on Sunday and colors each day cell by its schedule status. init
 * moves the caller's Calendar back to add leading days from the previous month and pads the end to
 * whole weeks, storing one DateModel per cell with a month state of -1, 0 or 1. getView binds each
 * cell: days of other months are blanked, past days are plain, today gets its own drawable, and
 * future days are matched against the ScheduleDate list by date string. A tap records the
 * position, reports the date and its isset value to the Context, and redraws to move the
 * selection.
 */
package net.jaltemex.studioproject.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;

import net.jaltemex.studioproject.R;
import net.jaltemex.widget.model.DateModel;
import net.jaltemex.widget.model.ScheduleDate;
import net.jaltemex.widget.utils.Util;

/**
 * 日历adapter
 */
public class CalendarAdapter extends android.widget.BaseAdapter {
    private final static String TAG = "CalendarAdapter";
    Context mContext;
    public ArrayList<ScheduleDate> mDateList;
    /**
     * Holds the dates of mDateList at the same indices, so indexOf on it finds the matching
     * ScheduleDate.
     */
    ArrayList<String> mDateString;
    public ArrayList<DateModel> mDateModelArrays;
    /**
     * mCurrentDate and mCurrentMonth come from the Calendar passed to the constructor, not from
     * the system clock. refreshDate does not change them, so the today highlight and
     * getCurrentMonth stay on that first date.
     */
    String mCurrentDate;
    String mCurrentMonth;
    /**
     * Index of the selected cell, starting at 0. getView marks only this cell as selected.
     */
    private int currentPositon;
    private final int mWhite;
    private final int mBlack;
    private final int mTransparent;
    /**
     * Number of grid cells, always a multiple of 7, and the size of mDateModelArrays after init.
     */
    private int mCount;
    CalendarFragmentCallBack callBack;

    public CalendarAdapter(Context context, Calendar cal, ArrayList<ScheduleDate> datelist) {
        this.mContext = context;
        // Throws ClassCastException unless the Context implements CalendarFragmentCallBack.
        callBack = (CalendarFragmentCallBack) context;
        mDateList = datelist == null ? new ArrayList<ScheduleDate>() : datelist;

        mWhite = mContext.getResources().getColor(R.color.white);
        mBlack = mContext.getResources().getColor(R.color.black);
        mTransparent = mContext.getResources().getColor(R.color.transparent);

        mCurrentDate = Util.mDateFormat.format(cal.getTime());
        mCurrentMonth = Util.mMonthFormat.format(cal.getTime());

        init(cal);
    }

    private void init(Calendar cal) {

        mDateString = new ArrayList<>();
        for (ScheduleDate scheduleDate : mDateList) {
            mDateString.add(scheduleDate.getDate());
        }

        //得到当前月的天数
        int monthDays = cal.getActualMaximum(Calendar.DATE);
        // The date is saved so the caller's Calendar, which init moves around, can be set back at
        // the end.
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DATE);

        // Going to day 1 of the previous month and rolling the day field by -1 wraps to that
        // month's last day without changing the month. From any March date, for example, this
        // lands on the last day of February.
        cal.add(Calendar.MONTH, -1);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.roll(Calendar.DAY_OF_MONTH, -1);

        //上个月的最后几天有几天在这个月出现
        int preMonthDays = cal.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so its value equals the number of days
        // in that last week, Sunday through that day, that fall before the 1st. If that last day
        // is a Saturday, the month starts on a Sunday and no leading cells are needed.
        if (preMonthDays == 7) {
            preMonthDays = 0;
        } else {
            // Stepping back that many days lands on the Saturday before, because the loop below
            // adds one day before each cell. A Wednesday (4) goes back to the prior Saturday, so
            // the first four cells become Sunday to Wednesday.
            cal.add(Calendar.DATE, -preMonthDays);//减去上月最后几天
        }
        mCount = monthDays + preMonthDays;
        // Rounds up to full weeks: 30 days plus 6 leading cells is 36, and 36 + (7 - 1) gives 42
        // cells.
        if (mCount % 7 != 0) { //如果这个月不是选好排的下去,那么就加一行
            mCount = mCount + (7 - mCount % 7);
        }

        mDateModelArrays = new ArrayList<>();
        for (int i = 0; i < mCount; i++) {
            cal.add(Calendar.DATE, 1);
            // The month state is -1 for leading cells from the previous month, 0 for days of this
            // month and 1 for trailing cells from the next month.
            mDateModelArrays.add(new DateModel(cal, (i < preMonthDays || i >= preMonthDays + monthDays) ? (i < preMonthDays) ? -1 : 1 : 0));
        }
        // Restores the year, month and day the caller passed in. The time of day was never
        // changed.
        cal.set(year, month, day);
    }

    /**
     * Rebuilds the grid for the given Calendar and schedule list, treating a null list as empty.
     */
    public void refreshDate(Calendar cal, ArrayList<ScheduleDate> datelist) {
        mDateList = datelist == null ? new ArrayList<ScheduleDate>() : datelist;
        init(cal);
        notifyDataSetChanged();
    }

    public String getCurrentMonth() {
        return mCurrentMonth;
    }

    /**
     * 日历格子数量
     */
    @Override
    public int getCount() {
        return mCount;
    }


    @Override
    public DateModel getItem(int position) {
        return mDateModelArrays.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Stored in the row's tag so that recycled views skip the findViewById lookups.
     */
    public class ViewHolder {
        TextView textTop;//top 日期
        TextView textBottom;//日期下方的文字说明
        public LinearLayout item;

        public ViewHolder(View view) {
            textTop = (TextView) view.findViewById(R.id.text_top);
            textBottom = (TextView) view.findViewById(R.id.text_bottom);
            item = (LinearLayout) view.findViewById(R.id.item);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.calendar_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        DateModel dMosel = mDateModelArrays.get(position);
        viewHolder.textTop.setText(dMosel.getStringDay());//top     day
        // This is set before operate runs, because operate picks the selected or unselected
        // drawable from isSelected().
        viewHolder.item.setSelected(position == currentPositon);

        switch (dMosel.getMonthState()) {
            case -1:
            case 1:
                viewHolder.item.setBackgroundColor(mTransparent);
                viewHolder.textTop.setTextColor(mTransparent);
                viewHolder.textBottom.setText("");
                // Every branch stores a ScheduleDate on the model because the click handler reads
                // its isset value; blanked cells report 0.
                dMosel.setScheduleDate(new ScheduleDate(null, 0, 0));
                break;
            case 0:
                // A plain string comparison of the cell's date with mCurrentDate decides between
                // future, today and past.
                int b = dMosel.getDate().compareTo(mCurrentDate.toString());
                if (b > 0) {
                    operate(viewHolder, dMosel);
                } else if (b == 0) { //today
                    viewHolder.item.setBackgroundResource(R.drawable.today);
                    viewHolder.textTop.setTextColor(mBlack);
                    viewHolder.textBottom.setText("");
                    dMosel.setScheduleDate(new ScheduleDate(mCurrentDate, 0, 0));
                } else {
                    dMosel.setScheduleDate(new ScheduleDate(null, 0, 0));
                    close(viewHolder);
                }
                break;
        }

        viewHolder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Updating currentPositon and calling notifyDataSetChanged redraws every cell, so
                // the selection highlight moves to the tapped one.
                currentPositon = position;
                callBack.calendarItemClick(getItem(position).getDate(), getItem(position).getScheduleDate().getIsset());
                notifyDataSetChanged();
            }
        });
        return convertView;
    }


    /**
     * Past days get a black date, no background and empty bottom text.
     */
    private void close(ViewHolder viewHolder) {
        viewHolder.textTop.setTextColor(mBlack);
        viewHolder.item.setBackgroundColor(mTransparent);
        viewHolder.textBottom.setTextColor(mTransparent);
        viewHolder.textBottom.setText("");
    }

    @SuppressWarnings("deprecation")
    private void operate(ViewHolder viewHolder, DateModel dMosel) {
        viewHolder.textTop.setTextColor(mWhite);
        viewHolder.textBottom.setTextColor(mWhite);
        // Dates with no ScheduleDate entry get the error drawable. If the list holds the same date
        // twice, indexOf uses the first one.
        if (mDateString.contains(dMosel.getDate())) {
            ScheduleDate cInfo = mDateList.get(mDateString.indexOf(dMosel.getDate()));
            if (cInfo.getIsset() == 1) {//有摄影任务
                if (viewHolder.item.isSelected()) {
                    viewHolder.item.setBackgroundResource(R.drawable.have_calendar_blue);
                } else {
                    viewHolder.item.setBackgroundResource(R.drawable.havecalendar);
                }
                dMosel.setScheduleDate(cInfo);
            } else if (cInfo.getIsset() == 2) {  //休假了。
                viewHolder.item.setBackgroundResource(R.drawable.take_a_vacation);
                dMosel.setScheduleDate(cInfo);
            } else if (cInfo.getIsset() == 3) {  //无档期
                if (viewHolder.item.isSelected()) {
                    viewHolder.item.setBackgroundResource(R.drawable.wudangqi);
                } else {
                    viewHolder.item.setBackgroundResource(R.drawable.no_calendar);
                }
                dMosel.setScheduleDate(cInfo);
            } else {  //剩余多少档期
                dMosel.setScheduleDate(cInfo);
                // Shows "可约" when more than 3 slots remain, otherwise the count, so 2 gives "余2".
                viewHolder.textBottom.setText(cInfo.getNum() > 3 ? "可约" : "余" + cInfo.getNum());
                viewHolder.item.setBackgroundResource(R.drawable.date_selected);
            }
        } else { //  未设置班期
            viewHolder.textTop.setTextColor(mBlack);
            viewHolder.textBottom.setText("");
            viewHolder.item.setBackgroundResource(R.drawable.date_error);
        }
    }

    /**
     * Implemented by the Context given to the constructor. calendarItemClick receives the tapped
     * cell's date and the isset value of its stored ScheduleDate.
     */
    public static interface CalendarFragmentCallBack {
        void loadCalendarMonth(String month);

        void calendarItemClick(String date, int issetType);
    }

    public ArrayList<DateModel> getmDateModelArrays() {
        return mDateModelArrays;
    }

    /**
     * Replaces the cell models without changing mCount, so the new list needs at least getCount()
     * items or getView throws.
     */
    public void setmDateModelArrays(ArrayList<DateModel> mDateModelArrays) {
        this.mDateModelArrays = mDateModelArrays;
    }

    public int getCurrentPositon() {
        return currentPositon;
    }

    /**
     * Does not redraw by itself; a notifyDataSetChanged is needed for the highlight to move.
     */
    public void setCurrentPositon(int currentPositon) {
        this.currentPositon = currentPositon;
    }
}
