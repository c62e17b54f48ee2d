/*
 * Holds an order detail response: the current order, a second order in data, the package, its
 * original goods, four categorized product lists, notes, the authorization log and two int flags.
 * Unlike the store-on-null getters in OrderAuthorizeDetail, every fallback getter here returns a
 * new empty object without saving it. While a field is null, each call yields a different
 * instance, and changes made to it are lost. Callers that need to add to a list must keep the
 * returned reference themselves, or the data must already be present.
 */
package net.jaltemex.studioproject.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

 public class OrderDetail implements Serializable {

     private BuildOrder.PackageType.PackageModel orderpackage;//套系
     private Order order;//订单信息
     private Order data;//老的订单信息
     private ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> ordergoods;//不可替代产品
     private ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> ordergoods11;//可替换产品
     private ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> ordergoods12;//可增加产品
     private ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> ordergoods41;//可增减产品
     private ArrayList<Mark> messages;//备注信息
     private ArrayList<AuthorizeLog> authorizelog;//授权记录
     private ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> packagegoods;//原始产品
     private String[] roles;//区域权限
     private int code;
     private String message;
      /**
       * These two flags are package-private with no setters, so only same-package code can set
       * them; when absent they read as 0.
       */
      int ishave_delgoods;//是否有产品可替换
      int ishave_addgoods;//是否有产品可增减


      public int getIshave_delgoods() {
          return ishave_delgoods;
      }

      public int getIshave_addgoods() {
          return ishave_addgoods;
      }


      public int getCode() {
         return code;
     }

     public String getMessage() {
         return message;
     }

     public Order getOrder() {
         // A fresh Order is built on every call while order is null, so two calls return two
         // different objects.
         return  (order == null ? new Order():order);
     }


     public BuildOrder.PackageType.PackageModel getOrderpackage() {

         return  (orderpackage == null ? new BuildOrder.PackageType.PackageModel():orderpackage);
     }


     public ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> getOrdergoods11() {

          return  (ordergoods11 == null ? new ArrayList<>():ordergoods11);
     }


     public ArrayList<AuthorizeLog> getAuthorizelog() {

         return  (authorizelog == null ? new ArrayList<>():authorizelog);
     }


     public ArrayList<Mark> getMessages() {

         return  (messages == null ? new ArrayList<>():messages);
     }


     public ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> getOrdergoods12() {

          return  (ordergoods12 == null ? new ArrayList<>():ordergoods12);
     }


     public ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> getOrdergoods41() {

          return  (ordergoods41 == null ? new ArrayList<>():ordergoods41);
     }


     public String[] getRoles() {

          // A zero-length array stands in for missing roles, so iteration runs zero times, but the
          // array is not kept.
          return  (roles == null ? new String[0] :roles);
      }


     public ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> getOrdergoods() {
          return  (ordergoods == null ? new ArrayList<>():ordergoods);
     }


      public ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> getPackagegoods() {
          return  (packagegoods == null ? new ArrayList<>():packagegoods);
      }

      public Order getData() {
          // data falls back the same way as order, so getData and getOrder never return null but
          // may return two unrelated empty Orders.
          return  (data == null ? new Order():data);
      }

      /**
       * Same shape as OrderAuthorizeDetail.Mark but a separate nested type, so a value of one
       * cannot be assigned to the other.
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
