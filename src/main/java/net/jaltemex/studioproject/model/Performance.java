/*
 * Holds one set of performance figures for a period, each dimension carried as a total or average
 * plus a paiming field. Every value is a String returned unchanged by its getter, so a missing
 * field reads as null and any numeric parsing or ordering is left to the caller. There are no
 * setters or constructor; the package-private fields are filled by same-package code or by
 * reflection.
 */
package net.jaltemex.studioproject.model;

public class Performance {
    String id;
    String ordernumber;
    String kpi;
    String ordermoney;
    String ordermoneyavg;
    /**
     * 金额维度个人名次
     */
    String orderpaiming;
    String fuwutotal;
    String fuwuavg;
    /**
     * 服务维度个人名次
     */
    String fuwupaiming;

    /**
     * photorateavg, lastpaiming, photoratepaiming and lastscore sit together but are independent
     * fields; the class computes no value from any other.
     */
    String photorateavg;
    String lastpaiming;

    String photoratepaiming;
    String lastscore;

    /**
     * 绘可率维度个人名次
     */
    String huikepaiming;

    String huikeprice;
    /**
     * 绘可件数
     */
    String huikenumber;

    /**
     * 态度维度个人名次
     */
    String taidupaiming;
    /**
     * 态度维度个人总分
     */
    String taidutotal;
    /**
     * 态度维度个人平均值
     */
    String taiduavg;

    /**
     * 技能维度个人名次
     */
    String jinengpaiming;
    /**
     * 技能维度个人总分
     */
    String jinengtotal;
    /**
     * 技能维度个人平均值
     */
    String jinengavg;

    /**
     * lastavg, manyipaiming and manyiavg follow the same pattern as the dimension fields above:
     * plain text with no derived value.
     */
    String lastavg;
    /**
     * 统计的时间段
     */
    String counttime;

    String manyipaiming;

    String manyiavg;
    /**
     * Unlike PayFore's getters, these do not replace null with an empty string, so callers that
     * display or parse a value should check for null first.
     */
    public String getLastscore() {
        return lastscore;
    }

    public String getOrdermoney() {
        return ordermoney;
    }

    public String getOrdermoneyavg() {
        return ordermoneyavg;
    }

    public String getOrderpaiming() {
        return orderpaiming;
    }

    public String getFuwutotal() {
        return fuwutotal;
    }

    public String getFuwuavg() {
        return fuwuavg;
    }

    public String getFuwupaiming() {
        return fuwupaiming;
    }

    public String getKpi() {
        return kpi;
    }

    public String getId() {
        return id;
    }

    public String getPhotorateavg() {
        return photorateavg;
    }

    public String getLastpaiming() {
        return lastpaiming;
    }

    public String getPhotoratepaiming() {
        return photoratepaiming;
    }

    public String getHuikenumber() {
        return huikenumber;
    }

    public String getHuikeprice() {
        return huikeprice;
    }

    public String getHuikepaiming() {
        return huikepaiming;
    }

    public String getTaidutotal() {
        return taidutotal;
    }

    public String getTaiduavg() {
        return taiduavg;
    }

    public String getTaidupaiming() {
        return taidupaiming;
    }

    public String getJinengtotal() {
        return jinengtotal;
    }

    public String getJinengavg() {
        return jinengavg;
    }

    public String getJinengpaiming() {
        return jinengpaiming;
    }

    public String getOrdernumber() {
        return ordernumber;
    }

    public String getCounttime() {
        return counttime;
    }

    public String getManyipaiming() {
        return manyipaiming;
    }

    public String getManyiavg() {
        return manyiavg;
    }

    public String getLastavg() {
        return lastavg;
    }

}
