package net.jaltemex.studioproject.presenter;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import common.Action;
import common.config.CommonPreferences;
import common.config.CommonService;

import java.util.HashMap;

import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.model.entity.Contacts;
import net.jaltemex.studioproject.model.entity.UserForm;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs the screens' requests: sent off the main thread with the user's ids added, answered on
 * the main thread while the screen lives. A reply with code 1 (or a reply that carries no code)
 * goes to success, code 999 (the account logged in elsewhere) ends the session, any other code
 * hands its message to failure.
 */
abstract class RxPresenter {

    protected final RxAppCompatActivity mActivity;
    protected final CommonService mService;
    protected final CommonPreferences mPreferences;

    RxPresenter(RxAppCompatActivity activity, CommonService service, CommonPreferences preferences) {
        mActivity = activity;
        mService = service;
        mPreferences = preferences;
    }

    public Contacts.Department.Employee getUser() {
        return mPreferences.getUser();
    }

    public UserForm getUserFrom() {
        return mPreferences.getUserFrom();
    }

    protected HashMap<String, String> params(HashMap<String, String> params) {
        return mPreferences.userParams(params);
    }

    protected <T> void request(Observable<T> observable, Action success, Action failure) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mActivity.<T>bindToLifecycle())
                .subscribe(reply -> {
                    String code = read(reply, "getCode", "1");
                    if ("1".equals(code)) {
                        success.call(reply);
                    } else if ("999".equals(code) && mActivity instanceof BaseGraph) {
                        ((BaseGraph) mActivity).exit();
                    } else {
                        failure.call(read(reply, "getMessage", "请求失败"));
                    }
                }, error -> failure.call("网络请求错误"));
    }

    /**
     * The reply's code or message, read through its getter; a model without that getter, or a
     * reply without that field, gives the default.
     */
    private static String read(Object reply, String getter, String absent) {
        try {
            Object value = reply.getClass().getMethod(getter).invoke(reply);
            return value == null ? absent : String.valueOf(value);
        } catch (ReflectiveOperationException e) {
            return absent;
        }
    }
}
