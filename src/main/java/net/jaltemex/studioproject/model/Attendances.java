package net.jaltemex.studioproject.model;

/**
 * Reply of attendance/myattendance and attendance/attendanceslist. Only the call status is known
 * from the code; the attendance rows are added with the screens that read them.
 */
public class Attendances {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
