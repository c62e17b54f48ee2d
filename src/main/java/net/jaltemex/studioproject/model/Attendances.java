package net.jaltemex.studioproject.model;

import java.util.ArrayList;

import net.jaltemex.studioproject.model.entity.OrderForm;

/**
 * Reply of attendance/myattendance and attendance/attendanceslist: a page of clock-in records
 * (pagedefault as in OrderForm), newest first, under the key list; getList never returns null.
 */
public class Attendances {
    private int code;
    private String message;
    private OrderForm.PageDefault pagedefault;
    private ArrayList<Attendance> list;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public OrderForm.PageDefault getPagedefault() {
        return pagedefault;
    }

    public ArrayList<Attendance> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * One clock-in: who and when (yyyy-MM-dd HH:mm, stamped by the server).
     */
    public static class Attendance {
        private String id;
        private String name;
        private String createtime;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
