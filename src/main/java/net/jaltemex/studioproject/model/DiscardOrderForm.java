package net.jaltemex.studioproject.model;

/**
 * Reply of Refundorder/refundOrder_dialog, the data loaded before a refund is submitted. Only the
 * call status is known from the code.
 */
public class DiscardOrderForm {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
