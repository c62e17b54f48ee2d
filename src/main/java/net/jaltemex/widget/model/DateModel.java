package net.jaltemex.widget.model;

import java.util.Calendar;

import net.jaltemex.widget.utils.Util;

/**
 * One cell of the month grid: its date, day number and whether it belongs to the shown month.
 */
public class DateModel {
    private String date;
    private int day;
    /**
     * -1 previous month, 0 shown month, 1 next month.
     */
    private int monthState;
    /**
     * Starts as an empty entry (no date, num 0, isset 0), so a cell the adapter never filled
     * still answers getIsset().
     */
    private ScheduleDate scheduleDate = new ScheduleDate(null, 0, 0);

    /**
     * Reads the calendar's current day; the calendar itself is not kept.
     */
    public DateModel(Calendar cal, int monthState) {
        this.date = Util.mDateFormat.format(cal.getTime());
        this.day = cal.get(Calendar.DATE);
        this.monthState = monthState;
    }

    /**
     * yyyy-MM-dd
     */
    public String getDate() {
        return date;
    }

    /**
     * Day of month without padding, e.g. "5".
     */
    public String getStringDay() {
        return String.valueOf(day);
    }

    public int getMonthState() {
        return monthState;
    }

    public ScheduleDate getScheduleDate() {
        return scheduleDate;
    }

    public void setScheduleDate(ScheduleDate scheduleDate) {
        this.scheduleDate = scheduleDate;
    }
}
