/*
 * Holds a response code, a message, an int array result and an isallowcallphone value; getResult
 * returns the array itself rather than a copy.
 */
package net.jaltemex.studioproject.model;

public class SatisfyCommon {

    int code;
    int[] result;
    String message;

    int isallowcallphone;


    public int getIsallowcallphone() {
        return isallowcallphone;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int[] getResult() {
        return result;
    }
}
