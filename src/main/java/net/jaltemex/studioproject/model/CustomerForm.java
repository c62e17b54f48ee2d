package net.jaltemex.studioproject.model;

import java.io.Serializable;
import java.util.ArrayList;

import net.jaltemex.studioproject.model.entity.Order;

/**
 * Reply of the ClientInfo prefix actions: the customer sources for the form's picker, and on edit
 * the lead being edited.
 */
public class CustomerForm {
    private int code;
    private String message;
    private ArrayList<Origin> origins;
    private Order client;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Origin> getOrigins() {
        return origins == null ? new ArrayList<>() : origins;
    }

    public Order getClient() {
        return client;
    }

    /**
     * One customer source with its sub-sources. A list of these travels as the "OTHER" extra to
     * CustomerSearchActivity, so it is Serializable. toString gives the name the wheel shows.
     */
    public static class Origin implements Serializable {
        private String id;
        private String name;
        private ArrayList<Child> childs;

        public String getId() {
            return id;
        }

        public ArrayList<Child> getChilds() {
            return childs == null ? new ArrayList<>() : childs;
        }

        @Override
        public String toString() {
            return name == null ? "" : name;
        }

        public static class Child implements Serializable {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            @Override
            public String toString() {
                return name == null ? "" : name;
            }
        }
    }
}
