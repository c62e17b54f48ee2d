package net.jaltemex.studioproject.model.entity;

import java.util.ArrayList;

/**
 * Reply of notice/get_notices, a page of the notices (pagedefault as in OrderForm). The rows are
 * under the key list; getList never returns null.
 */
public class Notices {
    private int code;
    private String message;
    private OrderForm.PageDefault pagedefault;
    private ArrayList<Notice> list;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public OrderForm.PageDefault getPagedefault() {
        return pagedefault;
    }

    public ArrayList<Notice> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * One notice with who sent it and when.
     */
    public static class Notice {
        private String id;
        private String title;
        private String content;
        private String creator;//发布人
        private String createtime;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreator() {
            return creator;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
