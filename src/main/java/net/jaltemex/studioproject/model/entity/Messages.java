package net.jaltemex.studioproject.model.entity;

import java.util.ArrayList;

/**
 * Reply of notice/get_messages. The rows are under the key list; getList never returns null.
 */
public class Messages {
    private int code;
    private String message;
    private ArrayList<Message> list;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Message> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * One message. createtime starts with the yyyy-MM-dd date; content may hold HTML. messagetype
     * picks the row colour. sendername and content turn null into "".
     */
    public static class Message {
        private String id;
        private String createtime;
        private String sendername;//发送人
        private String title;
        private String content;
        private int messagetype;

        public String getId() {
            return id;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getSendername() {
            return sendername == null ? "" : sendername;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public int getMessagetype() {
            return messagetype;
        }
    }
}
