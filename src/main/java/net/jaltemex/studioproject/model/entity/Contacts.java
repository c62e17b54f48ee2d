package net.jaltemex.studioproject.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reply of employee/get_employees (and orderlist/getDepartmentsInfo): the staff grouped by
 * department. The list getters replace a null list with an empty one and keep it.
 */
public class Contacts {
    private int code;
    private String message;
    private ArrayList<Department> list;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Department> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public void setList(ArrayList<Department> list) {
        this.list = list;
    }

    /**
     * A department with its phone number and its employees. It is held by the Serializable
     * UserForm, so it is Serializable too.
     */
    public static class Department implements Serializable {
        private String name;
        private String contactsnumber;//部门电话
        private ArrayList<Employee> employee;

        public String getName() {
            return name;
        }

        public String getContactsnumber() {
            return contactsnumber;
        }

        public ArrayList<Employee> getEmployee() {
            if (employee == null) {
                employee = new ArrayList<>();
            }
            return employee;
        }

        public void setEmployee(ArrayList<Employee> employee) {
            this.employee = employee;
        }

        /**
         * One employee, also the logged-in user of UserForm. It travels as the "EMPLOYEE" extra,
         * so it is Serializable. id, name, phone, imgsrc, uuid, shopid and groupid come from the
         * server. loginTime is stamped by the client at login; contactsnumber, departmentName,
         * sortLetters and photoResId are filled by the contact screens. toString gives the name,
         * which is what the choosers list.
         */
        public static class Employee implements Serializable {
            private String id;
            private String name;
            private String phone;
            private String imgsrc;//头像
            private String uuid;
            private String shopid;
            private String groupid;
            private long loginTime;//登录时间
            private String contactsnumber;//部门电话
            private String departmentName;//部门名称
            private String sortLetters;//拼音首字母
            private int photoResId;//头像颜色序号

            public Employee() {
            }

            /**
             * For placeholder rows such as ("未安排", "0"). The name comes first.
             */
            public Employee(String name, String id) {
                this.name = name;
                this.id = id;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            /**
             * Never null, so it can be parsed as a Uri; "" falls back to the default photo.
             */
            public String getImgsrc() {
                return imgsrc == null ? "" : imgsrc;
            }

            public void setImgsrc(String imgsrc) {
                this.imgsrc = imgsrc;
            }

            public String getUuid() {
                return uuid;
            }

            public String getShopid() {
                return shopid;
            }

            public String getGroupid() {
                return groupid;
            }

            public long getLoginTime() {
                return loginTime;
            }

            public void setLoginTime(long loginTime) {
                this.loginTime = loginTime;
            }

            public String getContactsnumber() {
                return contactsnumber;
            }

            public void setContactsnumber(String contactsnumber) {
                this.contactsnumber = contactsnumber;
            }

            public String getDepartmentName() {
                return departmentName;
            }

            public void setDepartmentName(String departmentName) {
                this.departmentName = departmentName;
            }

            public String getSortLetters() {
                return sortLetters;
            }

            public void setSortLetters(String sortLetters) {
                this.sortLetters = sortLetters;
            }

            public int getPhotoResId() {
                return photoResId;
            }

            public void setPhotoResId(int photoResId) {
                this.photoResId = photoResId;
            }

            @Override
            public String toString() {
                return name == null ? "" : name;
            }
        }
    }
}
