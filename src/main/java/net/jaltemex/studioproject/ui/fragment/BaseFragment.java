/*
 * Base fragment that forwards most UI helpers (list setup, empty and loading states, progress
 * dialogs, toasts, pickers and alerts) to its host activity. It casts that activity to
 * GeneralInterface when attached. onCreate records the screen density and the current employee. A
 * visibility hook fires only after the activity is created and the page is visible to the user.
 * requestPhone fetches an order's phone numbers and offers them in a dialog that opens the dialer.
 * onAttach must run before any forwarding call, and onCreate must run before requestPhone.
 */
package net.jaltemex.studioproject.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import common.CommonApplication;

import java.util.Date;

import net.jaltemex.studioproject.config.NetWorkConstant;
import net.jaltemex.studioproject.model.entity.Contacts;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.ui.adapter.StateRecyclerViewAdapter;
import net.jaltemex.studioproject.utils.ToastUtil;
import net.jaltemex.widget.AlertDialogFragment;
import net.jaltemex.widget.ItemDialogFragment;
import net.jaltemex.widget.ModifyFragment;
import net.jaltemex.widget.PickerFragment;
import net.jaltemex.widget.TimeFragment;

import okhttp3.Call;
import okhttp3.Response;

public class BaseFragment extends Fragment implements NetWorkConstant, GeneralInterface {

    protected Context mContext;
    protected float mDensity; //手机的屏幕密度。

    /**
     * getClass returns the runtime class, so each subclass logs under its own simple name.
     */
    protected String TAG = this.getClass().getSimpleName();
    /**
     * Turns the lifecycle Log.e calls in this class on or off.
     */
    private boolean log = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The host must implement GeneralInterface, or this cast throws ClassCastException. Every
        // forwarding method below depends on mGeneral being set here.
        mGeneral = (GeneralInterface) context;
    }

    private GeneralInterface mGeneral;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取手机屏幕密度值
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        mDensity = metrics.density;
        // The employee read here supplies the identity parameters that requestPhone sends.
        user = CommonApplication.app.getUser_2().getUser();
        if (log)
            Log.e(TAG, "onCreate()");
    }

    /**
     * Becomes true only in onActivityCreated. It keeps the visibility hook from firing on a hint
     * that arrives earlier.
     */
    private boolean mActivityCreated;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 当activity真正启动时，执行该方法
        // 当用户看见此Fragment并且activity已经启动
        if (mActivityCreated && isVisibleToUser) {
            setUserVisibleHint();
            if (log)
                Log.e(TAG, "setUserVisibleHint()");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (log)
            Log.e(TAG, "onActivityCreated()");
        // The flag must be set before the re-dispatch below, or the check in setUserVisibleHint
        // would drop the call again.
        mActivityCreated = true;
        // activity已创建，按当前可见状态重新分发一次
        setUserVisibleHint(getUserVisibleHint());
    }

    /**
     * Empty by default. Subclasses override it to act when the page becomes visible with its
     * activity ready.
     */
    protected void setUserVisibleHint() {
    }


    @Override
    public String getHostUrl() {
        return mGeneral.getHostUrl();
    }

    @Override
    public void initRefreshRecyclerView(SwipeRefreshLayout refreshView, RecyclerView recyclerView) {
        mGeneral.initRefreshRecyclerView(refreshView, recyclerView);
    }

    @Override
    public void initRecyclerView(RecyclerView recyclerView) {
        mGeneral.initRecyclerView(recyclerView);
    }

    @Override
    public StateRecyclerViewAdapter initStatesRecyclerViewAdapter(RecyclerView.Adapter holder, RecyclerView recyclerView) {
        return mGeneral.initStatesRecyclerViewAdapter(holder, recyclerView);
    }

    public void showEmptyLoading(SwipeRefreshLayout layout) {
        mGeneral.showEmptyLoading(layout);
    }

    public void showEmptyEmpty(String text) {
        mGeneral.showEmptyEmpty(text);
    }

    public void showEmptyError(String text) {
        mGeneral.showEmptyError(text);
    }

    public void showItemView() {
        mGeneral.showItemView();
    }

    @Override
    public void showLoad() {
        mGeneral.showLoad();
    }

    @Override
    public void showError() {
        mGeneral.showError();
    }

    @Override
    public void showContent() {
        mGeneral.showContent();
    }

    @Override
    public void showLoadingProgressDialog() {
        mGeneral.showLoadingProgressDialog();
    }

    public
    @Override
    void showProgressDialog(int textId) {
        mGeneral.showProgressDialog(textId);
    }

    public
    @Override
    void showProgressDialog(String text) {
        mGeneral.showProgressDialog(text);
    }

    @Override
    public void dismissProgressDialog() {
        mGeneral.dismissProgressDialog();
    }

    @Override
    public void showToast(String text) {
        mGeneral.showToast(text);
    }

    @Override
    public void showToast(int textId) {
        mGeneral.showToast(textId);
    }


    public
    @Override
    void hideKeyboard(View view) {
        mGeneral.hideKeyboard(view);
    }

    @Override
    public void onToolbarTwoClick(RecyclerView recyclerView) {
        mGeneral.onToolbarTwoClick(recyclerView);
    }

    @Override
    public void showHierarchyLoadDialog(int viewId, String url, String tag) {
        mGeneral.showHierarchyLoadDialog(viewId, url, tag);
    }

    @Override
    public void showHierarchyFragment(Fragment current, int viewId) {
        mGeneral.showHierarchyFragment(current, viewId);
    }

    public void showAlertDialog(boolean cancelAble, AlertDialogFragment.AlertDialogFragmentCallBack callBack, String... texts) {
        mGeneral.showAlertDialog(cancelAble, callBack, texts);
    }




    private Contacts.Department.Employee user;

    /**
     * Posts the order id, type id and type, together with the employee's uuid, shop id, manager id
     * and group id. The reply body is parsed as JSON into an Order. A network error shows a toast.
     * A reply with code "1" opens the phone dialog; any other code is ignored.
     */
    public void requestPhone(String orderid, String typeid, String type) {
        OkHttpUtils
                .post()
                .url("https://api.studio.example/index.php?g=cgapit&m=Phone&a=phone_add&token=YOUR_API_TOKEN")
                .addParams("uuid", user.getUuid())
                .addParams("shopid", user.getShopid())
                .addParams("MANAGER_ID", user.getId())
                .addParams("GROUP_ID", user.getGroupid())
                .addParams("orderid", orderid)
                .addParams("typeid", typeid)
                .addParams("type", type)
                .build()
                .execute(new Callback<Order>() {
                    @Override
                    public Order parseNetworkResponse(Response response, int id) throws Exception {
                        return new Gson().fromJson(response.body().string(), Order.class);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showMessage("网络请求错误");
                    }

                    @Override
                    public void onResponse(Order response, int id) {
                        // Calling equals on the literal means a null code is simply treated as
                        // failure.
                        if ("1".equals(response.getCode()))
                            showPhoneDialog(response.getWphone(), response.getMphone());
                    }
                });
    }

    /**
     * Builds two entries, labelled "女士:" and "男士:", each followed by two tabs and the number, so
     * one tap can pick either number.
     */
    public void showPhoneDialog(String wphone, String mphone) {
        String items[] = {"女士:\t\t" + wphone, "男士:\t\t" + mphone};
        showItemDialog("点击拨打电话", items, (dialog, which) -> {
            // A negative which is not an item position, so no number is read.
            if (which >= 0) {
                // Takes the text after the first colon and trims off the tabs: "男士:\t\t12345"
                // yields "12345".
                String phone = items[which].substring(items[which].indexOf(":") + 1, items[which].length()).trim();
                // The pattern is digits, then an optional single dot, then more digits. "12345"
                // and "12.5" pass; an empty number or one with "+" or spaces does not, and then
                // the dialer is not opened.
                if (phone.matches("\\d+\\.{0,1}\\d*")) {//匹配数字
                    // The DIAL action opens the dialer with the number filled in. It does not
                    // place the call.
                    Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phone));
                    phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(phoneIntent);
                }
            }
        });
    }


    @Override
    public void showItemDialog(String title, String[] items, ItemDialogFragment.ItemDialogFragmentCallBack callBack) {
        mGeneral.showItemDialog(title, items, callBack);
    }

    @Override
    public void showPickerDate(Date date, PickerFragment.PickerFragmentCallBack callBack) {
        mGeneral.showPickerDate(date, callBack);
    }

    @Override
    public void showPickerTime(TimeFragment.TimeFragmentCallBack callBack) {
        mGeneral.showPickerTime(callBack);
    }

    @Override
    public void showModifyDialog(String title, String hint, int inputType, ModifyFragment.ModifyFragmentCallBack callBack) {
        mGeneral.showModifyDialog(title, hint, inputType, callBack);
    }

    @Override
    public void recyclerFragment(String type) {
        mGeneral.recyclerFragment(type);
    }
}
