package net.jaltemex.studioproject.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reply of OrderManager/add and edit (the choices of the order form and, when editing, the order
 * itself), Orderupgrade/upgrade and netorder/orderadd. Each call fills only its own keys. Every
 * list getter here and in the nested types replaces a null list with an empty one and keeps it,
 * and the object getters do the same with an empty object. Entries the server marks as chosen
 * carry "selected" in select or selected (a gift: "checked" in checked). The nested types are
 * Serializable because Order and the detail replies hold packages and goods.
 */
public class BuildOrder {
    private int code;
    private String message;
    private ArrayList<Origin> origins;//订单来源
    private ArrayList<Provinces> provinces;//省市区
    private Ipsource ipsource;//ip来源
    private ArrayList<Seokeywords> seokeywords;//网搜关键字
    private ArrayList<Orderproperties> orderproperties;//客资属性
    private ArrayList<PackageType> package_types;//套系类别
    private ArrayList<Grade> levels;//拍摄等级
    private ArrayList<CustomType> customtypes;//客户类别
    private ArrayList<ViewSpot> photosites;//外拍景点
    private int ishave_orderpayforkey;//是否填写订金编号,1填写
    private Order orders;//编辑的订单

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Origin> getOrigins() {
        if (origins == null) {
            origins = new ArrayList<>();
        }
        return origins;
    }

    public ArrayList<Provinces> getProvinces() {
        if (provinces == null) {
            provinces = new ArrayList<>();
        }
        return provinces;
    }

    public Ipsource getIpsource() {
        if (ipsource == null) {
            ipsource = new Ipsource();
        }
        return ipsource;
    }

    public ArrayList<Seokeywords> getSeokeywords() {
        if (seokeywords == null) {
            seokeywords = new ArrayList<>();
        }
        return seokeywords;
    }

    public ArrayList<Orderproperties> getOrderproperties() {
        if (orderproperties == null) {
            orderproperties = new ArrayList<>();
        }
        return orderproperties;
    }

    public ArrayList<PackageType> getPackage_types() {
        if (package_types == null) {
            package_types = new ArrayList<>();
        }
        return package_types;
    }

    public ArrayList<Grade> getLevels() {
        if (levels == null) {
            levels = new ArrayList<>();
        }
        return levels;
    }

    public ArrayList<CustomType> getCustomtypes() {
        if (customtypes == null) {
            customtypes = new ArrayList<>();
        }
        return customtypes;
    }

    public ArrayList<ViewSpot> getPhotosites() {
        if (photosites == null) {
            photosites = new ArrayList<>();
        }
        return photosites;
    }

    public int getIshave_orderpayforkey() {
        return ishave_orderpayforkey;
    }

    public Order getOrders() {
        if (orders == null) {
            orders = new Order();
        }
        return orders;
    }

    /**
     * An order source with its sub-sources. toString gives the name, which the wheel picker shows.
     */
    public static class Origin implements Serializable {
        private String id;
        private String name;
        private String selected;
        private ArrayList<Child> childs;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSelected() {
            return selected;
        }

        public ArrayList<Child> getChilds() {
            if (childs == null) {
                childs = new ArrayList<>();
            }
            return childs;
        }

        @Override
        public String toString() {
            return name == null ? "" : name;
        }

        public static class Child implements Serializable {
            private String id;
            private String name;
            private String selected;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getSelected() {
                return selected;
            }

            @Override
            public String toString() {
                return name == null ? "" : name;
            }
        }
    }

    /**
     * A province. info holds its cities, each with its districts in info. toString gives the
     * areaname, which the wheel picker shows.
     */
    public static class Provinces implements Serializable {
        private String id;
        private String areaname;
        private ArrayList<Citys> childs;
        private ArrayList<Citys> info;

        public String getId() {
            return id;
        }

        public String getAreaname() {
            return areaname;
        }

        public ArrayList<Citys> getChilds() {
            if (childs == null) {
                childs = new ArrayList<>();
            }
            return childs;
        }

        public ArrayList<Citys> getInfo() {
            if (info == null) {
                info = new ArrayList<>();
            }
            return info;
        }

        @Override
        public String toString() {
            return areaname == null ? "" : areaname;
        }

        public static class Citys implements Serializable {
            private String id;
            private String areaname;
            private ArrayList<Info> info;

            public String getId() {
                return id;
            }

            public String getAreaname() {
                return areaname;
            }

            public ArrayList<Info> getInfo() {
                if (info == null) {
                    info = new ArrayList<>();
                }
                return info;
            }

            @Override
            public String toString() {
                return areaname == null ? "" : areaname;
            }

            /**
             * A district.
             */
            public static class Info implements Serializable {
                private String id;
                private String areaname;

                public String getId() {
                    return id;
                }

                public String getAreaname() {
                    return areaname;
                }

                @Override
                public String toString() {
                    return areaname == null ? "" : areaname;
                }
            }
        }
    }

    /**
     * The region the customer's address was located in: its three ids and the name shown.
     */
    public static class Ipsource implements Serializable {
        private String provinceid;
        private String cityid;
        private String areaid;
        private String name;

        public String getProvinceid() {
            return provinceid;
        }

        public String getCityid() {
            return cityid;
        }

        public String getAreaid() {
            return areaid;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * A search keyword the customer came from. toString gives the keyword, which the chooser
     * lists.
     */
    public static class Seokeywords implements Serializable {
        private String id;
        private String keyword;
        private String selected;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public String getSelected() {
            return selected;
        }

        @Override
        public String toString() {
            return keyword == null ? "" : keyword;
        }
    }

    /**
     * A lead property. toString gives the name, which the chooser lists.
     */
    public static class Orderproperties implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name == null ? "" : name;
        }
    }

    /**
     * A shooting level. toString gives the name, which the chooser lists.
     */
    public static class Grade implements Serializable {
        private String id;
        private String name;
        private String select;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSelect() {
            return select;
        }

        @Override
        public String toString() {
            return name == null ? "" : name;
        }
    }

    /**
     * A customer type. toString gives the name, which the chooser lists.
     */
    public static class CustomType implements Serializable {
        private String id;
        private String name;
        private String selected;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSelected() {
            return selected;
        }

        @Override
        public String toString() {
            return name == null ? "" : name;
        }
    }

    /**
     * An outdoor shooting site. select "selected" marks a site the order already has, so the site
     * list starts with it ticked.
     */
    public static class ViewSpot implements Serializable {
        private String id;
        private String name;
        private String select;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSelect() {
            return select;
        }
    }

    /**
     * A package type with its packages. toString gives the name, which the chooser lists.
     */
    public static class PackageType implements Serializable {
        private String id;
        private String name;
        private String select;
        private ArrayList<PackageModel> package_src;//套系

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSelect() {
            return select;
        }

        public ArrayList<PackageModel> getPackage_src() {
            if (package_src == null) {
                package_src = new ArrayList<>();
            }
            return package_src;
        }

        @Override
        public String toString() {
            return name == null ? "" : name;
        }

        /**
         * A package: its goods, its gift choices, its level and outdoor sites, and the photo counts
         * shown on the order detail (all as text). toString gives the name, which the chooser
         * lists.
         */
        public static class PackageModel implements Serializable {
            private String packageid;
            private String name;
            private String select;
            private ArrayList<Commodity> good;//套系商品
            private ArrayList<Present> gift;//赠品
            private Grade levels;//拍摄等级
            private String levelid;//拍摄等级id
            private ArrayList<ViewSpot> siteouts;//外拍景点
            private String photonumber;//拍照张数
            private String vipphotonumber;//精修张数
            private String morephotonumber;//补拍张数买几
            private String extranumber;//补拍张数送几
            private String lastrepairpic;//选样改几
            private String lastpic;//选样送几
            private String womanDress;//女士礼服
            private String man;//男士礼服

            public String getPackageid() {
                return packageid;
            }

            public String getName() {
                return name;
            }

            public String getSelect() {
                return select;
            }

            public ArrayList<Commodity> getGood() {
                if (good == null) {
                    good = new ArrayList<>();
                }
                return good;
            }

            public ArrayList<Present> getGift() {
                if (gift == null) {
                    gift = new ArrayList<>();
                }
                return gift;
            }

            public Grade getLevels() {
                if (levels == null) {
                    levels = new Grade();
                }
                return levels;
            }

            public String getLevelid() {
                return levelid;
            }

            public ArrayList<ViewSpot> getSiteouts() {
                if (siteouts == null) {
                    siteouts = new ArrayList<>();
                }
                return siteouts;
            }

            public String getPhotonumber() {
                return photonumber;
            }

            public String getVipphotonumber() {
                return vipphotonumber;
            }

            public String getMorephotonumber() {
                return morephotonumber;
            }

            public String getExtranumber() {
                return extranumber;
            }

            public String getLastrepairpic() {
                return lastrepairpic;
            }

            public String getLastpic() {
                return lastpic;
            }

            public String getWomanDress() {
                return womanDress;
            }

            public String getMan() {
                return man;
            }

            @Override
            public String toString() {
                return name == null ? "" : name;
            }

            /**
             * A good as listed in a catalogue, a package or an order. pnumber is a count as text
             * ("0" when none) and page an int. select "selected" marks the replacement the order
             * uses. check is kept by the client only, for a ticked row.
             */
            public static class CommodityReplace implements Serializable {
                private String id;
                private String select;
                private String goodname;//商品名称
                private String number;//商品编号
                private String goodtype;//商品类别
                private String goodsizename;//商品尺寸
                private String pnumber;//P数
                private int page;//页数
                private boolean check;

                public String getId() {
                    return id;
                }

                public String getSelect() {
                    return select;
                }

                public String getGoodname() {
                    return goodname;
                }

                public String getNumber() {
                    return number;
                }

                public String getGoodtype() {
                    return goodtype;
                }

                public String getGoodsizename() {
                    return goodsizename;
                }

                public String getPnumber() {
                    return pnumber;
                }

                public int getPage() {
                    return page;
                }

                public boolean isCheck() {
                    return check;
                }

                public void setCheck(boolean check) {
                    this.check = check;
                }
            }

            /**
             * A package good with the goods that may replace it. Before the lists reach an adapter
             * the screens put the good itself at index 0 of goodreplaces and store the chosen
             * index in commodityReplacePosition (0, the good itself, until one is chosen).
             */
            public static class Commodity extends CommodityReplace {
                private ArrayList<CommodityReplace> goodreplaces;//可替换商品
                private int commodityReplacePosition;

                public ArrayList<CommodityReplace> getGoodreplaces() {
                    if (goodreplaces == null) {
                        goodreplaces = new ArrayList<>();
                    }
                    return goodreplaces;
                }

                public int getCommodityReplacePosition() {
                    return commodityReplacePosition;
                }

                public void setCommodityReplacePosition(int commodityReplacePosition) {
                    this.commodityReplacePosition = commodityReplacePosition;
                }
            }

            /**
             * One gift choice of a package: the goods it gives. checked "checked" marks a gift
             * the order already has. id is sent back with the gift's goods.
             */
            public static class Present implements Serializable {
                private String id;
                private String checked;
                private ArrayList<Commodity> good;

                public String getId() {
                    return id;
                }

                public String getChecked() {
                    return checked;
                }

                public ArrayList<Commodity> getGood() {
                    if (good == null) {
                        good = new ArrayList<>();
                    }
                    return good;
                }
            }
        }
    }
}
