/*
 * Holds a list of task groups with a status code and message; getTaskgroups stores an empty list
 * on null.
 */
package net.jaltemex.studioproject.model.entity;

import java.util.ArrayList;

public class TaskGroups {
    private int code;
    private String message;
    private ArrayList<TaskGroup> taskgroups;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<TaskGroup> getTaskgroups() {
        if (taskgroups == null) {
            taskgroups = new ArrayList<>();
        }
        return taskgroups;
    }

    /**
     * Distinct from OrderForm.TaskGroup: this type adds employeeid and a string select flag, is
     * not Serializable, and its getName returns null rather than a placeholder.
     */
    public static class TaskGroup {
        private String id;
        private String employeeid;
        private String name;
        private String select;

        public String getId() {
            return id;
        }

        public String getEmployeeid() {
            return employeeid;
        }

        public String getName() {
            return name;
        }

        public String getSelect() {
            return select;
        }
    }
}
