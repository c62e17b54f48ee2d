package net.jaltemex.studioproject.presenter;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import common.Action;
import common.config.CommonPreferences;
import common.config.CommonService;

import java.util.HashMap;

import javax.inject.Inject;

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
        super(activity, service, preferences);
    }

    public void orderList(String m, String a, HashMap<String, String> params, Action success, Action failure) {
        request(mService.orderList(m, a, params(params)), success, failure);
    }

    public void orderState(String m, String a, HashMap<String, String> params, Action success, Action failure) {
        request(mService.orderState(m, a, params(params)), success, failure);
    }

    public void orderShare(String m, String a, HashMap<String, String> params, Action success, Action failure) {
        request(mService.orderShare(m, a, params(params)), success, failure);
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

    public void scheduleQuery(String a, HashMap<String, String> params, Action success, Action failure) {
        request(mService.scheduleQuery(a, params(params)), success, failure);
    }

    public void scheduleLevel(String a, HashMap<String, String> params, Action success, Action failure) {
        request(mService.scheduleLevel(a, params(params)), success, failure);
    }

    public void sampleLock(String a, HashMap<String, String> params, Action success, Action failure) {
        request(mService.sampleLock(a, params(params)), success, failure);
    }

    public void orderPrefix(String a, HashMap<String, String> params, Action1<BuildOrder> success, Action1<String> failure) {
        request(mService.orderPrefix(a, params(params)), value -> success.call((BuildOrder) value), value -> failure.call((String) value));
    }

    public void submitOrder(String a, HashMap<String, String> params, Action1<Entity> success, Action1<String> failure) {
        request(mService.submitOrder(a, params(params)), value -> success.call((Entity) value), value -> failure.call((String) value));
    }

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

    public void obtainSchedule(HashMap<String, String> params, Action success, Action failure) {
        request(mService.obtainSchedule(params(params)), success, failure);
    }

    public void packageUpgradePrefix(HashMap<String, String> params, Action success, Action failure) {
        request(mService.packageUpgradePrefix(params(params)), success, failure);
    }

    public void packageUpgradeSubmitOrder(HashMap<String, String> params, Action success, Action failure) {
        request(mService.packageUpgradeSubmitOrder(params(params)), success, failure);
    }

    public void productList(HashMap<String, String> params, Action success, Action failure) {
        request(mService.productList(params(params)), success, failure);
    }

    public void upArticle(HashMap<String, String> params, Action success, Action failure) {
        request(mService.upArticle(params(params)), success, failure);
    }
}
