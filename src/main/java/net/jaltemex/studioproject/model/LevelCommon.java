package net.jaltemex.studioproject.model;

import java.util.ArrayList;

/**
 * Reply of the Schedule day actions (getDutyLevel, getDutyselectPhotoarea, getDutyGetPhotoarea):
 * the chosen day's schedule split by shooting level or by area. getLevelDuty never returns null.
 */
public class LevelCommon {
    private int code;
    private String message;
    private ArrayList<LevelDuty> levelDuty;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<LevelDuty> getLevelDuty() {
        if (levelDuty == null) {
            levelDuty = new ArrayList<>();
        }
        return levelDuty;
    }

    /**
     * One level or area of the day. num is read like ScheduleDate.num: -2 booked, -1 or 0 full,
     * anything else the places left. toString gives the row the day popup shows, e.g. "A级\t余2".
     */
    public static class LevelDuty {
        private String name;
        private int num;

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        @Override
        public String toString() {
            String state;
            if (num == -2) {
                state = "已约";
            } else if (num == -1 || num == 0) {
                state = "已满";
            } else {
                state = "余" + num;
            }
            return (name == null ? "" : name) + "\t" + state;
        }
    }
}
