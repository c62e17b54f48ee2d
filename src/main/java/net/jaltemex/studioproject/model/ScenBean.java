package net.jaltemex.studioproject.model;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of raiders/linescene, the scenes of one outdoor line. code 1 is success, 999 a session
 * taken over by another device and 1000 no data. The whole reply travels to ViewPagerActivity as
 * the "sceneBean" extra, so it and its parts are Serializable. Getters return the fields as
 * received, so the lists may be null.
 */
public class ScenBean implements Serializable {
    private int code;
    private String message;
    private List<ScenesBean> scenes;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ScenesBean> getScenes() {
        return scenes;
    }

    /**
     * One scene: its cover (pic), its pictures (pic_list), or a web page (url) with a picture
     * count for the newer format.
     */
    public static class ScenesBean implements Serializable {
        private String name;
        private String pic;
        private String count;
        private String url;
        private String text;
        private List<PicListBean> pic_list;

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getCount() {
            return count;
        }

        public String getUrl() {
            return url;
        }

        public String getText() {
            return text;
        }

        public List<PicListBean> getPic_list() {
            return pic_list;
        }

        public static class PicListBean implements Serializable {
            private String picurl;

            public String getPicurl() {
                return picurl;
            }
        }
    }
}
