package net.jaltemex.studioproject.model;

import java.util.List;

/**
 * A photographer's productions: the list of camer/works (works) and one of camer/workdetail
 * (work). Getters return the fields as received, so they may be null.
 */
public class ProductionBean {
    private int code;
    private String message;
    private List<WorkBean> works;
    private WorkBean work;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<WorkBean> getWorks() {
        return works;
    }

    public WorkBean getWork() {
        return work;
    }

    /**
     * One production: its cover (surface), its description and its pictures.
     */
    public static class WorkBean {
        private String id;
        private String title;
        private String surface;
        private String text;
        private List<PicListBean> pic_list;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSurface() {
            return surface;
        }

        public String getText() {
            return text;
        }

        public List<PicListBean> getPic_list() {
            return pic_list;
        }

        public static class PicListBean {
            private String picurl;

            public String getPicurl() {
                return picurl;
            }
        }
    }
}
