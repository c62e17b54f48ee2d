package net.jaltemex.studioproject.model;

import java.io.Serializable;

/**
 * Reply of the ClientInfo prefix actions. Only the call status and the Origin type are known from
 * the code.
 */
public class CustomerForm {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * One customer source. A list of these travels as the "OTHER" extra to CustomerSearchActivity,
     * so it is Serializable.
     */
    public static class Origin implements Serializable {
    }
}
