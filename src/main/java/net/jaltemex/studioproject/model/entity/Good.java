package net.jaltemex.studioproject.model.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of OrderManager/searchgood, one page of the product catalogue with its product types. The
 * list getters replace a null list with an empty one and keep it; pagedefault is returned as it
 * is.
 */
public class Good {
    private int code;
    private String message;
    private OrderForm.PageDefault pagedefault;
    private int result_count;//产品总数
    private ArrayList<GoodType> goodtypes;//产品类别
    private List<BuildOrder.PackageType.PackageModel.CommodityReplace> goods;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public OrderForm.PageDefault getPageDefault() {
        return pagedefault;
    }

    public int getResult_count() {
        return result_count;
    }

    public ArrayList<GoodType> getGoodtypes() {
        if (goodtypes == null) {
            goodtypes = new ArrayList<>();
        }
        return goodtypes;
    }

    public List<BuildOrder.PackageType.PackageModel.CommodityReplace> getGoods() {
        if (goods == null) {
            goods = new ArrayList<>();
        }
        return goods;
    }

    /**
     * A product type; each one is a tab of the product screen.
     */
    public static class GoodType {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
