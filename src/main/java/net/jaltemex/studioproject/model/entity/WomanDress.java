package net.jaltemex.studioproject.model.entity;

/**
 * Reply of OrderManager/authorizechangewoman. Only the call status is known from the code; the
 * gown fields are added with the screen that reads them.
 */
public class WomanDress {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
