/*
 * Holds a user response: status code and message, the employee, the department tree, the image
 * source, the sign, two capability flags and the menu modules. getAndroidMenu returns an unsaved
 * empty list when absent. getDepartment_array creates and keeps an empty Department. The remaining
 * getters return fields as received.
 */
package net.jaltemex.studioproject.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.jaltemex.studioproject.ui.fragment.HomeFragment;

public class UserForm implements Serializable {
    private int code;
    private String message;
    private List<Module> androidMenu;
    private String imgsrc;
    private String sign;
    /**
     * iscanscancode is an int flag and isonlinebookcamer a string flag; both are returned
     * unchanged.
     */
    private int iscanscancode;
    private String isonlinebookcamer;

    public String getSign() {
        return sign;
    }

    public List<Module> getAndroidMenu() {
        return androidMenu == null ? new ArrayList<Module>() : androidMenu;
    }

    public String getImgsrc() {
        return imgsrc;
    }

    private Contacts.Department.Employee user;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Contacts.Department.Employee getUser() {
        return user;
    }

    public Contacts.Department getDepartment_array() {
        if (department_array == null) {
            department_array = new Contacts.Department();
        }
        return department_array;
    }

    private Contacts.Department department_array;

    public int getIscanscancode() {
        return iscanscancode;
    }

    public String getIsonlinebookcamer() {
        return isonlinebookcamer;
    }

    /**
     * Menu module: the constructor sets only describe and icon, both ints, and leaves title, nav
     * and gridAdapter to be set separately.
     */
    public static class Module implements Serializable {

        public Module(int describe, int icon) {
            this.describe = describe;
            this.icon = icon;
        }

        public int getIcon() {
            return icon;
        }

        public int getDescribe() {
            return describe;
        }

        int icon;
        String title;
        int describe;

        public String getTitle() {
            return title;
        }

        String[] nav;

        public String[] getNav() {
            // A zero-length array, not stored, replaces a missing nav, so loops over it run zero
            // times.
            return nav == null ? new String[0] : nav;
        }

        public void setNav(String[] nav) {
            this.nav = nav;
        }

        public HomeFragment.GridAdapter getGridAdapter() {
            return gridAdapter;
        }

        public void setGridAdapter(HomeFragment.GridAdapter gridAdapter) {
            this.gridAdapter = gridAdapter;
        }

        /**
         * Package-private like icon, title and describe; only gridAdapter and nav can be changed
         * through setters.
         */
        HomeFragment.GridAdapter gridAdapter;
    }
}
