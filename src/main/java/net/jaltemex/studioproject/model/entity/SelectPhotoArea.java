/*
 * Holds the photo-selection time slots for an order, along with the selection date, an urgent
 * flag, and a status code and message. getSelectphotoareas stores an empty list on null; the other
 * getters return fields as received.
 */
package net.jaltemex.studioproject.model.entity;

import java.util.ArrayList;

public class SelectPhotoArea {

    private ArrayList<SelectPhoto> selectphotoareas;


    private int code;

    private String message;
    private String selectphotodate;

    public String getSelectphotodate() {
        return selectphotodate;
    }

    public int getIsurgentselectphoto() {
        return isurgentselectphoto;
    }

    /**
     * Urgency is an int flag that reads 0 when absent.
     */
    private int isurgentselectphoto;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<SelectPhoto> getSelectphotoareas() {
        if (selectphotoareas == null) {
            selectphotoareas = new ArrayList<>();
        }
        return selectphotoareas;
    }


    /**
     * Slot entry with its own string code and message, separate from the outer int code and
     * message; its select flag is also a string.
     */
    public static class SelectPhoto {
        private String id;
        private String title;
        private String starttime;
        private String startmin;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getStartmin() {
            return startmin;
        }

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public String getSelect() {
            return select;
        }


        private String code;
        private String message;
        private String select;

    }


}
