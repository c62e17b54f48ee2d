/*
 * Holds one parsed reply: the call status in code and message, and a list of Evaluation entries,
 * each a flat set of text fields read through plain getters with no conversion or fallback.
 */
package net.jaltemex.studioproject.model;

import java.util.ArrayList;

/**
 * Reply of remark/remarklist: the customers' evaluations of one satisfaction level.
 */
public class Evaluations {
    private int code;
    private String message;
    private ArrayList<Evaluation> list;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Unlike the list getters of the other replies, this one returns the list as received, so it
     * is null when the reply carries none and callers must check before iterating.
     */
    public ArrayList<Evaluation> getList() {
        return list;
    }

    /**
     * One evaluation, with the order and the customers it is about.
     */
    public static class Evaluation {
        private String orderid;
        private String orderpayforkey;
        private String wname;
        private String mname;
        private String wphone;
        private String mphone;
        private String content;
        /**
         * Kept as the text the reply sent; nothing here parses it into a date.
         */
        private String createtime;

        public String getOrderid() {
            return orderid;
        }

        public String getOrderpayforkey() {
            return orderpayforkey;
        }

        public String getWname() {
            return wname;
        }

        public String getMname() {
            return mname;
        }

        public String getWphone() {
            return wphone;
        }

        public String getMphone() {
            return mphone;
        }

        public String getContent() {
            return content;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
