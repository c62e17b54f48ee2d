/*
 * Turns each order, dress, schedule, authorization, shelving and dispatch request of the screens
 * into one service call followed by the shared reply handling of RxPresenter.request. Every
 * request method takes the same path. The caller's map goes through params, which hands it to the
 * preferences' userParams. The service builds the observable for that endpoint, and request
 * subscribes to it off the main thread. It then delivers the reply to success or failure on the
 * main thread while the activity lives. The only state is the activity, service and preferences
 * fixed at construction; upArticle alone also writes to the local database.
 */
package net.jaltemex.studioproject.presenter;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import common.Action;
import common.CommonApplication;
import common.config.CommonPreferences;
import common.config.CommonService;

import java.sql.SQLException;
import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.studioproject.model.MineUpArticle;
import net.jaltemex.studioproject.model.entity.BuildOrder;
import net.jaltemex.studioproject.model.entity.Entity;

import rx.functions.Action1;

/**
 * The order screens' requests. Each goes to the server endpoint of the same name (module m and
 * action a where the screen names them) and hands the parsed reply to success, or the server's
 * message to failure.
 */
public class OrderPresenter extends RxPresenter {

    @Inject
    public OrderPresenter(RxAppCompatActivity activity, CommonService service, CommonPreferences preferences) {
        // The activity is kept so that replies are bound to its lifecycle and a code "999" reply
        // can end its session; nothing else is set up here.
        super(activity, service, preferences);
    }

    /**
     * m and a are forwarded unchanged as the module and action of the endpoint, so this one method
     * reaches whichever module and action the calling screen names.
     */
    public void orderList(String m, String a, HashMap<String, String> params, Action success, Action failure) {
        // success receives the reply object only when its code is "1" or absent. Code "999" calls
        // exit when the activity is a BaseGraph, and then neither callback runs; otherwise "999"
        // goes to failure like any other code. A network error also reaches failure, as a fixed
        // String.
        request(mService.orderList(m, a, params(params)), success, failure);
    }

    public void orderState(String m, String a, HashMap<String, String> params, Action success, Action failure) {
        request(mService.orderState(m, a, params(params)), success, failure);
    }

    public void orderShare(String m, String a, HashMap<String, String> params, Action success, Action failure) {
        request(mService.orderShare(m, a, params(params)), success, failure);
    }

    public void orderFunction(String m, String a, HashMap<String, String> params, Action success, Action failure) {
        request(mService.orderFunction(m, a, params(params)), success, failure);
    }

    /**
     * Confirms a login by scanned code at the module and action the code names.
     */
    public void loginSubmit(String m, String a, HashMap<String, String> params, Action success, Action failure) {
        request(mService.loginSubmit(m, a, params(params)), success, failure);
    }

    public void confirmapplyfor(String m, String a, HashMap<String, String> params, Action success, Action failure) {
        request(mService.confirmapplyfor(m, a, params(params)), success, failure);
    }

    public void scanGood(String m, String a, HashMap<String, String> params, Action success, Action failure) {
        request(mService.scanGood(m, a, params(params)), success, failure);
    }

    public void dressList(String m, String a, HashMap<String, String> params, Action success, Action failure) {
        request(mService.dressList(m, a, params(params)), success, failure);
    }

    public void dressPrefix(String m, String a, HashMap<String, String> params, Action success, Action failure) {
        request(mService.dressPrefix(m, a, params(params)), success, failure);
    }

    public void dressSubmit(String m, String a, HashMap<String, String> params, Action success, Action failure) {
        request(mService.dressSubmit(m, a, params(params)), success, failure);
    }

    /**
     * This endpoint takes neither m nor a, so the map is the only input the caller supplies.
     */
    public void dressDetail(HashMap<String, String> params, Action success, Action failure) {
        request(mService.dressDetail(params(params)), success, failure);
    }

    /**
     * This method and those after it, through customerSubmit, take only the action a. From
     * arrangePhotoDate on, calls take only the map.
     */
    public void scheduleQuery(String a, HashMap<String, String> params, Action success, Action failure) {
        request(mService.scheduleQuery(a, params(params)), success, failure);
    }

    public void scheduleLevel(String a, HashMap<String, String> params, Action success, Action failure) {
        request(mService.scheduleLevel(a, params(params)), success, failure);
    }

    public void sampleLock(String a, HashMap<String, String> params, Action success, Action failure) {
        request(mService.sampleLock(a, params(params)), success, failure);
    }

    /**
     * Typed variant: the lambdas adapt request's untyped callbacks by casting. The reply cast
     * needs the service to emit a BuildOrder for this endpoint. The failure cast always holds,
     * because request only ever passes Strings to failure: the reply's message, its default, or
     * the network error text.
     */
    public void orderPrefix(String a, HashMap<String, String> params, Action1<BuildOrder> success, Action1<String> failure) {
        request(mService.orderPrefix(a, params(params)), value -> success.call((BuildOrder) value), value -> failure.call((String) value));
    }

    /**
     * Same adaptation as orderPrefix, with the reply cast to Entity instead, so the service must
     * emit an Entity here.
     */
    public void submitOrder(String a, HashMap<String, String> params, Action1<Entity> success, Action1<String> failure) {
        request(mService.submitOrder(a, params(params)), value -> success.call((Entity) value), value -> failure.call((String) value));
    }

    /**
     * The lead form's sources (action "add"), and on "edit" the lead named by orderid.
     */
    public void customerPrefix(String a, HashMap<String, String> params, Action success, Action failure) {
        request(mService.customerPrefix(a, params(params)), success, failure);
    }

    public void customerSubmit(String a, HashMap<String, String> params, Action success, Action failure) {
        request(mService.customerSubmit(a, params(params)), success, failure);
    }

    /**
     * The map-only endpoints below differ only in the service method they call. Each map holds the
     * fields of the screen's form, and params adds the user's fields before the request is sent.
     */
    public void arrangePhotoDate(HashMap<String, String> params, Action success, Action failure) {
        request(mService.arrangePhotoDate(params(params)), success, failure);
    }

    public void addGood(HashMap<String, String> params, Action success, Action failure) {
        request(mService.addGood(params(params)), success, failure);
    }

    public void authorizeDetailPrefix(HashMap<String, String> params, Action success, Action failure) {
        request(mService.authorizeDetailPrefix(params(params)), success, failure);
    }

    public void deleteGood(HashMap<String, String> params, Action success, Action failure) {
        request(mService.deleteGood(params(params)), success, failure);
    }

    public void dummyGood(HashMap<String, String> params, Action success, Action failure) {
        request(mService.dummyGood(params(params)), success, failure);
    }

    public void inPlacePrefix(HashMap<String, String> params, Action success, Action failure) {
        request(mService.inPlacePrefix(params(params)), success, failure);
    }

    public void modifyInPlace(HashMap<String, String> params, Action success, Action failure) {
        request(mService.modifyInPlace(params(params)), success, failure);
    }

    public void inputNumberPrefix(HashMap<String, String> params, Action success, Action failure) {
        request(mService.inputNumberPrefix(params(params)), success, failure);
    }

    public void inputNumberSubmit(HashMap<String, String> params, Action success, Action failure) {
        request(mService.inputNumberSubmit(params(params)), success, failure);
    }

    public void numberRecordPrefix(HashMap<String, String> params, Action success, Action failure) {
        request(mService.numberRecordPrefix(params(params)), success, failure);
    }

    public void reserveExpressDate(HashMap<String, String> params, Action success, Action failure) {
        request(mService.reserveExpressDate(params(params)), success, failure);
    }

    public void obtainSchedule(HashMap<String, String> params, Action success, Action failure) {
        request(mService.obtainSchedule(params(params)), success, failure);
    }

    public void packageUpgradePrefix(HashMap<String, String> params, Action success, Action failure) {
        request(mService.packageUpgradePrefix(params(params)), success, failure);
    }

    public void packageUpgradeSubmitOrder(HashMap<String, String> params, Action success, Action failure) {
        request(mService.packageUpgradeSubmitOrder(params(params)), success, failure);
    }

    public void introducePersonPrefix(HashMap<String, String> params, Action success, Action failure) {
        request(mService.introducePersonPrefix(params(params)), success, failure);
    }

    public void rephotographPermission(HashMap<String, String> params, Action success, Action failure) {
        request(mService.rephotographPermission(params(params)), success, failure);
    }

    public void discardOrderPrefix(HashMap<String, String> params, Action success, Action failure) {
        request(mService.discardOrderPrefix(params(params)), success, failure);
    }

    public void discardOrderSubmit(HashMap<String, String> params, Action success, Action failure) {
        request(mService.discardOrderSubmit(params(params)), success, failure);
    }

    public void productList(HashMap<String, String> params, Action success, Action failure) {
        request(mService.productList(params(params)), success, failure);
    }

    public void outPlacePrefix(HashMap<String, String> params, Action success, Action failure) {
        request(mService.outPlacePrefix(params(params)), success, failure);
    }

    public void modifyOutPlace(HashMap<String, String> params, Action success, Action failure) {
        request(mService.modifyOutPlace(params(params)), success, failure);
    }

    public void authorizeDressPrefix(HashMap<String, String> params, Action success, Action failure) {
        request(mService.authorizeDressPrefix(params(params)), success, failure);
    }

    public void womanDress(HashMap<String, String> params, Action success, Action failure) {
        request(mService.womanDress(params(params)), success, failure);
    }

    public void manDress(HashMap<String, String> params, Action success, Action failure) {
        request(mService.manDress(params(params)), success, failure);
    }

    public void modifyAuthorizePrice(HashMap<String, String> params, Action success, Action failure) {
        request(mService.modifyAuthorizePrice(params(params)), success, failure);
    }

    public void authorizeMark(HashMap<String, String> params, Action success, Action failure) {
        request(mService.authorizeMark(params(params)), success, failure);
    }

    public void authorizeOver(HashMap<String, String> params, Action success, Action failure) {
        request(mService.authorizeOver(params(params)), success, failure);
    }

    public void modifyFinalPhoto(HashMap<String, String> params, Action success, Action failure) {
        request(mService.modifyFinalPhoto(params(params)), success, failure);
    }

    public void modifyPrimaryPhoto(HashMap<String, String> params, Action success, Action failure) {
        request(mService.modifyPrimaryPhoto(params(params)), success, failure);
    }

    public void arrangeDispatch(HashMap<String, String> params, Action success, Action failure) {
        request(mService.arrangeDispatch(params(params)), success, failure);
    }

    public void arrangeDriver(HashMap<String, String> params, Action success, Action failure) {
        request(mService.arrangeDriver(params(params)), success, failure);
    }

    /**
     * A shelved order is also kept in the local table of today's shelved items (one row per order,
     * its time the latest shelving).
     */
    public void upArticle(HashMap<String, String> params, Action success, Action failure) {
        // The local write sits inside the success lambda, so it runs on the main thread and only
        // for replies whose code is "1" or absent. Failures skip it entirely.
        request(mService.upArticle(params(params)), reply -> {
            try {
                // orderid is read from the caller's map after the reply arrives and is parsed with
                // Long.valueOf, so it must hold a decimal number. Only SQLException is caught
                // around this write.
                CommonApplication.app.dbHelper().getDao(MineUpArticle.class)
                        .createOrUpdate(new MineUpArticle(Long.valueOf(params.get("orderid")), System.currentTimeMillis()));
            } catch (SQLException e) {
                // A failed local write is only printed; the server reply has already been
                // accepted, so success is still called below.
                e.printStackTrace();
            }
            // success gets the original reply after the write attempt. A callback that reads the
            // local table therefore already finds this order, unless the write failed.
            success.call(reply);
        }, failure);
    }
}
