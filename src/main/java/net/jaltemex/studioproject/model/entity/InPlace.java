package net.jaltemex.studioproject.model.entity;

import java.util.ArrayList;

/**
 * Reply of OrderManager/authorizechangesitein: the indoor sites grouped by type, each with the
 * count the order has of it. The list getters replace a null list with an empty one and keep it.
 */
public class InPlace {
    private int code;
    private String message;
    private ArrayList<InPlaceType> photositeintypes;//内景类别

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<InPlaceType> getPhotositeintypes() {
        if (photositeintypes == null) {
            photositeintypes = new ArrayList<>();
        }
        return photositeintypes;
    }

    public static class InPlaceType {
        private String name;
        private ArrayList<Child> child;

        public String getName() {
            return name;
        }

        public ArrayList<Child> getChild() {
            if (child == null) {
                child = new ArrayList<>();
            }
            return child;
        }

        /**
         * One indoor site. number is the order's count of it, as text.
         */
        public static class Child {
            private String id;
            private String name;
            private String number;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getNumber() {
                return number;
            }
        }
    }
}
