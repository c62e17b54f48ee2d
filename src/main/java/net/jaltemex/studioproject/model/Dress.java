package net.jaltemex.studioproject.model;

import java.io.Serializable;

/**
 * One gown attached to an order (Order.dressdetails). It is held by the Serializable Order, so it
 * is Serializable too. Getters return the fields as received, so any of them may be null.
 */
public class Dress implements Serializable {
    private String number;//礼服编号
    private String name;//礼服名称
    private String typename;//礼服类别
    private String areaname;//礼服区域

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public String getTypename() {
        return typename;
    }

    public String getAreaname() {
        return areaname;
    }
}
