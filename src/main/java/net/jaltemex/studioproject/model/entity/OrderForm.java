/*
 * Serves as a shared response object for order-related calls, carrying a status code and message
 * alongside fields for many payloads: order lists, dresses, goods, grades, task groups, employee
 * lists by role, photo pickup slots and paging data. Getters follow three patterns. Some return
 * the field as is and may yield null (getPage, getPageDefault, getPaiming, getMessage,
 * getOrderRephotograph). Some return a new empty collection or object without storing it.
 * getOrders, getGoods, getNeworders, getLevels and getTaskgroups assign the new list to the field,
 * so later calls see the same list. Most string getters turn null into an empty string.
 */
package net.jaltemex.studioproject.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.jaltemex.studioproject.model.Performance;
import net.jaltemex.studioproject.model.TopType;

/**
 * 功能：订单相关返回类
 */

public class OrderForm implements Serializable {
    private String img;
    /**
     * page and pagedefault are separate fields with separate getters, getPage and getPageDefault,
     * and both return null when absent.
     */
    private PageDefault page;//分页信息
    private int code;
    /**
     * count is a plain int returned unchanged; when absent it is 0.
     */
    private int count;//预约时间
    private String message;

    public String getDescr() {
        return descr == null ? "" : descr;
    }

    public String getThumbURL() {
        return thumbURL == null ? "" : thumbURL;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    private String descr;//注册列表御用字段
    private String thumbURL;
    private String title;


    public String getImg() {
        return img == null ? "" : img;
    }

    public PageDefault getPage() {
        return page;
    }

    public int getCount() {
        return count;
    }

    private List<MyDress> mydress;
    private String selectdress;

    public List<MyDress> getMydress() {
        // Returns a new empty list each time mydress is null, so items added to the result are not
        // kept.
        return mydress == null ? new ArrayList<>() : mydress;
    }

    public String getSelectdress() {
        return selectdress == null ? "" : selectdress;
    }

    /**
     * Three order lists share one declaration; each getter returns a new, unsaved empty list when
     * its list is null.
     */
    private List<Order> myorderlist, myhuikelist, myphotolist;

    public List<Order> getMyorderlist() {
        return myorderlist == null ? new ArrayList<Order>() : myorderlist;
    }

    public List<Order> getMyhuikelist() {
        return myhuikelist == null ? new ArrayList<Order>() : myhuikelist;
    }

    public List<Order> getMyphotolist() {
        return myphotolist == null ? new ArrayList<Order>() : myphotolist;
    }

    /**
     * Paging state: page reads 0 when absent, and getPagetime turns a missing pagetime into an
     * empty string.
     */
    public static class PageDefault implements Serializable {
        private int page;
        private String pagetime;

        public int getPage() {
            return page;
        }

        public String getPagetime() {
            return pagetime == null ? "" : pagetime;
        }
    }

    Performance paiming;

    public Performance getPaiming() {
        return paiming;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Goods summary whose four string getters all replace null with an empty string.
     */
    public static class Good implements Serializable {

        //套系名称分页专用
        private String goodname;

        public String getGoodname() {
            return goodname == null ? "" : goodname;
        }

        public String getHouqicode() {
            return houqicode == null ? "" : houqicode;
        }

        private String houqicode;
        //如为应邀摄影则为“应邀摄影(时间段)”

      private String  orderpayforkey;

        public String getOrderpayforkey() {
            return orderpayforkey == null ? "" : orderpayforkey;
        }

        private String goodsizename;

       public String getGoodsizename() {
            return goodsizename == null ? "" : goodsizename;
        }
    }

    private Good good;

    public Good getGood() {
        // A missing good yields a fresh empty Good on each call, so its getters return empty
        // strings instead of the caller hitting null.
        return good == null ? new Good() : good;
    }

    private ArrayList<Order> orders;

    public ArrayList<Order> getOrders() {
        // The assignment inside the conditional stores the new list, so the first call fixes the
        // instance that later calls and toString see.
        return orders == null ? orders = new ArrayList<>() : orders;
    }

    private ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> goods;

    public ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> getGoods() {
        return goods == null ? goods = new ArrayList<>() : goods;
    }

    private ArrayList<Order> neworders;

    public ArrayList<Order> getNeworders() {
        return neworders == null ? neworders = new ArrayList<>() : neworders;
    }

    private ArrayList<BuildOrder.Grade> levels;

    public ArrayList<BuildOrder.Grade> getLevels() {
        return levels == null ? levels = new ArrayList<>() : levels;
    }

    @Override
    public String toString() {
        // Reads the orders field directly, so before getOrders is first called an absent list
        // prints as null, and afterwards as [].
        return "OrderForm{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", orders=" + orders +
                '}';
    }

    public int getCode() {
        return code;
    }

    public PageDefault getPageDefault() {
        return pagedefault;
    }

    private PageDefault pagedefault;


    /**
     * Dress usage record; borrow and ishavequest are the only fields with setters, and every
     * getter maps null to an empty string.
     */
    public static class MyDress implements Serializable {
       private String id;          //id
       private String descr;       //备注
       private String logtime;     //使用时间
       private String ishavequest;//是否有问题
       private String questname;
       private String borrow;
       private String orderpayforkey;
        private String dressnumber;

        public void setBorrow(String borrow) {
            this.borrow = borrow;
        }

        public String getBorrow() {
            return borrow == null ? "" : borrow;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getQuestname() {
            return questname == null ? "" : questname;
        }

        public String getLogtime() {
            return logtime == null ? "" : logtime;
        }

        public String getDescr() {
            return descr == null ? "" : descr;
        }

        @Override
        public String toString() {
            // Joins the description and log time with a tab, reading the fields directly rather
            // than through the null-mapping getters.
            return descr + "\t" + logtime;
        }

        public void setIshavequest(String ishavequest) {
            this.ishavequest = ishavequest;
        }

        public String getDressnumber() {
            return dressnumber == null ? "" : dressnumber;
        }

        public String getIshavequest() {
            return ishavequest == null ? "" : ishavequest;
        }

        public String getOrderpayforkey() {
            return orderpayforkey == null ? "" : orderpayforkey;
        }



        public String getDressareaname() {
            return dressareaname == null ? "" : dressareaname;
        }
        private  String dressareaname;//礼服副标题
        private  String dressname;//礼服名字
        private  String dresstypename;//服装类型
        private  String usetime;//使用时间

        public String getDressname() {
            return dressname == null ? "" : dressname;
        }

        private  String washtime;//洗涤时间
        private  String returnwashtime;//归还失效时间
        private  String returnwashname;//归还洗衣店
        public String getReturnwashname() {
            return returnwashname == null ? "" : returnwashname;
        }

        public String getReturnwashtime() {
            return returnwashtime == null ? "" : returnwashtime;
        }
        public String getWashtime() {
            return washtime == null ? "" : washtime;
        }




        public String getDresstypename() {
            return dresstypename == null ? "" : dresstypename;
        }

        public String getUsetime() {
            return usetime == null ? "" : usetime;
        }

    }

   private ArrayList<TaskGroup> taskgroups;
    //小组信息
    public ArrayList<TaskGroup> getTaskgroups() {
        // Stores the new list on null, unlike the employee-list getters below, which return an
        // unsaved empty list.
        return taskgroups == null ? taskgroups = new ArrayList<>() : taskgroups;
    }

   /**
    * Same element type as taskgroups, but this getter returns an unsaved empty list when the field
    * is absent.
    */
   private ArrayList<TaskGroup> getphotouidRes;
    //专业体系2.0 取片失败 重新上传
    public ArrayList<TaskGroup> getGetphotouidRes() {
        return getphotouidRes == null ? new ArrayList<>() : getphotouidRes ;
    }

   private ArrayList<Contacts.Department.Employee> employee;
   private ArrayList<Contacts.Department.Employee> employees1;
   private ArrayList<Contacts.Department.Employee> employees2;
   private ArrayList<Contacts.Department.Employee> employees3;
   private ArrayList<Contacts.Department.Employee> employees4;
    //客服
    public ArrayList<Contacts.Department.Employee> getEmployees() {
        // getEmployees reads the singular employee field; each of the four numbered lists has its
        // own getter.
        return employee == null ? new ArrayList<>() : employee;
    }

    //业务1
    public ArrayList<Contacts.Department.Employee> getEmployees1() {
        return employees1 == null ? new ArrayList<>() : employees1;
    }
    //业务2
    public ArrayList<Contacts.Department.Employee> getEmployees2() {
        return employees2 == null ? new ArrayList<>() : employees2;
    }
    //老总
    public ArrayList<Contacts.Department.Employee> getEmployees3() {
        return employees3 == null ? new ArrayList<>() : employees3;
    }
    //管理员
    public ArrayList<Contacts.Department.Employee> getEmployees4() {
        return employees4 == null ? new ArrayList<>() : employees4;
    }

private  int result_count;
    //专业体系2.0 取片失败 重新上传
    public int getResult_count() {
        // Plain int, 0 when absent.
        return result_count ;
    }
   private Order orderRephotograph;
    public Order getOrderRephotograph() {
        // No fallback: returns null when orderRephotograph is absent.
        return orderRephotograph;
    }


    //专业体系2.0  礼服类型
    private ArrayList<TopType> toptype;

    public ArrayList<TopType> getToptype() {
        return toptype == null ? new ArrayList<>() : toptype;
    }

    private ArrayList<TaskGroup> members;//小组成员

    public ArrayList<TaskGroup> getMembers() {
        return members == null ? new ArrayList<>() : members;
    }
    /**
     * The driver and dispatcher lists use the unsaved-empty-list fallback, like getMembers and
     * getToptype.
     */
    private ArrayList<Contacts.Department.Employee> siji_list;//司机
    public ArrayList<Contacts.Department.Employee> getSiji_list() {
        return siji_list == null ? new ArrayList<>() : siji_list;
    }
    private ArrayList<Contacts.Department.Employee> diaodu_list;//调度
    public ArrayList<Contacts.Department.Employee> getDiaodu_list() {
        return diaodu_list == null ? new ArrayList<>() : diaodu_list;
    }
   //专业体系2.0 取片
   private List<ExpressTime> getphotoareaRes;
    public List<ExpressTime> getGetphotoareaRes() {
        return getphotoareaRes == null ? new ArrayList<>() : getphotoareaRes;
    }
    //取片
    public static class ExpressTime {
        /**
         * ExpressTime does not implement Serializable, unlike the other nested types here. The
         * id-only constructor leaves starttime null, so such an entry renders as the placeholder
         * prompt.
         */
        public ExpressTime(String id) {
            this.id = id;
        }

       public String getId() {
            return id;
        }

       private String id;
        private String starttime;
        private String startmin;

        public String getStarttime() {
            return starttime;
        }

        public String getStartmin() {
            return startmin;
        }

        @Override
        public String toString() {
            // The conditional binds looser than +, so the whole concatenation is the else branch:
            // starttime "9" and startmin "30" give "9点30分", while a null starttime gives "请选择".
            return getStarttime() == null ? "请选择" : getStarttime() + "点" + getStartmin() + "分";
        }
    }

    /**
     * Selectable group: a group built with only an id, or with no name set, shows the "请选择" prompt
     * through getName and toString.
     */
    public static class TaskGroup implements Serializable {
        private String id;

        public String getId() {
            return id;
        }

        public TaskGroup() {

        }

        public TaskGroup(String id) {
            this.id = id;
        }

        private String name;

        public String getName() {
            return name == null ? "请选择" : name;
        }

        @Override
        public String toString() {
            return getName();
        }
    }
}
