package net.jaltemex.studioproject.model;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of Raiders/index, an order's shooting strategy: its lines and scenes under data. code 1 is
 * success, 999 a session taken over by another device and 1000 (with data null) no strategy yet.
 * isnew "1" means the newer format, whose scenes open a web page. data travels to
 * ViewPagerActivity as the "datatwo" extra, so it and its parts are Serializable. Getters return
 * the fields as received, so data and the lists may be null.
 */
public class ScenesBean {
    private int code;
    private String message;
    private String isnew;
    private String linetip;//线路提示
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getIsnew() {
        return isnew;
    }

    public String getLinetip() {
        return linetip;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<LineBean> line;
        private List<SceneBean> scene;

        public List<LineBean> getLine() {
            return line;
        }

        public List<SceneBean> getScene() {
            return scene;
        }

        /**
         * One outdoor line. islast "0" hides its done marker.
         */
        public static class LineBean implements Serializable {
            private String id;
            private String name;
            private String pic;
            private String text;
            private String islast;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPic() {
                return pic;
            }

            public String getText() {
                return text;
            }

            public String getIslast() {
                return islast;
            }
        }

        /**
         * One scene: its cover (pic), its pictures (pic_list), or a web page (url) with a picture
         * count for the newer format.
         */
        public static class SceneBean implements Serializable {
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
}
