/*
 * Holds an order authorization response: the order, its package, four product lists split by
 * replacement category, notes and the authorization log, plus a numeric code and a message. The
 * class declares only getters, so nothing in it assigns a field except the lazy getters
 * themselves. Each object-valued getter replaces a null field with an empty instance and stores
 * it. Repeated calls therefore return the same object, and anything a caller adds to it stays in
 * this response. getCode and getMessage are plain reads, and getMessage can return null.
 */
package net.jaltemex.studioproject.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

 public class OrderAuthorizeDetail implements Serializable {

     private BuildOrder.PackageType.PackageModel orderpackage;//套系
     private Order order;//订单信息
     private ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> ordergoods;//不可替代产品
     private ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> ordergoods11;//可替换产品
     private ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> ordergoods12;//可增加产品
     private ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> ordergoods41;//可增减产品
     private ArrayList<Mark> messages;//备注信息
     private ArrayList<AuthorizeLog> authorizelog;//授权记录
     private String[] roles;//区域权限
     /**
      * code and message have no fallback: an absent code reads as 0 and an absent message as null.
      */
     private int code;
     private String message;

     public int getCode() {
         return code;
     }

     public String getMessage() {
         return message;
     }

     public Order getOrder() {
         // Storing the new Order, rather than returning a throwaway one, keeps later calls and any
         // edits on one shared instance.
         if (order == null) {
             order = new Order();
         }
         return order;
     }


     public BuildOrder.PackageType.PackageModel getOrderpackage() {
         if (orderpackage == null) {
             orderpackage = new BuildOrder.PackageType.PackageModel();
         }
         return orderpackage;
     }


     public ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> getOrdergoods11() {
         if (ordergoods11 == null) {
             ordergoods11 = new ArrayList<>();
         }
         return ordergoods11;
     }


     public ArrayList<AuthorizeLog> getAuthorizelog() {
         if (authorizelog == null) {
             authorizelog = new ArrayList<>();
         }
         return authorizelog;
     }


     public ArrayList<Mark> getMessages() {
         if (messages == null) {
             messages = new ArrayList<>();
         }
         return messages;
     }


     public ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> getOrdergoods12() {
         if (ordergoods12 == null) {
             ordergoods12 = new ArrayList<>();
         }
         return ordergoods12;
     }


     public ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> getOrdergoods41() {
         if (ordergoods41 == null) {
             ordergoods41 = new ArrayList<>();
         }
         return ordergoods41;
     }


     public String[] getRoles() {
         // An absent roles array becomes a stored zero-length array, so loops over getRoles run
         // zero times.
         if (roles == null) {
             roles = new String[0];
         }
         return roles;
     }


     public ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> getOrdergoods() {
         if (ordergoods == null) {
             ordergoods = new ArrayList<>();
         }
         return ordergoods;
     }


     /**
      * Remark entry with author, text and time, all kept as strings and returned as stored, so
      * each can be null.
      */
     public static class Mark implements Serializable {

         private String creator;//发备注人
         private String message;//备注信息
         private String createtime;//时间

         public String getCreator() {
             return creator;
         }

         public String getMessage() {
             return message;
         }

         public String getCreatetime() {
             return createtime;
         }
     }

     public static class AuthorizeLog implements Serializable {

         private String admin;//管理员
         /**
          * The negotiated fee is a String, so any arithmetic on it must parse it first.
          */
         private String price;//授权协商费用
         private String message;//授权备注
         private String createtime;//授权时间

         public String getAdmin() {
             return admin;
         }

         public String getPrice() {
             return price;
         }

         public String getMessage() {
             return message;
         }

         public String getCreatetime() {
             return createtime;
         }
     }
 }
