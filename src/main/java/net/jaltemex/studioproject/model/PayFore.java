/*
 * Holds the text fields of one payment record; every getter turns a null field into an empty
 * string, so callers never receive null. The fields are package-private with no setters or
 * constructor, so values reach them only from same-package code or by reflection.
 */
package net.jaltemex.studioproject.model;

public class PayFore {

    String createor;
    String paytypename;
    String payfor;
    String createtime;
    String content;
    String typename;
    String paybyname;

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getPaytypename() {
        return paytypename == null ? "" : paytypename;
    }

    public String getPayfor() {
        return payfor == null ? "" : payfor;
    }

    public String getCreatetime() {
        return createtime == null ? "" : createtime;
    }

    public String getTypename() {
        return typename == null ? "" : typename;
    }

    public String getPaybyname() {
        return paybyname == null ? "" : paybyname;
    }

    public String getCreateor() {
        return createor == null ? "" : createor;
    }
}
