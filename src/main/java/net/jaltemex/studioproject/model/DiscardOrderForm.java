package net.jaltemex.studioproject.model;

import net.jaltemex.studioproject.model.entity.Order;

/**
 * Reply of Refundorder/refundOrder_dialog, the order shown before a refund is submitted.
 */
public class DiscardOrderForm {
    private int code;
    private String message;
    private Order order;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Order getOrder() {
        if (order == null) {
            order = new Order();
        }
        return order;
    }
}
