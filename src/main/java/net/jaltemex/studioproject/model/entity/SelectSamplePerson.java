/*
 * Returns the employees available for photo selection with a status code and message, and the list
 * getter stores an empty list on null so callers always get the same instance.
 */
package net.jaltemex.studioproject.model.entity;

import java.util.ArrayList;

public class SelectSamplePerson {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Contacts.Department.Employee> getEmployees_selectphoto() {
        if (employees_selectphoto == null) {
            employees_selectphoto = new ArrayList<>();
        }
        return employees_selectphoto;
    }

    private ArrayList<Contacts.Department.Employee> employees_selectphoto;


}
