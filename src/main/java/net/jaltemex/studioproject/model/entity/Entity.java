/*
 * Holds a response's code, message and savepath, and unlike the other model classes here gives
 * each field a setter; an unset code reads as 0 and the strings as null.
 */
package net.jaltemex.studioproject.model.entity;

public class Entity {

    private int code;
    private String message;

    private String savepath;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getSavepath() {
        return savepath;
    }

    public void setSavepath(String savepath) {
        this.savepath = savepath;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
