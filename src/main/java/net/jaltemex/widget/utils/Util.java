package net.jaltemex.widget.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date formats shared by the calendar widgets. Both are year first and zero padded, so strings in
 * the same format sort in date order.
 */
public class Util {
    /**
     * 日期, e.g. "2017-03-05"; the same form as ScheduleDate.getDate().
     */
    public static final SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * 月份, e.g. "2017-03"; the form of the "month" param the calendar asks to load.
     */
    public static final SimpleDateFormat mMonthFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
}
