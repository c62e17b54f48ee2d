package net.jaltemex.studioproject.model;

import java.util.ArrayList;
import java.util.List;

import net.jaltemex.studioproject.model.entity.Order;

/**
 * Reply of GetPhotoManager/expressAdd (order and express companies) and GetPhotoManager/logexpress
 * (order and its express log). Each getter replaces a null field with an empty instance and keeps
 * it.
 */
public class ExpressOrderForm {
    private int code;
    private String message;
    private Order order;//订单信息
    private List<Express> express;//物流公司
    private List<LogExpress> logexpress;//录入记录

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

    public List<Express> getExpress() {
        if (express == null) {
            express = new ArrayList<>();
        }
        return express;
    }

    public List<LogExpress> getLogexpress() {
        if (logexpress == null) {
            logexpress = new ArrayList<>();
        }
        return logexpress;
    }

    /**
     * An express company. toString gives the name, which is what the chooser lists.
     */
    public static class Express {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        @Override
        public String toString() {
            return name == null ? "" : name;
        }
    }

    /**
     * One recorded express number with who entered it and when.
     */
    public static class LogExpress {
        private String expressname;//物流公司
        private String expressno;//快递单号
        private String operator;//操作人
        private String expresstime;//录入时间

        public String getExpressname() {
            return expressname;
        }

        public String getExpressno() {
            return expressno;
        }

        public String getOperator() {
            return operator;
        }

        public String getExpresstime() {
            return expresstime;
        }
    }
}
