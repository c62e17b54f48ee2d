/*
 * Serializable schedule entry that pairs a date string with a count num, plus an isset flag and a
 * selection flag. The calendar adapter reads num as -1 or 0 for full, -2 for special, and any
 * other value as bookable with that many places left.
 */
package net.jaltemex.widget.model;

import java.io.Serializable;

public class ScheduleDate implements Serializable {
    public boolean isSelect;
    String date;
    int num;
    int isset;


    public ScheduleDate() {
    }

    /**
     * Leaves isset at 0.
     */
    public ScheduleDate(String date, int num) {
        super();
        this.date = date;
        this.num = num;
    }

    public ScheduleDate(String date, int num, int isset) {
        super();
        this.date = date;
        this.num = num;
        this.isset = isset;
    }

    public String getDate() {
        return date;
    }

    public int getNum() {
        return num;
    }

    public int getIsset() {
        return isset;
    }

    @Override
    public String toString() {
        // Leaves out isset and isSelect.
        return "ScheduleDate{" +
                "date='" + date + '\'' +
                ", num=" + num +
                '}';
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
