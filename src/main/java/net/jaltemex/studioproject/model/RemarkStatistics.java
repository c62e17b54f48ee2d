package net.jaltemex.studioproject.model;

import java.util.ArrayList;

/**
 * Reply of remark/remarkstatistics: each department's counts of one- to five-star evaluations.
 */
public class RemarkStatistics {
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
        return list;
    }

    /**
     * One department, with its evaluations counted by stars: [0] one star to [4] five stars.
     */
    public static class Department {
        private String department_name;
        private int[] stars;

        public String getDepartment_name() {
            return department_name;
        }

        public int[] getStars() {
            return stars;
        }
    }
}
