/*
 * Builds the cell data for a month-view calendar grid and draws each cell by whether it lies in
 * the shown month, falls before, on or after the current day, and what the schedule list says
 * about that day. init walks the given Calendar across the grid and then restores its year, month
 * and day. getView reads the resulting DateModel list and, for today and some later days, attaches
 * a ScheduleDate to the model so getItem callers can read it.
 */
package net.jaltemex.widget.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;

import net.jaltemex.widget.R;
import net.jaltemex.widget.model.DateModel;
import net.jaltemex.widget.model.ScheduleDate;
import net.jaltemex.widget.utils.Util;

public class CalendarAdapter extends BaseAdapter {

    private static final String TAG = "CalendarAdapter";

    /**
     * Holds each ScheduleDate's date string at the same index as in mDateList, so a date's index
     * here finds its entry there.
     */
    ArrayList<String> mDateString;
    ArrayList<ScheduleDate> mDateList;
    ArrayList<DateModel> mDateModelArrays;
    Context mContext;
    private final int mWhite;
    private final int mBlack;
    private final int mTransparent;
    /**
     * Formatted current day taken from the constructor's Calendar, compared as a string with each
     * cell's date in getView.
     */
    String mCurrentDate;
    String mCurrentMonth;
    /**
     * Number of grid cells, always a multiple of 7.
     */
    private int mCount;

    public CalendarAdapter(Context context, Calendar cal, ArrayList<ScheduleDate> dateList) {
        mContext = context;
        mDateList = dateList == null ? new ArrayList<ScheduleDate>() : dateList;
        mWhite = mContext.getResources().getColor(R.color.white);
        mBlack = mContext.getResources().getColor(R.color.black);
        mTransparent = mContext.getResources().getColor(R.color.transparent);
        mCurrentDate = Util.mDateFormat.format(cal.getTime());
        mCurrentMonth = Util.mMonthFormat.format(cal.getTime());
        init(cal);
    }

    /**
     * Rebuilds mDateString and mDateModelArrays from mDateList and cal's month, so mDateList must
     * be assigned before this runs.
     */
    private void init(Calendar cal) {
        mDateString = new ArrayList<>();
        for (ScheduleDate sd : mDateList) {
            mDateString.add(sd.getDate());
        }


        // 得到当前月的所有日期
        int daysOfMonth = cal.getActualMaximum(Calendar.DATE);    //当前月有多少天
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DATE);

        // Going to day 1 of the previous month and rolling back one day wraps to that month's last
        // day, whose weekday sets how many leading cells come before the 1st.
        cal.add(Calendar.MONTH, -1);
        cal.set(Calendar.DATE, 1);
        cal.roll(Calendar.DATE, -1);
        System.out.println("year==" + year + "---" + "month==" + month + "---" + "day==" + day);
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);    //上月最后一天是周几

        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so stepping back dayOfWeek days lands on a
        // Saturday and the grid starts on a Sunday; a Tuesday (3) gives three leading cells.
        if (dayOfWeek == Calendar.SATURDAY) {
            dayOfWeek = 0;   //如果是周六就不用退回
        } else {
            cal.add(Calendar.DATE, -dayOfWeek); //退回到上一个周六
        }
        System.out.println("daysOfMonth==" + daysOfMonth);
        System.out.println("DAY_OF_WEEK==" + dayOfWeek);

        // 确认总共显示的日期个数
        int count = daysOfMonth + dayOfWeek;
        // Pads to whole weeks: 31 days plus 3 leading cells is 34, 34 % 7 = 6, so one trailing
        // cell makes 35.
        if (count % 7 != 0) {
            count += (7 - count % 7);
        }
        mCount = count;
        System.out.println("mCount==" + mCount);

        mDateModelArrays = new ArrayList<>();

        for (int i = 0; i < count; i++) {
            // The day is advanced before it is used, so cell 0 is the day after the Saturday
            // reached above.
            cal.add(Calendar.DATE, 1); //每单元格+1
            int monthState = 0;        // -1、0、1分别记录 上个月、当前月、下个月
            if (i < dayOfWeek) {     //上一月的天数不显示
                monthState = -1;
            } else if (i >= (dayOfWeek + daysOfMonth)) {  //下一月的不显示
                monthState = 1;    //只显示当前月的日期
            }
            mDateModelArrays.add(new DateModel(cal, monthState));
        }
        // Puts the caller's Calendar back on its original year, month and day, since the steps
        // above moved it.
        cal.set(year, month, day);  //再将日期还原
    }

    /**
     * 更新当前月和已有的日期
     */
    public void refreshDate(Calendar cal, ArrayList<ScheduleDate> dateList) {
        // Replaces the schedule list and rebuilds the grid; mCurrentDate and mCurrentMonth keep
        // the values set in the constructor.
        mDateList = dateList == null ? new ArrayList<ScheduleDate>() : dateList;
        init(cal);
        notifyDataSetChanged();
    }

    public String getCurrentMonth() {
        return mCurrentMonth;
    }

    @Override
    public int getCount() {
        return mCount;
    }

    @Override
    public Object getItem(int position) {
        return mDateModelArrays.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // A null convertView means there is no recycled cell; the holder is stored as the tag
            // so later reuse skips findViewById.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.calendar_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        int monthResult;
        DateModel mDateModel = mDateModelArrays.get(position);
        holder.textTop.setText(mDateModel.getStringDay());

        monthResult = mDateModel.getMonthState();
        // Each branch sets colors and text explicitly, because a recycled view keeps the styling
        // of the cell it showed before.
        switch (monthResult) {
            case -1:
            case 1:
                //非当前月的日期不显示
                holder.item.setBackgroundColor(mTransparent);
                holder.textTop.setTextColor(mTransparent);
                holder.textBottom.setText("");
                break;
            case 0:
                // Lexicographic string comparison with mCurrentDate: positive means the cell sorts
                // after today, zero means today, negative means earlier.
                int dayResult = mDateModel.getDate().compareTo(mCurrentDate);
                if (dayResult > 0) {
                    //大于当日（所有可预订的可选日期）
                    operate(holder, mDateModel);
                } else if (dayResult == 0) {
                    //等于当日（当日）
                    holder.textTop.setTextColor(Color.parseColor("#E64B50"));
                    holder.textBottom.setTextColor(Color.parseColor("#D04448"));
                    holder.textBottom.setText("今天");
                    holder.item.setBackgroundResource(R.drawable.date_current);
                    // Today's cell gets a ScheduleDate with num 0, whatever mDateList holds for
                    // that date.
                    mDateModel.setScheduleDate(new ScheduleDate(mCurrentDate, 0));
                } else {
                    //小于当日（所有已过期日期）
                    close(holder);
                }
                break;
            default:
                break;
        }
        return convertView;
    }

    /**
     * Styles past days with a black number, no background and empty bottom text; no ScheduleDate
     * is attached.
     */
    private void close(ViewHolder holder) {
        holder.textTop.setTextColor(mBlack);
        holder.item.setBackgroundColor(mTransparent);
        holder.textBottom.setTextColor(mTransparent);
        holder.textBottom.setText("");
    }

    /**
     * Styles a day after today from its schedule entry, matched by date string; only the special
     * and bookable branches attach the entry to the model.
     */
    private void operate(ViewHolder holder, DateModel mDateModel) {
        holder.textTop.setTextColor(mWhite);
        holder.textBottom.setTextColor(mWhite);
        if (mDateString.contains(mDateModel.getDate())) {
            // indexOf returns the first match, so when dates repeat, the earliest entry in
            // mDateList is used.
            ScheduleDate schDate = mDateList.get(mDateString.indexOf(mDateModel.getDate()));
            // num -1 and 0 both mean full, -2 marks a special day, and any other value is shown as
            // bookable.
            if (schDate.getNum() == -1) {
                //满（所有不可选）
                holder.textBottom.setText("已满");
                holder.item.setBackgroundResource(R.drawable.date_default);
            } else if (schDate.getNum() == 0) {
                // 满
                holder.textBottom.setText("已满");
                holder.item.setBackgroundResource(R.drawable.date_default);
            } else if (schDate.getNum() == -2) {
                //特殊日期（已约）
                holder.textBottom.setText("已约");
                holder.item.setBackgroundResource(R.drawable.date_special);
                mDateModel.setScheduleDate(schDate);
            } else {
                //可预约（可选）
                mDateModel.setScheduleDate(schDate);
                // Counts above 3 show the generic bookable label; 3 or fewer show the remaining
                // count, so num 2 shows the remaining-count label with 2.
                holder.textBottom.setText(schDate.getNum() > 3 ? "可约" : "余" + schDate.getNum());
                holder.item.setBackgroundResource(R.drawable.date_selected);
            }
        } else {
            // A date with no schedule entry shows a black number, no bottom text and the error
            // background.
            holder.textTop.setTextColor(mBlack);
            holder.textBottom.setText("");
            holder.item.setBackgroundResource(R.drawable.date_error);
        }
    }

    /**
     * Caches the cell's two text views and its container so each recycled view is looked up only
     * once.
     */
    private class ViewHolder {
        TextView textTop;
        TextView textBottom;
        LinearLayout item;

        public ViewHolder(View view) {
            textTop = (TextView) view.findViewById(R.id.text_top);
            textBottom = (TextView) view.findViewById(R.id.text_bottom);
            item = (LinearLayout) view.findViewById(R.id.item);
        }
    }
}
