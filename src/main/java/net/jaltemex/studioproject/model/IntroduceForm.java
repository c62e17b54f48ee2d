package net.jaltemex.studioproject.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reply of credits/getcredits, the people who can be named as an order's extra introducer, under
 * credits.
 */
public class IntroduceForm {
    private int code;
    private String message;
    private ArrayList<Person> credits;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Person> getCredits() {
        if (credits == null) {
            credits = new ArrayList<>();
        }
        return credits;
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

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public boolean isCheck() {
            return check;
        }
    }
}
