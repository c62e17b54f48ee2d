package net.jaltemex.studioproject.model;

import java.io.Serializable;

/**
 * Reply of credits/getcredits, the people who can be named as an order's extra introducer. Only
 * the call status and the Person type are known from the code.
 */
public class IntroduceForm {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * An introducer. id is sent as jieshaocreditsid. It travels as the "Person" extra, so it is
     * Serializable. check marks the person already chosen.
     */
    public static class Person implements Serializable {
        private String id;
        private String name;
        private String phone;
        private boolean check;

        public Person(String id, String name, boolean check) {
            this.id = id;
            this.name = name;
            this.check = check;
        }

        public String getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }
    }
}
