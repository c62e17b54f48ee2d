/*
 * Holds one studio order as a flat Serializable record: customer details, assigned staff, schedule
 * and stage-completion times, payment amounts as text, and lists of goods, dresses and payments.
 * Most getters normalise on read and fall into a few groups. Plain text fields give an empty
 * string for null. Staff and arrangement fields give 未安排 (not arranged) when null or empty.
 * Completion times give 未完成 (not finished) when null, empty or "0", and a few area fields also
 * treat the literal "点分" as unset. Only some fields have setters; these store the raw value, so
 * the mapping applies whenever a getter runs, whatever order calls come in.
 */
package net.jaltemex.studioproject.model.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

import net.jaltemex.studioproject.model.Dress;
import net.jaltemex.studioproject.model.PayFore;

/**
 * Java serialization writes every field, including orderpackage and the goods, dress and payment
 * lists, so each element type reached must itself be Serializable or writing the order throws
 * NotSerializableException. With no constructor declared, a new instance starts with every String
 * and list null, every int 0 and selected false, and the getters below turn those nulls into their
 * placeholders.
 */
public class Order implements Serializable {
    private String code;//订单编号
    /**
     * Package-private, like score2, sale, tiaoxiuscore, logtime and the other fields declared
     * without a modifier, so classes in this package can read or assign them directly; getScore1
     * returns the value unchanged, null included.
     */
    String score1;
    private String carmerlevelname;
    String score2;
    private String morephotonumber;//加洗照片张数
    String sale;//销售人员
    private String jieshaocreditsid;
    private String isself;//是否自己来
    private String wname;
    private String mname;
    private String wphone;
    private String mphone;
    private String current;
    private String currentmember;
    private String photodate;//拍照日期
    private String photodate2;//二次拍照日期
    private String photonumber;//拍照张数
    private String vipphotonumber;//精修张数
    private String message;//留言
    private String creditsname;
    private String jieshaocreditsname;
    private String compareDate;
    private String s2_name;
    private String selectdress;//选择礼服
    private String s1_name;
    private String s1;
    /**
     * getPackagegoods and getPackageextragoods return these lists as stored, possibly null,
     * whereas getOrdergoods substitutes an empty list for null; code iterating the first two must
     * check for null itself.
     */
    private ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> packagegoods;
    private ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> packageextragoods;
    private ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> ordergoods;
    /**
     * Returned as stored by getOrderpackage, with no substitute for null.
     */
    private BuildOrder.PackageType.PackageModel orderpackage;
    /**
     * getPackageDebt and getTwoSalesDebt both show null and "0" as an empty string, so a zero
     * value displays nothing; any other text, such as "200", is returned unchanged.
     */
    private String packageDebt;//套系后补差额
    private String twoSalesDebt;//二销补建差额
    private String place;//客户到达地点
    /**
     * Both are returned unchanged by getPlacein and getPlaceout, null included, as is place.
     */
    private String placein, placeout;
    private String secondPrincipal;
    private String status;
    private String firstPrincipal;
    private String getphotouid;//取片员id
    private String getPhotoWorker;
    String tiaoxiuscore;
    private String orderStatus;//订单状态
    private String orderFinishedStatus;
    private String levelName;//订单类型
    private String outdoor;
    private String seokeyword;// SEO关键字
    private String seokeywordid;// SEO关键字id
    String logtime;
    String loger;
    String photorate;
    String huikenumber;
    String huikeprice;
    /**
     * getPayfor_sum and getPayfor_sum2 default null to "0" rather than to an empty string, but an
     * empty string passes through unchanged.
     */
    private String payfor_sum;//订单总价
    private String payfor_sum2;
    private String order_price;
    private String selectphotoname;
    /**
     * isAudited and isAudited_txt are independent; nothing in this class derives the text from the
     * int, so they agree only if both are filled consistently. An unfilled order reads 0 here.
     */
    private int isAudited;//是否通过审核
    private String isAudited_txt;//审核状况
    private String isdelete_txt;//作废状态
    private String selectphototime_format;//选片完成时间
    private String selectphototime_str;//选片完成时间
    /**
     * Starts at 0 and is returned as is; this class gives the number no meaning.
     */
    private int islockselectphotodate;//选片时间是否锁定
    private String selectphotodate_format;//选片时间
    private String selectphotodate;//选片时间
    private String selectphotodate2;
    private String booksuccessdate_format;//预定时间
    private String booksuccessdate;
    private String photodate_format;//摄影日期
    private String camer2FinishedTime;
    private String dresser2FinishedTime;
    private String dresserFinishedTime;

    /**
     * id and orderid are separate fields with their own getters, both returned raw; neither is
     * derived from the other.
     */
    private String id;
    private String orderid;
    private String auditTime;
    private String auditOperator_name;
    private String operator_name;
    /**
     * Each of these five has a getter that turns null into an empty string; province_city is held
     * separately and is not built from province and city here.
     */
    private String province, city, provinceid, cityid, province_city;

    private String address1;
    private String address2;
    private String phone;//联系电话
    private String reserveGetphotoarea;
    private String address;//联系地址
    private String postcode;//邮政编码
    private String xiangce;
    private String xiangkuang;
    private String shipin;
    private String qita;
    private String zhuobai;
    private String shuijing;
    private String pre_user;
    private String getphotouser;//取片人

    private String pre_department;
    private String taskgroup;
    private String diaodu;
    private String diaoduid;
    private int isgotodigital;
    private String printshoptime;
    private String printshopuser;
    private String gotodigital;
    private String gotodigitalWorker;
    private String siji;
    private String sijiid; //司机id
    private String selectphotoarea;//选片地区
    private int fromQQ;
    private int fromPhone;
    private String nomarrydate;
    private String cameramandid;//拍照师傅Id
    private String cameramandid2;//第二次拍照师傅Id
    private String dresserid;//化妆师傅Id
    private String dresserid2;//第二次化妆师傅Id
    /**
     * getDressdetails returns a new empty list when this is null and does not store it, so items
     * added to that list are lost and the next call returns another new list.
     */
    private ArrayList<Dress> dressdetails;
    private String isreplace_str;//是否替补
    private String booksuccess_name;//预订人
    private String customarrivetime1;//客片到达时间
    String camer;
    private String dress;
    private String transactionnumber;
    private String isrefund_title;
    private int isrefund;
    private String qiankuan;//欠款
    private String kanbanWorker;//看板岗位
    private String kanjingxiuWorker;
    String lastjingxiu;
    private String cameraman;//拍照师傅
    private String dress_count;//礼服总数
    private String assigndresser;//分配化妆师
    private String assignphotographer;//分配摄影师
    private String isreplace;//是否替补
    private String jiaji_payfor;
    private String siteout;
    /**
     * Selection state set through setSelected and read by isSelected; it starts false and, not
     * being transient, is written out with the rest of the order when serialized.
     */
    private boolean selected;//选择

    private String marryDate;

    private String rephotographReason;//补拍原因
    private String rephotographTxt;//补拍说明
    private String isremark4;

    /**
     * Protected, so subclasses and classes in this package can fill it; it is read through
     * getEdit_name, which creates a fresh zero-length array on each call while the field is null.
     */
    protected String[] editName;

    private String man;//男
    private String woman;//女

    private String israiders;

    String packagemaodi;
    /**
     * getChuPianTime and getPinGuanTime map null or empty to 未完成 but, unlike most completion-time
     * getters here, return "0" unchanged.
     */
    private String chuPianTime, pinGuanTime;//出片，品管时间
    private String remarkstatus1;
    private String remarkstatus2;
    private String remarkstatus3;
    private String remarkstatus4;

    private String origin_parent;
    private String booksuccess;
    private String authorizedescr;
    private String isdesigncamer;
    private String isdesigndress;
    private String online_camer;
    private String online_money;
    private String online_paytype;
    private String online_booktime;

    //以下跟修片业务有关
    private String pinGuanWorker, chuPianWorker; //品管岗位，出片岗位
    private String chuXiuWorker, jingXiuWorker, tiaoSeWorker, sheJiWorker, selectPhotoWorker;
    private String changeCameraman;

    /**
     * Each of these four reads as 未安排 when null or empty and has a setter that stores the raw
     * value, so setDresser("") followed by getDresser() yields 未安排.
     */
    private String dresser, dresser2, cameramand, cameramand2;//第一次化妆，第二次化妆，第一次摄影，第二次摄影
    private String lifushi;
    private String lifushiFinishedtime;
    private String assignCameraman;//指定摄影
    private String assignDresser;//指定化妆
    private String siteOut;
    /**
     * Amounts kept as text; each getter returns an empty string for null and otherwise the stored
     * text, with no parsing or rounding.
     */
    private String ems_payfor, genpai_payfor, lifu_payfor, other_payfor;

    private String customtype;//客片到达方式
    private String customtypename;//客片到达方式文字
    private String origin, origin2;

    private String origin_id;//来源id
    private String origin_str;//来源文字

    private String orderpayforkey, invite, inviter, introducer, introducerid, introducer2, introducerid2;
    private int isAllowCheckORG;
    /**
     * mbirthday, wbirthday and marrydate read as an empty string when null or "0"; the qq, weibo,
     * wx and mail fields are returned raw, null included. marrydate is a different field from
     * marryDate, whose getter applies no mapping.
     */
    private String mbirthday, wbirthday, marrydate, wqq, mqq, mweibo, wweibo, wwx, mwx, mmail, wmail;

    private String chupianzhijian, chupianzhijiantime, tiaoxiuzhijiantime, tiaoxiuzhijianid;
    private String origin_parentid;
    private String employeeid, employeename;//销售人员信息
    private String photolevel;
    /**
     * getPhotolevelid, getInvitename, getBooksuccessname, getBooksucc, getCreatermember and
     * getCreatetime map null to an empty string, while getCreatermemberid returns null unchanged.
     */
    private String photolevelid, invitename, booksuccessname, creatermemberid,
            booksucc, creatermember, createtime;
    /**
     * arrivearea and arriveareaid read as 未安排 when null, empty or "点分"; urgentdate_area reads as
     * 未安排 only for null or empty; urgentdatearea reads as an empty string for null;
     * bookdressdate_area and photodayarea are returned raw.
     */
    private String arrivearea, arriveareaid, bookdressdate, bookdressdate_area, urgentdate, urgentdate_area, photodayarea, urgentdatearea,
            finishgetphotodate, finishgetphotodate_format, finishgetphotodate_str, selectphotouser, selectphotouid;
    /**
     * The set-prefixed times read as an empty string when null or "0", while the completion times
     * on this line read as 未完成 when null, empty or "0". setchuPianTime maps only null to an empty
     * string.
     */
    private String settiaosetime, settiaoxiutime, setzhuandangtime, setshejitime, tiaoxiutime, tiaoxiutime2, setchuPianTime, shejitime, selectphototime, gotodigitaltime, tiaosetime;
    private String getphotodate, getphotodate_area, getphotoarea, getphotoareaid, reserveGetphotodate, reserveGetphotodate_area;
    private String photolevelname;
    private String server, service, serviceLevel, sheji, tiaose, twosales, waijingdi, zhuandang, zhuandangtime;

    /**
     * Both start at 0 and are returned as is; this class gives the values no meaning.
     */
    private int islock;
    private int highlight;
    /**
     * finishphotodate and finishphotodate_format read as 未完成 when null or empty, but only
     * finishphotodate also treats "0" as unset; finishphotodate_str and isems are returned raw.
     */
    private String finishphotodate, finishphotodate_format, finishphotodate_str, isems, checktruing;
    private String kanbanfinishtime, kanjingxiufinishtime;//看板完成时间，精修看板完成时间

    /**
     * Returns the id text, or the placeholder 未安排 when null or empty, so a caller that uses the
     * result as an id must recognise the placeholder.
     */
    public String getSelectphotouid() {
        return selectphotouid == null || selectphotouid.isEmpty() ? "未安排" : selectphotouid;
    }

    /**
     * Null becomes an empty string here, while the matching selectphotouid reads as 未安排 when
     * unset.
     */
    public String getSelectphotouser() {
        return selectphotouser == null ? "" : selectphotouser;
    }

    /**
     * isEmpty runs only after null has been excluded, because || stops at the first true test.
     * Null, "" and "0" each return 未完成; any other text, such as "1", comes back unchanged.
     */
    public String getFinishphotodate() {
        return finishphotodate == null || finishphotodate.isEmpty() || "0".equals(finishphotodate) ? "未完成" : finishphotodate;
    }

    /**
     * Stores the raw value; the mapping happens only in the getter, so setFinishphotodate("0")
     * makes getFinishphotodate report 未完成.
     */
    public void setFinishphotodate(String finishphotodate) {
        this.finishphotodate = finishphotodate;
    }

    /**
     * Unlike getFinishphotodate, "0" is not treated as unset here and is returned as is.
     */
    public String getFinishphotodate_format() {
        return finishphotodate_format == null || finishphotodate_format.isEmpty() ? "未完成" : finishphotodate_format;
    }

    public String getFinishphotodate_str() {
        return finishphotodate_str;
    }

    /**
     * Null and "0" become an empty string, and an empty string already reads as empty, so no
     * isEmpty test is needed. For example, "0" returns "" and "5" returns "5".
     */
    public String getSettiaosetime() {
        return settiaosetime == null || "0".equals(settiaosetime) ? "" : settiaosetime;
    }

    public String getSettiaoxiutime() {
        return settiaoxiutime == null || "0".equals(settiaoxiutime) ? "" : settiaoxiutime;
    }

    public String getSettiaoxiutime2() {
        return settiaoxiutime2 == null || "0".equals(settiaoxiutime2) ? "" : settiaoxiutime2;
    }

    /**
     * Reads the tiaoxiu field declared just below; where a field is declared in the class body
     * does not matter to Java.
     */
    public String getTiaoxiu(){
        return tiaoxiu==null||tiaoxiu.isEmpty()?"未安排":tiaoxiu;
    }

    /**
     * tiaoxiu and tiaoxiu2 have getters only, and each getter returns 未安排 for null or empty.
     */
    private String tiaoxiu;
    private String tiaoxiu2;

    public String getTiaoxiu2(){
        return tiaoxiu2==null||tiaoxiu2.isEmpty()?"未安排":tiaoxiu2;
    }

    /**
     * Read by getSettiaoxiutime2, which maps null or "0" to an empty string.
     */
    private String settiaoxiutime2;

    public String getZhuandang() {
        return zhuandang == null || zhuandang.isEmpty() ? "未安排" : zhuandang;
    }

    public String getSetzhuandangtime() {
        return setzhuandangtime == null || "0".equals(setzhuandangtime) ? "" : setzhuandangtime;
    }

    /**
     * The "0" test comes before isEmpty but after the null test. Calling equals on the literal
     * never dereferences the field, so this ordering cannot throw for null.
     */
    public String getZhuandangtime() {
        return zhuandangtime == null || "0".equals(zhuandangtime) || zhuandangtime.isEmpty() ? "未完成" : zhuandangtime;
    }

    /**
     * Stores the raw value; an empty string or "0" passed here reads back as 未完成.
     */
    public void setZhuandangtime(String zhuandangtime) {
        this.zhuandangtime = zhuandangtime;
    }

    public String getTiaosetime() {
        return tiaosetime == null || "0".equals(tiaosetime) || tiaosetime.isEmpty() ? "未完成" : tiaosetime;
    }

    public void setTiaosetime(String tiaosetime) {
        this.tiaosetime = tiaosetime;
    }

    public String getTiaoxiutime() {
        return tiaoxiutime == null || "0".equals(tiaoxiutime) || tiaoxiutime.isEmpty() ? "未完成" : tiaoxiutime;
    }

    public void setTiaoxiutime(String tiaoxiutime) {
        this.tiaoxiutime = tiaoxiutime;
    }

    public String getTiaoxiutime2() {
        return tiaoxiutime2 == null || "0".equals(tiaoxiutime2) || tiaoxiutime2.isEmpty() ? "未完成" : tiaoxiutime2;
    }

    public void setTiaoxiutime2(String tiaoxiutime2) {
        this.tiaoxiutime2 = tiaoxiutime2;
    }

    /**
     * diaodu has no setter, and setDiaoduid changes only diaoduid, so after that call this getter
     * still shows the earlier value, or 未安排 if null or empty.
     */
    public String getDiaodu() {
        return diaodu == null || diaodu.isEmpty() ? "未安排" : diaodu;
    }

    public String getDiaoduid() {
        return diaoduid;
    }

    public void setDiaoduid(String diaoduid) {
        this.diaoduid = diaoduid;
    }

    public String getSetshejitime() {
        return setshejitime == null || "0".equals(setshejitime) ? "" : setshejitime;
    }

    public String getShejitime() {
        return shejitime == null || "0".equals(shejitime) || shejitime.isEmpty() ? "未完成" : shejitime;
    }

    public void setShejitime(String shejitime) {
        this.shejitime = shejitime;
    }

    /**
     * Maps null, empty or "0" to 未完成. The _format and _str variants below are returned raw, so for
     * an unset order the three can read differently.
     */
    public String getSelectphototime() {
        return selectphototime == null || selectphototime.isEmpty() || "0".equals(selectphototime) ? "未完成" : selectphototime;
    }

    public String getSelectphototime_format() {
        return selectphototime_format;
    }

    public String getSelectphototime_str() {
        return selectphototime_str;
    }

    /**
     * Null or "0" becomes an empty string; other text, including "", is returned unchanged.
     */
    public String getUrgentdate() {
        return urgentdate == null || "0".equals(urgentdate) ? "" : urgentdate;
    }

    /**
     * Null, empty or "0" read as 未安排, whereas getSelectphotodate_format maps only null to an empty
     * string and getSelectphotodate2 maps null or empty to 未安排.
     */
    public String getSelectphotodate() {
        return selectphotodate == null || selectphotodate.isEmpty() || "0".equals(selectphotodate) ? "未安排" : selectphotodate;
    }

    public String getIsreplace() {
        return isreplace;
    }

    public String getIsems() {
        return isems;
    }

    public void setIsems(String isems) {
        this.isems = isems;
    }

    /**
     * Unlike getPhotodate, which shows 未安排 for null, empty or "0", this second date shows an empty
     * string for null or "0".
     */
    public String getPhotodate2() {
        return photodate2 == null || "0".equals(photodate2) ? "" : photodate2;
    }

    public void setPhotodate2(String photodate2) {
        this.photodate2 = photodate2;
    }

    public String getKanbanfinishtime() {
        return kanbanfinishtime == null || "0".equals(kanbanfinishtime) ? "" : kanbanfinishtime;
    }

    /**
     * The test is written in positive form: non-empty text is returned, and null or empty gives
     * 未安排. "0" passes through, unlike getKanbanfinishtime, which maps null or "0" to an empty
     * string.
     */
    public String getKanjingxiufinishtime() {
        return kanjingxiufinishtime != null && !kanjingxiufinishtime.isEmpty() ? kanjingxiufinishtime : "未安排";
    }

    public void setCamer2FinishedTime(String camer2FinishedTime) {
        this.camer2FinishedTime = camer2FinishedTime;
    }

    /**
     * Null, empty or "0" each give 未完成; the setter above stores whatever it receives.
     */
    public String getCamer2FinishedTime() {
        return camer2FinishedTime == null || camer2FinishedTime.isEmpty() || "0".equals(camer2FinishedTime) ? "未完成" : camer2FinishedTime;
    }

    /**
     * Read by getChangeRecordWorker, which shows 未安排 for null or empty.
     */
    private String changeRecordWorker;//改相岗位

    /**
     * Its getter treats the literal "点分" like null or empty and shows 未安排; the setter stores any
     * value, including "点分".
     */
    private String bookDressDayArea;//预约礼服
    private String fullDressWorker;//补妆岗位

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getIslock() {
        return islock;
    }

    public int getIslockselectphotodate() {
        return islockselectphotodate;
    }

    public int getHighlight() {
        return highlight;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public String getPostcode() {
        return postcode == null ? "" : postcode;
    }

    public String getXiangce() {
        return xiangce == null ? "" : xiangce;
    }

    public String getXiangkuang() {
        return xiangkuang == null ? "" : xiangkuang;
    }

    public String getShipin() {
        return shipin == null ? "" : shipin;
    }

    public String getQita() {
        return qita == null ? "" : qita;
    }

    public String getZhuobai() {
        return zhuobai == null ? "" : zhuobai;
    }

    public String getShuijing() {
        return shuijing == null ? "" : shuijing;
    }

    public String getBookDressDayArea() {
        // For example, after setBookDressDayArea("点分") this returns 未安排; any other non-empty text
        // is returned unchanged.
        return bookDressDayArea == null || bookDressDayArea.isEmpty() || "点分".equals(bookDressDayArea) ? "未安排" : bookDressDayArea;
    }

    public void setBookDressDayArea(String bookDressDayArea) {
        this.bookDressDayArea = bookDressDayArea;
    }

    public String getIsrefund_title() {
        return isrefund_title;
    }

    public int getIsrefund() {
        return isrefund;
    }

    /**
     * Returned as stored, so the result may be null.
     */
    public ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> getPackageextragoods() {
        return packageextragoods;
    }

    public ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> getPackagegoods() {
        return packagegoods;
    }

    /**
     * Substitutes a new empty list for null without saving it, so while ordergoods is null, adding
     * to the returned list does not change this order.
     */
    public ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> getOrdergoods() {
        return ordergoods == null ? new ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace>() : ordergoods;
    }

    /**
     * The getter name differs from the field editName. A non-null array is returned as is, so
     * changes to its elements show in this order.
     */
    public String[] getEdit_name() {
        return editName == null ? new String[0] : editName;
    }

    public String getEmployeeid() {
        return employeeid == null ? "" : employeeid;
    }

    public void setEmployeeid(String employeeid) {
        this.employeeid = employeeid;
    }

    public BuildOrder.PackageType.PackageModel getOrderpackage() {
        return orderpackage;
    }

    /**
     * Only null maps to 未安排; an empty string is returned as is, unlike the worker getters that
     * also treat empty as unset.
     */
    public String getEmployeename() {
        return employeename == null ? "未安排" : employeename;
    }

    public void setEmployeename(String employeename) {
        this.employeename = employeename;
    }

    public String getPhotodayarea() {
        return photodayarea;
    }

    public String getRephotographReason() {
        return rephotographReason;
    }

    public String getRephotographTxt() {
        return rephotographTxt;
    }

    public String getId() {
        return id;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public String getAuditOperator_name() {
        return auditOperator_name == null ? "" : auditOperator_name;
    }

    public int getIsAudited() {
        return isAudited;
    }

    public String getChangeCameraman() {
        return changeCameraman;
    }

    public String getOperator_name() {
        return operator_name == null ? "" : operator_name;
    }

    public String getSecondPrincipal() {
        return secondPrincipal;
    }

    public String getFirstPrincipal() {
        return firstPrincipal;
    }

    public String getIsdelete_txt() {
        return isdelete_txt;
    }

    public String getIsAudited_txt() {
        return isAudited_txt;
    }

    public String getSelectphotoname() {
        return selectphotoname == null || selectphotoname.isEmpty() ? "未安排" : selectphotoname;
    }

    public String getSelectphotodate_format() {
        return selectphotodate_format == null ? "" : selectphotodate_format;
    }

    public String getPhotodate_format() {
        return photodate_format == null ? "" : photodate_format;
    }

    public String getDresser2() {
        return dresser2 == null || dresser2.isEmpty() ? "未安排" : dresser2;
    }

    public String getDresserid2() {
        return dresserid2;
    }

    public void setDresserid2(String dresserid2) {
        this.dresserid2 = dresserid2;
    }

    public String getDresserid() {
        return dresserid;
    }

    public void setDresserid(String dresserid) {
        this.dresserid = dresserid;
    }

    public String getCameramandid2() {
        return cameramandid2;
    }

    public void setCameramandid2(String cameramandid2) {
        this.cameramandid2 = cameramandid2;
    }

    public int getIsAllowCheckORG() {
        return isAllowCheckORG;
    }

    public String getCameramandid() {
        return cameramandid;
    }

    public void setCameramandid(String cameramandid) {
        this.cameramandid = cameramandid;
    }

    /**
     * Null becomes an empty string here, while getCameraman shows 未安排 for null or empty; the two
     * getters read different fields.
     */
    public String getAssignphotographer() {
        return assignphotographer == null ? "" : assignphotographer;
    }

    public void setAssignphotographer(String assignphotographer) {
        this.assignphotographer = assignphotographer;
    }

    public String getAssigndresser() {
        return assigndresser == null ? "" : assigndresser;
    }

    public void setAssigndresser(String assigndresser) {
        this.assigndresser = assigndresser;
    }

    /**
     * Treats null, empty and the literal "点分" alike, returning 未安排 for each.
     */
    public String getSelectphotoarea() {
        return selectphotoarea == null || selectphotoarea.isEmpty() || "点分".equals(selectphotoarea) ? "未安排" : selectphotoarea;
    }

    public String getIntroducer() {
        return introducer;
    }

    public String getIntroducerid() {
        return introducerid;
    }

    public String getLastjingxiu() {
        return lastjingxiu;
    }

    String maodi;

    public String getPackagemaodi() {
        return packagemaodi;
    }

    public String getMaodi() {
        return maodi;
    }

    public String getSale() {
        return sale;
    }

    public String getCode() {
        return code;
    }

    public String getLoger() {
        return loger;
    }

    public String getLogtime() {
        return logtime;
    }

    public String getPhotorate() {
        return photorate;
    }

    public String getHuikenumber() {
        return huikenumber;
    }

    public String getHuikeprice() {
        return huikeprice;
    }

    public String getIntroducer2() {
        return introducer2;
    }

    public String getIntroducerid2() {
        return introducerid2;
    }

    public String getPayfor_sum2() {
        return payfor_sum2 == null ? "0" : payfor_sum2;
    }

    public String getBooksuccessdate_format() {
        return booksuccessdate_format == null ? "" : booksuccessdate_format;
    }

    public String getBooksucc() {
        return booksucc == null ? "" : booksucc;
    }

    /**
     * Null or "0" become 未安排, but an empty string is returned unchanged because isEmpty is not
     * tested.
     */
    public String getCustomarrivetime1() {
        return customarrivetime1 == null || "0".equals(customarrivetime1) ? "未安排" : customarrivetime1;
    }

    public void setCustomarrivetime1(String customarrivetime1) {
        this.customarrivetime1 = customarrivetime1;
    }

    public String getSelectdress() {
        return selectdress == null ? "" : selectdress;
    }

    public String getJieshaocreditsid() {
        return jieshaocreditsid;
    }

    public String getIsself() {
        return isself;
    }

    public String getCreditsname() {
        return creditsname == null ? "" : creditsname;
    }

    public String getJieshaocreditsname() {
        return jieshaocreditsname == null ? "" : jieshaocreditsname;
    }

    public void setKanjingxiufinishtime(String kanjingxiufinishtime) {
        this.kanjingxiufinishtime = kanjingxiufinishtime;
    }

    public String getScore1() {
        return score1;
    }

    /**
     * TextUtils.isEmpty is already true for null and for zero length, so null and "" both give "";
     * any other text is returned.
     */
    public String getCarmerlevelname() {
        return carmerlevelname == null || TextUtils.isEmpty(carmerlevelname) ? "" : carmerlevelname;
    }

    public String getScore2() {
        return score2;
    }

    public String getTiaoxiuscore() {
        return tiaoxiuscore;
    }

    /**
     * Reads payfors, declared further down; for null, a new empty list is returned and not kept.
     */
    public ArrayList<PayFore> getPayfors() {
        return payfors == null ? new ArrayList<PayFore>() : payfors;
    }

    public String getEms_payfor() {
        return ems_payfor == null ? "" : ems_payfor;
    }

    public String getGenpai_payfor() {
        return genpai_payfor == null ? "" : genpai_payfor;
    }

    public String getJiaji_payfor() {
        return jiaji_payfor == null ? "" : jiaji_payfor;
    }

    public String getLifu_payfor() {
        return lifu_payfor == null ? "" : lifu_payfor;
    }

    public String getOther_payfor() {
        return other_payfor == null ? "" : other_payfor;
    }

    public String getPayfor_sum() {
        return payfor_sum == null ? "0" : payfor_sum;
    }


    private ArrayList<PayFore> payfors;

    public String getPinGuanWorker() {
        return pinGuanWorker == null || pinGuanWorker.isEmpty() ? "未安排" : pinGuanWorker;
    }

    public String getPinGuanTime() {
        return pinGuanTime == null || pinGuanTime.isEmpty() ? "未完成" : pinGuanTime;
    }

    public void setPinGuanTime(String pinGuanTime) {
        this.pinGuanTime = pinGuanTime;
    }

    public String getAuthorizedescr() {
        return authorizedescr == null ? "" : authorizedescr;
    }

    public void setAuthorizedescr(String authorizedescr) {
        this.authorizedescr = authorizedescr;
    }

    public String getChuPianWorker() {
        return chuPianWorker == null || chuPianWorker.isEmpty() ? "未安排" : chuPianWorker;
    }

    /**
     * Only null becomes an empty string; "0" is returned as is, unlike getSettiaosetime and the
     * other set-time getters.
     */
    public String getSetchuPianTime() {
        return setchuPianTime == null ? "" : setchuPianTime;
    }

    public String getChuPianTime() {
        return chuPianTime == null || chuPianTime.isEmpty() ? "未完成" : chuPianTime;
    }

    public void setChuPianTime(String chuPianTime) {
        this.chuPianTime = chuPianTime;
    }

    public String getPhotonumber() {
        return photonumber == null ? "" : photonumber;
    }

    /**
     * Null defaults to "0" while an empty string passes through. getMorephotonumber also maps
     * empty to "0", and getPhotonumber maps null to "".
     */
    public String getVipphotonumber() {
        return vipphotonumber == null ? "0" : vipphotonumber;
    }

    public String getReserveGetphotoarea() {
        return reserveGetphotoarea == null ? "" : reserveGetphotoarea;
    }

    public void setReserveGetphotoarea(String reserveGetphotoarea) {
        this.reserveGetphotoarea = reserveGetphotoarea;
    }

    public String getGetPhotoWorker() {
        return getPhotoWorker == null || getPhotoWorker.isEmpty() ? "未安排" : getPhotoWorker;
    }

    public void setGetPhotoWorker(String getPhotoWorker) {
        this.getPhotoWorker = getPhotoWorker;
    }

    public String getGetphotouid() {
        return getphotouid;
    }

    public String getOrderFinishedStatus() {
        return orderFinishedStatus;
    }

    public String getMarryDate() {
        return marryDate;
    }

    public String getChangeRecordWorker() {
        return changeRecordWorker == null || changeRecordWorker.isEmpty() ? "未安排" : changeRecordWorker;
    }

    public String getTiaoSeWorker() {
        return tiaoSeWorker == null || tiaoSeWorker.isEmpty() ? "未安排" : tiaoSeWorker;
    }

    public String getChuXiuWorker() {
        return chuXiuWorker == null || chuXiuWorker.isEmpty() ? "未安排" : chuXiuWorker;
    }

    public String getJingXiuWorker() {
        return jingXiuWorker == null || jingXiuWorker.isEmpty() ? "未安排" : jingXiuWorker;
    }

    public String getSheJiWorker() {
        return sheJiWorker == null || sheJiWorker.isEmpty() ? "未安排" : sheJiWorker;
    }

    public String getSelectPhotoWorker() {
        return selectPhotoWorker == null || selectPhotoWorker.isEmpty() ? "未安排" : selectPhotoWorker;
    }

    public String getTwoSalesDebt() {
        return twoSalesDebt == null || "0".equals(twoSalesDebt) ? "" : twoSalesDebt;
    }

    /**
     * Unlike the other worker getters, null or empty gives an empty string rather than 未安排.
     */
    public String getGotodigitalWorker() {
        return gotodigitalWorker == null || gotodigitalWorker.isEmpty() ? "" : gotodigitalWorker;
    }

    public String getMan() {
        return man == null ? "" : man;
    }

    public String getOutdoor() {
        return outdoor == null ? "" : outdoor;
    }

    public String getWoman() {
        return woman == null ? "" : woman;
    }

    public String getLevelName() {
        return levelName == null ? "" : levelName;
    }

    public String getPackageDebt() {
        return packageDebt == null || "0".equals(packageDebt) ? "" : packageDebt;
    }

    public String getAssignCameraman() {
        return assignCameraman == null ? "" : assignCameraman;
    }

    public String getAssignDresser() {
        return assignDresser == null ? "" : assignDresser;
    }

    /**
     * siteOut and siteout are distinct fields because Java names are case sensitive; getSiteOut
     * and getSiteout each read only their own field, and neither falls back to the other.
     */
    public String getSiteOut() {
        return siteOut == null ? "" : siteOut;
    }

    public String getSiteout() {
        return siteout == null ? "" : siteout;
    }

    /**
     * Null, empty or "0" read as 未安排; the setter below stores raw values, so setBookdressdate("0")
     * reads back as 未安排.
     */
    public String getBookdressdate() {
        return bookdressdate == null || bookdressdate.isEmpty() || "0".equals(bookdressdate) ? "未安排" : bookdressdate;
    }

    public void setBookdressdate(String bookdressdate) {
        this.bookdressdate = bookdressdate;
    }

    public String getFullDressWorker() {
        return fullDressWorker == null || fullDressWorker.isEmpty() ? "未安排" : fullDressWorker;
    }

    public String getLifushi() {
        return lifushi == null || lifushi.isEmpty() ? "未安排" : lifushi;
    }

    public String getLifushiFinishedtime() {
        return lifushiFinishedtime == null || lifushiFinishedtime.isEmpty() || "0".equals(lifushiFinishedtime) ? "未完成" : lifushiFinishedtime;
    }

    /**
     * Reads compareDate; getcompareDate below reads the separate CompareDate field. Both apply the
     * same 未安排 mapping, but to different values.
     */
    public String getCompareDate() {
        return compareDate == null || compareDate.isEmpty() ? "未安排" : compareDate;
    }

    public String getcompareDate() {
        return CompareDate == null || CompareDate.isEmpty() ? "未安排" : CompareDate;
    }


    /**
     * Reads camerFinishedTime, declared further down; null, empty or "0" give 未完成.
     */
    public String getCamerFinishedTime() {
        return camerFinishedTime == null || camerFinishedTime.isEmpty() || "0".equals(camerFinishedTime) ? "未完成" : camerFinishedTime;
    }

    public void setCamerFinishedTime(String camerFinishedTime) {
        this.camerFinishedTime = camerFinishedTime;
    }

    public String getDresserFinishedTime() {
        return dresserFinishedTime == null || dresserFinishedTime.isEmpty() || "0".equals(dresserFinishedTime) ? "未完成" : dresserFinishedTime;
    }

    public void setDresserFinishedTime(String dresserFinishedTime) {
        this.dresserFinishedTime = dresserFinishedTime;
    }

    public String getDresser2FinishedTime() {
        return dresser2FinishedTime == null || dresser2FinishedTime.isEmpty() || "0".equals(dresser2FinishedTime) ? "未完成" : dresser2FinishedTime;
    }

    public void setDresser2FinishedTime(String dresser2FinishedTime) {
        this.dresser2FinishedTime = dresser2FinishedTime;
    }

    /**
     * Distinct from compareDate; only getcompareDate reads it.
     */
    private String CompareDate;
    private String camerFinishedTime;

    /**
     * The worker name reads as 未安排 when null or empty, while getPrintshoptime reports 未完成 for
     * null, empty or "0".
     */
    public String getPrintshopuser() {
        return printshopuser == null || printshopuser.isEmpty() ? "未安排" : printshopuser;
    }

    public String getGotodigital() {
        return gotodigital == null || gotodigital.isEmpty() ? "未安排" : gotodigital;
    }

    /**
     * An int that starts at 0, kept apart from the gotodigital text and gotodigitaltime; this
     * class never derives one from another.
     */
    public int getIsgotodigital() {
        return isgotodigital;
    }

    public String getGotodigitaltime() {
        return gotodigitaltime == null || gotodigitaltime.isEmpty() || "0".equals(gotodigitaltime) ? "未完成" : gotodigitaltime;
    }

    public String getPrintshoptime() {
        return printshoptime == null || printshoptime.isEmpty() || "0".equals(printshoptime) ? "未完成" : printshoptime;
    }

    public String getRemarkstatus1() {
        return remarkstatus1 == null ? "" : remarkstatus1;
    }

    public String getRemarkstatus2() {
        return remarkstatus2 == null ? "" : remarkstatus2;
    }

    public String getRemarkstatus3() {
        return remarkstatus3 == null ? "" : remarkstatus3;
    }

    public String getRemarkstatus4() {
        return remarkstatus4 == null ? "" : remarkstatus4;
    }

    public String getAddress1() {
        return address1 == null ? "" : address1;
    }

    public String getAddress2() {
        return address2 == null ? "" : address2;
    }

    public String getIsraiders() {
        return israiders;
    }

    public String getIsremark4() {
        return isremark4;
    }

    public String getProvince_city() {
        return province_city == null ? "" : province_city;
    }

    public String getIsdesigncamer() {
        return isdesigncamer;
    }

    public void setIsdesigncamer(String isdesigncamer) {
        this.isdesigncamer = isdesigncamer;
    }

    public String getIsdesigndress() {
        return isdesigndress;
    }

    public String getOnline_camer() {
        return online_camer == null ? "" : online_camer;
    }

    public String getOnline_money() {
        return online_money;
    }

    public String getOnline_paytype() {
        return online_paytype;
    }

    public String getOnline_booktime() {
        return online_booktime;
    }

    public String getTransactionnumber() {
        return transactionnumber;
    }

    /**
     * Null or empty give "0", so the result is never blank; other text is returned unchanged.
     */
    public String getMorephotonumber() {
        return morephotonumber == null || TextUtils.isEmpty(morephotonumber) ? "0" : morephotonumber;
    }

    public String getTaskgroup() {
        return taskgroup == null || taskgroup.isEmpty() ? "未安排" : taskgroup;
    }

    /**
     * TextUtils.isEmpty covers null as well, so null or "" both give 未安排.
     */
    public String getSelectphotodate2() {
        return selectphotodate2 == null || TextUtils.isEmpty(selectphotodate2) ? "未安排" : selectphotodate2;
    }

    public String getGetphotouser() {
        return getphotouser == null || getphotouser.isEmpty() ? "未安排" : getphotouser;
    }

    public String getFinishgetphotodate() {
        return finishgetphotodate == null || finishgetphotodate.isEmpty() || "0".equals(finishgetphotodate) ? "未完成" : finishgetphotodate;
    }

    public String getCustomtypename() {
        return customtypename;
    }

    public String getOrigin_parent() {
        return origin_parent;
    }

    public String getBookdressdate_area() {
        return bookdressdate_area;
    }

    public String getOrderpayforkey() {
        return orderpayforkey == null ? "" : orderpayforkey;
    }

    public String getIsreplace_str() {
        return isreplace_str;
    }

    public String getBooksuccess_name() {
        return booksuccess_name == null ? "" : booksuccess_name;
    }

    public String getServiceLevel() {
        return serviceLevel == null ? "" : serviceLevel;
    }

    public String getDress_count() {
        return dress_count == null ? "" : dress_count;
    }

    public String getWaijingdi() {
        return waijingdi == null ? "" : waijingdi;
    }

    public String getDress() {
        return dress;
    }

    public String getCamer() {
        return camer;
    }

    /**
     * Only null maps to 未安排; sijiid has a setter, but siji does not, so setSijiid leaves this
     * value unchanged.
     */
    public String getSiji() {
        return siji == null ? "未安排" : siji;
    }

    public String getSijiid() {
        return sijiid;
    }

    public void setSijiid(String sijiid) {
        this.sijiid = sijiid;
    }

    /**
     * status and orderStatus are separate fields, each returned raw; orderFinishedStatus is a
     * third, also raw.
     */
    public String getStatus() {
        return status;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getWname() {
        return wname == null ? "" : wname;
    }

    public String getMname() {
        return mname == null ? "" : mname;
    }

    public String getWphone() {
        return wphone == null ? "" : wphone;
    }

    public String getMphone() {
        return mphone == null ? "" : mphone;
    }

    /**
     * For example, null, "" or "0" give 未安排, while any other text, such as "10:00", is returned
     * unchanged.
     */
    public String getPhotodate() {
        return photodate == null || photodate.isEmpty() || "0".equals(photodate) ? "未安排" : photodate;
    }

    /**
     * Null or "0" become an empty string, so a zero amount shows blank; an empty string stays
     * empty.
     */
    public String getQiankuan() {
        return qiankuan == null || "0".equals(qiankuan) ? "" : qiankuan;
    }

    public String getS2_name() {
        return s2_name == null ? "" : s2_name;
    }

    public String getOrder_price() {
        return order_price == null ? "" : order_price;
    }

    public String getOrigin_str() {
        return origin_str == null ? "" : origin_str;
    }

    public ArrayList<Dress> getDressdetails() {
        return dressdetails == null ? new ArrayList<Dress>() : dressdetails;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getPhotolevelid() {
        return photolevelid == null ? "" : photolevelid;
    }

    public String getPre_department() {
        return pre_department;
    }

    public String getPre_user() {
        return pre_user;
    }

    public String getCreatetime() {
        return createtime == null ? "" : createtime;
    }

    public String getCreatermember() {
        return creatermember == null ? "" : creatermember;
    }

    public String getWwx() {
        return wwx;
    }

    public String getMwx() {
        return mwx;
    }

    public String getMmail() {
        return mmail;
    }

    public String getWmail() {
        return wmail;
    }

    public String getWweibo() {
        return wweibo;
    }

    public String getMweibo() {
        return mweibo;
    }

    public String getMqq() {
        return mqq;
    }

    public String getWqq() {
        return wqq;
    }

    /**
     * Null or "0" give an empty string for each birthday; any other text is returned unchanged.
     */
    public String getWbirthday() {
        return wbirthday == null || "0".equals(wbirthday) ? "" : wbirthday;
    }

    public String getMbirthday() {
        return mbirthday == null || "0".equals(mbirthday) ? "" : mbirthday;
    }

    public String getMarrydate() {
        return marrydate == null || "0".equals(marrydate) ? "" : marrydate;
    }

    public String getCreatermemberid() {
        return creatermemberid;
    }

    public String getBooksuccessdate() {
        return booksuccessdate == null || "0".equals(booksuccessdate) ? "" : booksuccessdate;
    }

    public String getS1_name() {
        return s1_name == null ? "" : s1_name;
    }

    public String getS1() {
        return s1;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public String getProvinceid() {
        return provinceid == null ? "" : provinceid;
    }

    public String getCityid() {
        return cityid == null ? "" : cityid;
    }

    public String getSeokeyword() {
        return seokeyword == null ? "" : seokeyword;
    }

    public String getSeokeywordid() {
        return seokeywordid == null ? "" : seokeywordid;
    }

    public int getFromQQ() {
        return fromQQ;
    }

    public int getFromPhone() {
        return fromPhone;
    }

    public String getMessage() {
        return message;
    }

    public String getNomarrydate() {
        return nomarrydate;
    }

    /**
     * Null, empty or "0" each read as 未安排.
     */
    public String getChecktruing() {
        return checktruing == null || checktruing.isEmpty() || "0".equals(checktruing) ? "未安排" : checktruing;
    }

    public String getGetphotodate() {
        return getphotodate == null || getphotodate.isEmpty() || "0".equals(getphotodate) ? "未安排" : getphotodate;
    }

    public String getTwosales() {
        return twosales == null ? "" : twosales;
    }

    public String getPlace() {
        return place;
    }

    public String getCameraman() {
        return cameraman == null || cameraman.isEmpty() ? "未安排" : cameraman;
    }

    public String getPlaceout() {
        return placeout;
    }

    public String getPlacein() {
        return placein;
    }

    public String getInvite() {
        return invite == null ? "" : invite;
    }

    public String getInviter() {
        return inviter == null ? "" : inviter;
    }

    public String getPhotolevel() {
        return photolevel == null ? "" : photolevel;
    }

    public String getBooksuccess() {
        return booksuccess == null ? "" : booksuccess;
    }

    public String getBooksuccessname() {
        return booksuccessname == null ? "" : booksuccessname;
    }

    public String getInvitename() {
        return invitename == null ? "" : invitename;
    }

    public String getServer() {
        return server == null ? "" : server;
    }

    public String getService() {
        return service == null ? "" : service;
    }

    /**
     * Returns the id, or 未安排 when null or empty, so the result may be placeholder text rather than
     * an id.
     */
    public String getTiaoxiuzhijianid() {
        return tiaoxiuzhijianid == null || tiaoxiuzhijianid.isEmpty() ? "未安排" : tiaoxiuzhijianid;
    }

    public String getChupianzhijian() {
        return chupianzhijian == null || chupianzhijian.isEmpty() ? "未安排" : chupianzhijian;
    }

    public String getTiaoxiuzhijiantime() {
        return tiaoxiuzhijiantime == null || "0".equals(tiaoxiuzhijiantime) || tiaoxiuzhijiantime.isEmpty() ? "未完成" : tiaoxiuzhijiantime;
    }

    public String getChupianzhijiantime() {
        return chupianzhijiantime == null || chupianzhijiantime.isEmpty() || "0".equals(chupianzhijiantime) ? "未完成" : chupianzhijiantime;
    }

    /**
     * Treats the literal "点分" like null or empty and returns 未安排, as getArrivearea does for its
     * own field.
     */
    public String getArriveareaid() {
        return arriveareaid == null || arriveareaid.isEmpty() || "点分".equals(arriveareaid) ? "未安排" : arriveareaid;
    }

    public String getCustomtype() {
        return customtype;
    }

    /**
     * Null becomes an empty string here rather than 未安排; kanjingxiuWorker below is handled the
     * same way.
     */
    public String getKanbanWorker() {
        return kanbanWorker == null ? "" : kanbanWorker;
    }

    public String getKanjingxiuWorker() {
        return kanjingxiuWorker == null ? "" : kanjingxiuWorker;
    }

    public String getGetphotodate_area() {
        return getphotodate_area == null || getphotodate_area.isEmpty() ? "未安排" : getphotodate_area;
    }

    public String getGetphotoarea() {
        return getphotoarea == null || getphotoarea.isEmpty() ? "未安排" : getphotoarea;
    }

    public String getGetphotoareaid() {
        return getphotoareaid == null ? "" : getphotoareaid;
    }

    public String getUrgentdate_area() {
        return urgentdate_area == null || urgentdate_area.isEmpty() ? "未安排" : urgentdate_area;
    }

    /**
     * Not the same field as urgentdate_area: this one maps only null to an empty string, while
     * getUrgentdate_area shows 未安排 for null or empty.
     */
    public String getUrgentdatearea() {
        return urgentdatearea == null ? "" : urgentdatearea;
    }

    public String getReserveGetphotodate() {
        return reserveGetphotodate == null || reserveGetphotodate.isEmpty() || "0".equals(reserveGetphotodate) ? "未安排" : reserveGetphotodate;
    }

    /**
     * Stores the raw value; passing "" or "0" makes getReserveGetphotodate report 未安排.
     */
    public void setReserveGetphotodate(String reserveGetphotodate) {
        this.reserveGetphotodate = reserveGetphotodate;
    }

    /**
     * Null, empty or "0" give 未完成, while getFinishgetphotodate_str returns its field raw.
     */
    public String getFinishgetphotodate_format() {
        return finishgetphotodate_format == null || finishgetphotodate_format.isEmpty() || "0".equals(finishgetphotodate_format) ? "未完成" : finishgetphotodate_format;
    }

    public String getFinishgetphotodate_str() {
        return finishgetphotodate_str;
    }

    public String getReserveGetphotodate_area() {
        return reserveGetphotodate_area == null || reserveGetphotodate_area.isEmpty() ? "未安排" : reserveGetphotodate_area;
    }

    public String getArrivearea() {
        return arrivearea == null || "点分".equals(arrivearea) || arrivearea.isEmpty() ? "未安排" : arrivearea;
    }

    /**
     * Stores any value; setArrivearea("点分") makes getArrivearea report 未安排.
     */
    public void setArrivearea(String arrivearea) {
        this.arrivearea = arrivearea;
    }

    public String getDresser() {
        return dresser == null || dresser.isEmpty() ? "未安排" : dresser;
    }

    public String getCameramand() {
        return cameramand == null || cameramand.isEmpty() ? "未安排" : cameramand;
    }

    public String getCameramand2() {
        return cameramand2 == null || cameramand2.isEmpty() ? "未安排" : cameramand2;
    }

    public void setDresser2(String dresser2) {
        this.dresser2 = dresser2;
    }

    public void setDresser(String dresser) {
        this.dresser = dresser;
    }

    public void setCameramand(String cameramand) {
        this.cameramand = cameramand;
    }

    public void setCameramand2(String cameramand2) {
        this.cameramand2 = cameramand2;
    }

    /**
     * Both origin fields map null to an empty string, while getOrigin_id and getOrigin_parentid
     * return their fields raw.
     */
    public String getOrigin() {
        return origin == null ? "" : origin;
    }

    public String getOrigin2() {
        return origin2 == null ? "" : origin2;
    }

    public String getOrigin_parentid() {
        return origin_parentid;
    }

    public String getOrigin_id() {
        return origin_id;
    }

    public String getCurrent() {
        return current == null ? "" : current;
    }

    public String getCurrentmember() {
        return currentmember == null ? "" : currentmember;
    }

    public String getPhotolevelname() {
        return photolevelname;
    }

    /**
     * tiaose and sheji have no setters; each getter shows 未安排 for null or empty.
     */
    public String getTiaose() {
        return tiaose == null || tiaose.isEmpty() ? "未安排" : tiaose;
    }

    public String getSheji() {
        return sheji == null || sheji.isEmpty() ? "未安排" : sheji;
    }
}
