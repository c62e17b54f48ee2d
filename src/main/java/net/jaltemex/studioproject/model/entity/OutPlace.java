/*
 * Holds the outdoor shooting sites offered for an order, with a status code. getPhotosites stores
 * an empty list on null, whereas getOrder returns null when absent.
 */
package net.jaltemex.studioproject.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class OutPlace  {

    private ArrayList<ViewSpot> photosites;

    private int code;

    private Order order;

    public ArrayList<ViewSpot> getPhotosites() {
        if (photosites == null) {
            photosites = new ArrayList<>();
        }
        return photosites;
    }

    public int getCode() {
        return code;
    }

    public Order getOrder() {
        return order;
    }

    public static class ViewSpot implements Serializable {
        private String id;
        private String name;//名称

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCheck() {
            return check;
        }

        /**
         * Selection state is kept as a string and returned unchanged, so callers must compare its
         * text.
         */
        private String check;//是否选中
    }
}
