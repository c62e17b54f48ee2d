/*
 * Base activity of the app's screens. It registers itself with AppManager from onCreate until
 * onDestroy, and builds its Dagger ActivityComponent from the application's CommonComponent on
 * first use. Subclasses call mayMultiplePermission and override permissionGranted;
 * onRequestPermissionsResult connects the two. requestPhone posts a call record through
 * OkHttpUtils and, when the reply's code is "1", opens showPhoneDialog so the user can pick a
 * number for the dialer.
 */
package net.jaltemex.studioproject.common;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.gson.Gson;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import common.CommonApplication;
import common.inject.CommonComponent;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import net.jaltemex.studioproject.inject.ActivityComponent;
import net.jaltemex.studioproject.inject.ActivityModule;
import net.jaltemex.studioproject.inject.DaggerActivityComponent;
import net.jaltemex.studioproject.model.entity.Contacts;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.ui.activity.waiter.RepeatActivity;
import net.jaltemex.studioproject.utils.AppManager;
import net.jaltemex.widget.ItemDialogFragment;
import net.jaltemex.widget.PickerFragment;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Base of the app's screens: the activity component, the toolbar, permissions, toasts, dialogs
 * and the call-the-customer dialog.
 */
public class BaseGraph extends RxAppCompatActivity {

    /**
     * Checked together; mayMultiplePermission asks only for the ones not yet granted.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    /**
     * Lets onRequestPermissionsResult ignore results of requests made with other codes, such as
     * those from subclasses.
     */
    private static final int PERMISSION_REQUEST_CODE = 100;

    /**
     * getClass() is evaluated on the instance, so this is the simple name of the concrete
     * subclass.
     */
    protected String TAG = getClass().getSimpleName();
    protected Context mContext;
    /**
     * The request fields of the screen's current query.
     */
    protected HashMap<String, String> mParams = new HashMap<>();

    private ActivityComponent mActivityComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showToast and the dialog helpers use mContext, so they must not run before onCreate.
        mContext = this;
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().removeActivity(this);
    }

    public CommonComponent component() {
        return CommonApplication.app;
    }

    public ActivityComponent getActivityComponent() {
        // Built on the first call and then reused, so every caller in this activity, including its
        // BaseScrap fragments, gets the same component instance.
        if (mActivityComponent == null) {
            mActivityComponent = DaggerActivityComponent.builder()
                    .commonComponent(component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return mActivityComponent;
    }

    /**
     * The session ended (the account logged in elsewhere): the repeat-login screen clears it and
     * leads back to login.
     */
    public void exit() {
        startActivity(new Intent(mContext, RepeatActivity.class));
    }

    protected void initToolBar(Toolbar toolbar, String activityTitle) {
        toolbar.setTitle(activityTitle);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null only after setSupportActionBar, so these two lines must
        // stay in this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow finishes this activity instead of navigating to a declared parent.
        finish();
        return true;
    }

    /**
     * The two strings joined, e.g. "安排" and "取件师" give "安排取件师".
     */
    protected String marge(int first, int second) {
        return getString(first) + getString(second);
    }

    /**
     * True when every permission the app needs is granted; otherwise asks for the missing ones,
     * and permissionGranted reports each grant.
     */
    protected boolean mayMultiplePermission() {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED)
                missing.add(permission);
        }
        // When nothing is missing, it returns true without showing any system dialog.
        if (missing.isEmpty()) return true;
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), PERMISSION_REQUEST_CODE);
        return false;
    }

    /**
     * A permission was granted; complete is true on the last one once all are granted.
     */
    protected void permissionGranted(String permission, boolean complete) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST_CODE) return;
        boolean all = true;
        // all is true only if every result is granted. When a request is interrupted both arrays
        // are empty, so all stays true, no permissionGranted call runs and no toast shows.
        for (int result : grantResults) all &= result == PackageManager.PERMISSION_GRANTED;
        for (int i = 0; i < permissions.length; i++) {
            // For example, with results granted, granted, denied for the three permissions, all is
            // false: permissionGranted runs for the first two with complete false, and the toast
            // shows. When all three are granted, the third call gets complete true.
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
                permissionGranted(permissions[i], all && i == permissions.length - 1);
        }
        if (!all) showToast("缺少必要的权限，无法继续");
    }

    public void showToast(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int messageId) {
        showToast(getString(messageId));
    }

    public void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * texts: title, message, positive button[, negative button]; both buttons report to the
     * listener.
     */
    public void showAlertDialog(DialogInterface.OnClickListener listener, String... texts) {
        // texts needs at least three entries. The listener tells the buttons apart by its which
        // argument, BUTTON_POSITIVE or BUTTON_NEGATIVE.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setTitle(texts[0])
                .setMessage(texts[1])
                .setPositiveButton(texts[2], listener);
        if (texts.length > 3) builder.setNegativeButton(texts[3], listener);
        builder.show();
    }

    public void showItemDialog(String title, String[] items, ItemDialogFragment.ItemDialogFragmentCallBack callBack) {
        ItemDialogFragment.newInstance(title, items, callBack).show(getSupportFragmentManager(), "ItemDialogFragment");
    }

    public void showPickerDate(Date date, PickerFragment.PickerFragmentCallBack callBack) {
        PickerFragment.newInstance(date, callBack).show(getSupportFragmentManager(), "PickerFragment");
    }

    public void showPickerDate(Date date, boolean clearable, PickerFragment.PickerFragmentCallBack callBack) {
        PickerFragment.newInstance(date, clearable, callBack).show(getSupportFragmentManager(), "PickerFragment");
    }

    public void showHierarchyFragment(Fragment fragment, int viewId) {
        // commitAllowingStateLoss lets the replacement go ahead after the activity's state has
        // been saved, though the change may be lost if the activity is later restored.
        getSupportFragmentManager().beginTransaction().replace(viewId, fragment).commitAllowingStateLoss();
    }

    /**
     * Logs the call against the order, then offers the bride's and groom's numbers to dial.
     */
    public void requestPhone(String orderid, String typeid, String type) {
        // The stored login supplies the same four id fields that CommonPreferences.userParams adds
        // to other requests.
        Contacts.Department.Employee user = component().preferences().getUser();
        // This goes through OkHttpUtils, which shares the app client, so the interceptor rewrites
        // its host like any other request.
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
                        showToast("网络请求错误");
                    }

                    @Override
                    public void onResponse(Order response, int id) {
                        // The code is compared as the string "1" here, whereas GsonRequest reads
                        // it as a number.
                        if ("1".equals(response.getCode()))
                            showPhoneDialog(response.getWphone(), response.getMphone());
                        else
                            showToast(response.getMessage());
                    }
                });
    }

    public void showPhoneDialog(String wphone, String mphone) {
        String[] phones = {wphone, mphone};
        // items and phones share indexes: which 0 dials wphone and which 1 dials mphone.
        String[] items = {"女士:\t\t" + wphone, "男士:\t\t" + mphone};
        showItemDialog("点击拨打电话", items, (dialog, which) -> {
            // A negative index, or a null or empty number, opens nothing, so tapping an entry with
            // no number does nothing.
            if (which >= 0 && phones[which] != null && !phones[which].isEmpty())
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phones[which])));
        });
    }
}
