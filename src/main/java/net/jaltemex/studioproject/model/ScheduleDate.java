/*
 * Pairs a date string with an int isset value and is Serializable. getNum returns isset, and
 * toString prints it as num, e.g. ScheduleDate{date='d', num=1}.
 */
package net.jaltemex.studioproject.model;

import java.io.Serializable;

public class ScheduleDate implements Serializable {
    String date;
    int isset;

    public ScheduleDate() {
    }

    public ScheduleDate(String date, int isset) {
        this.date = date;
        this.isset = isset;
    }

    public String getDate() {
        return date;
    }

    public int getNum() {
        return isset;
    }

    @Override
    public String toString() {
        return "ScheduleDate{" +
                "date='" + date + '\'' +
                ", num=" + isset +
                '}';
    }
}
