/*
 * Carries the data for forwarding an order: the order, the reporting employee, candidate
 * recipients grouped by department and the available modification types, with a status code and
 * message. getOrder and getEmployee return null when absent. The two list getters create and store
 * an empty list on first null access.
 */
package net.jaltemex.studioproject.model.entity;

import java.util.ArrayList;

public class OrderTransmit {
    private Order order;//订单

    private Contacts.Department.Employee employee;//上报人

    private ArrayList<TransmitEmployee> employee_nexts;//上报人名下集合

    private ArrayList<BuildOrder.CustomType> customtypes;//修改类型集合

    private int code;

    private String message;



    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Order getOrder() {
        return order;

    }


    public Contacts.Department.Employee getEmployee() {
        return employee;
    }


    public ArrayList<TransmitEmployee> getEmployee_nexts() {
        if (employee_nexts == null) {
            employee_nexts = new ArrayList<>();
        }
        return employee_nexts;
    }

    public ArrayList<BuildOrder.CustomType> getCustomtypes() {
        if (customtypes == null) {
            customtypes = new ArrayList<>();
        }
        return customtypes;
    }

    /**
     * Department group of employees; toString returns the department name, or an empty string when
     * it is missing, so a group displays as its name.
     */
    public static class TransmitEmployee {
        private String department_name;
        private ArrayList<Contacts.Department.Employee> user;


        public String getDepartment_name() {
            return department_name == null ?"":department_name;
        }

        public ArrayList<Contacts.Department.Employee> getUser() {
            if (user == null) {
                user = new ArrayList<>();
            }
            return user;
        }

        @Override
        public String toString() {
            return getDepartment_name();
        }
    }
}
