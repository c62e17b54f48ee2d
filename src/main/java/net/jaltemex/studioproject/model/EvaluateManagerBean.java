package net.jaltemex.studioproject.model;

import java.io.Serializable;
import java.util.List;

/**
 * Customer evaluations of a photographer's work, the reply of camer/comments. ReviewDetailActivity
 * receives one CommentsBean as the "CommentsBean" extra, so the comment and its photo are
 * Serializable.
 */
public class EvaluateManagerBean {
    private int code;
    private String message;
    private List<CommentsBean> comments;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<CommentsBean> getComments() {
        return comments;
    }

    /**
     * One comment. score is the star count as text, "1" to "5". Getters return the fields as
     * received, except getPhoto, which never returns null.
     */
    public static class CommentsBean implements Serializable {
        private String avatar;//评价人头像
        private String user_nicename;//评价人昵称
        private String score;//评分
        private String createtime;//评价时间
        private String content;//评价内容
        private String camerid;//摄影师id
        private PhotoBean photo;//评价的作品

        public String getAvatar() {
            return avatar;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public String getScore() {
            return score;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getContent() {
            return content;
        }

        public String getCamerid() {
            return camerid;
        }

        /**
         * A missing photo becomes an empty PhotoBean, which is kept.
         */
        public PhotoBean getPhoto() {
            if (photo == null) {
                photo = new PhotoBean();
            }
            return photo;
        }

        /**
         * The evaluated work: its id, title and cover image url.
         */
        public static class PhotoBean implements Serializable {
            private String id;
            private String title;
            private String surface;//封面

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getSurface() {
                return surface;
            }
        }
    }
}
