package net.jaltemex.studioproject.model;

import java.util.ArrayList;
import java.util.List;

import net.jaltemex.studioproject.model.entity.OrderForm;

/**
 * Reply of the gown calls (FullDress and Scene lists, the gown date prefix and the free day areas).
 * Each call fills only its own keys. The list getters replace a null list with an empty one and
 * keep it, and the two date getters turn null into "". pagedefault is returned as it is.
 */
public class DressForm {
    private int code;
    private String message;
    private OrderForm.PageDefault pagedefault;
    private int result_count;//礼服总数
    private int isscene;//搭配是否已确认,1已确认
    private String bookdressdate;//预选礼服日期
    private String bookdressdayareaid;//预选礼服时段
    private List<Dress> dresses;
    private List<DressArea> dresstypes;//礼服类别
    private List<DressArea> dressarea;//礼服区域
    private List<DayAreas> dayarea;//可选时段

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public OrderForm.PageDefault getPageDefault() {
        return pagedefault;
    }

    public int getResult_count() {
        return result_count;
    }

    public int getIsscene() {
        return isscene;
    }

    public String getBookdressdate() {
        return bookdressdate == null ? "" : bookdressdate;
    }

    public String getBookdressdayareaid() {
        return bookdressdayareaid == null ? "" : bookdressdayareaid;
    }

    public List<Dress> getDresses() {
        if (dresses == null) {
            dresses = new ArrayList<>();
        }
        return dresses;
    }

    public List<DressArea> getDresstypes() {
        if (dresstypes == null) {
            dresstypes = new ArrayList<>();
        }
        return dresstypes;
    }

    public List<DressArea> getDressarea() {
        if (dressarea == null) {
            dressarea = new ArrayList<>();
        }
        return dressarea;
    }

    public List<DayAreas> getDayarea() {
        if (dayarea == null) {
            dayarea = new ArrayList<>();
        }
        return dayarea;
    }

    /**
     * One gown or one gown set. allow is 0 when it cannot be chosen, 1 when it can and 2 when it is
     * chosen; the screens flip it between 1 and 2. The two url getters never return null, so an
     * empty url falls back to the placeholder image.
     */
    public static class Dress {
        private String id;
        private String number;//礼服编号
        private String name;//礼服名称
        private String bname;//搭配编号
        private String status_str;//礼服状态
        private String url;
        private int width;
        private int height;
        private int allow;
        private Image thumb;//缩略图

        public String getId() {
            return id;
        }

        public String getNumber() {
            return number;
        }

        public String getName() {
            return name;
        }

        public String getBname() {
            return bname;
        }

        public String getStatus_str() {
            return status_str;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getAllow() {
            return allow;
        }

        public void setAllow(int allow) {
            this.allow = allow;
        }

        /**
         * A missing thumb becomes an empty Image, which is kept.
         */
        public Image getThumb() {
            if (thumb == null) {
                thumb = new Image();
            }
            return thumb;
        }
    }

    /**
     * A gown picture. width and height are 0 when unknown, and the screens then draw it square.
     */
    public static class Image {
        private String url;
        private int width;
        private int height;

        public String getUrl() {
            return url == null ? "" : url;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    /**
     * A gown type or a gown area. toString gives the name, which is what the chooser lists.
     */
    public static class DressArea {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        @Override
        public String toString() {
            return name == null ? "" : name;
        }
    }

    /**
     * A free time slot of a day: value is sent back as bookdressdayareaid, name is shown. toString
     * gives the name, which is what the chooser lists.
     */
    public static class DayAreas {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return name == null ? "" : name;
        }
    }
}
