package net.jaltemex.studioproject.model;

/**
 * Reply of attendance/returndatetime. Only the call status is known from the code; the sign-in
 * fields are added with the screens that read them.
 */
public class SignEntity {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
