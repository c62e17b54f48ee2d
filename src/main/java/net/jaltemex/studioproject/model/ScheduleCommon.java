/*
 * Groups two ScheduleDate lists, a code, a message and ArriveArea entries. ScheduleDate here is
 * the net.jaltemex.widget.model type, since the single-type import shadows the same-named class in
 * this package.
 */
package net.jaltemex.studioproject.model;

import net.jaltemex.widget.model.ScheduleDate;

import java.util.ArrayList;

public class ScheduleCommon {
    ArrayList<ScheduleDate> android;
    ArrayList<ScheduleDate> duty;
    int code;
    String message;

    ArrayList<ArriveArea> arriveareas;

    /**
     * A missing list yields a new empty list on each call, so elements added to it are not kept;
     * getArriveareas has no such default and can return null.
     */
    public ArrayList<ScheduleDate> getAndroid() {
        return android == null ? new ArrayList<ScheduleDate>() : android;
    }

    public ArrayList<ScheduleDate> getDuty() {
        return duty == null ? new ArrayList<ScheduleDate>() : duty;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<ArriveArea> getArriveareas() {
        return arriveareas;
    }

    public static class ArriveArea {
        String id;
        String subject;

        public ArriveArea() {
        }

        public ArriveArea(String id, String subject) {
            this.id = id;
            this.subject = subject;
        }

        public String getId() {
            return id;
        }

        public String getSubject() {
            return subject;
        }

        /**
         * Yields the subject alone, or null if subject is unset.
         */
        @Override
        public String toString() {
            return getSubject();
        }
    }
}
