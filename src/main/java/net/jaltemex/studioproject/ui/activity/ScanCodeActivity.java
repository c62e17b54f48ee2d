/*
 * Barcode-scanning screen that sends each decoded text to a server action. The action is chosen by
 * the "EXTRA" intent string and, for two callers, by the checked radio button. onCreate binds the
 * views, builds the CaptureManager in decode, and then runs init, which injects the presenter and
 * sets which buttons show and which one mRadioButton holds. Almost every server reply, success or
 * failure, re-arms scanning with capture.onResume() then capture.decode() and shows the server's
 * message. The toolbar action item follows mRadioButton through invalidateOptionsMenu and
 * onPrepareOptionsMenu, and initToolBar handles its ids. The lifecycle overrides forward to
 * capture.
 */
package net.jaltemex.studioproject.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.https.CallBack;
import net.jaltemex.studioproject.https.okhttp.GsonRequest;
import net.jaltemex.studioproject.model.entity.Entity;
import net.jaltemex.studioproject.model.entity.OrderForm;
import net.jaltemex.studioproject.presenter.OrderPresenter;
import net.jaltemex.studioproject.ui.activity.digital.MineUpArticleActivity;
import net.jaltemex.studioproject.ui.activity.express.StockProductActivity;
import net.jaltemex.studioproject.ui.dialog.CalendarDialog;
import net.jaltemex.studioproject.utils.ToastUtil;

import zxing.core.BarcodeResult;
import zxing.core.CaptureManager;
import zxing.core.CompoundBarcodeView;

public class ScanCodeActivity extends BaseGraph {
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.compoundBarcodeView)
    CompoundBarcodeView mCompoundBarcodeView;
    @Bind(R.id.radio_group)
    RadioGroup mRadioGroup;
    /**
     * Not bound by ButterKnife. init sets it, and the radio listeners replace it. The scan
     * callback and onPrepareOptionsMenu read its text to pick the action.
     */
    RadioButton mRadioButton;
    @Bind(R.id.tv_describe)
    TextView mTvDescribe;

    /**
     * Created in decode. The lifecycle overrides call it without a null check, so they rely on
     * onCreate having run decode.
     */
    CaptureManager capture;
    @Inject
    OrderPresenter mPresenter;

    /**
     * Used only by dressSubmit, which posts directly instead of going through mPresenter.
     */
    private GsonRequest mGsonRequest;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_code);
        // Binding must come first because initToolBar and decode both use the bound views.
        ButterKnife.bind(this);
        initToolBar(mToolbar, "扫一扫");
        // decode runs before init injects mPresenter. This is harmless because the scan callback
        // reads mPresenter and mRadioButton only when a result arrives, after init has set them.
        decode(savedInstanceState);
        init();
    }

    @Override
    protected void initToolBar(Toolbar toolbar, String activityTitle) {
        super.initToolBar(toolbar, activityTitle);
        // These ids must match the ones onPrepareOptionsMenu adds: 1001 for "上件", 1002 for "入库",
        // 1003 for "出库". The last two open the same StockProductActivity and differ only in the
        // ACTIVITY_TITLE extra.
        toolbar.setOnMenuItemClickListener(item -> {
            Intent intent;
            switch (item.getItemId()) {
                case 1001:
                    intent = new Intent(mContext, MineUpArticleActivity.class);
                    startActivity(intent);
                    break;
                case 1002:
                    intent = new Intent(mContext, StockProductActivity.class);
                    intent.putExtra("ACTIVITY_TITLE", "今日入库");
                    startActivity(intent);
                    break;
                case 1003:
                    intent = new Intent(mContext, StockProductActivity.class);
                    intent.putExtra("ACTIVITY_TITLE", "今日出库");
                    startActivity(intent);
                    break;
            }
            // Returning false reports the click as not consumed.
            return false;
        });
    }

    private void decode(@Nullable Bundle savedInstanceState) {
        // Runs once per decoded result. A null result only shows a toast. Otherwise the text is
        // routed by the EXTRA string.
        capture = new CaptureManager(this, mCompoundBarcodeView, (BarcodeResult result) -> {
            if (result == null) {
                showToast("无法识别");
            } else {
                String rawResult = result.getText();
                System.out.println("result===" + rawResult);
                String Type_Position = getIntent().getStringExtra("EXTRA");
                // Example: EXTRA "MainActivity" with the "上件" button checked sends the text to
                // upArticle. An EXTRA or button text that matches no case sends no request.
                switch (Type_Position) {
                    case "ExpressEngineerActivity":
                        String value = mRadioButton.getText().toString();
                        switch (value) {
                            case "入库"://商品入库
                                completeProduct(rawResult, "scancode");
                                break;
                            case "出库"://商品出库
                                completeProduct(rawResult, "scancodeout");
                                break;
                        }
                        break;
                    case "MainActivity":
                        switch (mRadioButton.getText().toString()) {
                            case "上件":
                                upArticle(rawResult);
                                break;
                            case "入库"://商品入库
                                completeProduct(rawResult, "scancode");
                                break;
                            case "出库"://商品出库
                                completeProduct(rawResult, "scancodeout");
                                break;
                        }
                        break;
                    // Each of these five dress cases maps to exactly one action name passed to
                    // completeDress.
                    case "礼服送洗":
                        completeDress(rawResult, "addwash");
                        break;
                    case "取消送洗":
                        completeDress(rawResult, "delwash");
                        break;
                    case "送洗归还":
                        completeDress(rawResult, "returnwash");
                        break;
                    case "借用归还":
                        completeDress(rawResult, "returndress");
                        break;
                    case "取消借用":
                        completeDress(rawResult, "deletedress");
                        break;
                    case "ChoiceDressActivity":
                        // The only route that also sends the ORDER_ID extra along with the scanned
                        // text.
                        dressSubmit(rawResult, "getFullDressByScan");
                        break;
                    case "UpArticleActivity":
                        upArticle(rawResult);
                        break;
                }
            }
        });
        // The manager receives the intent and any saved state before decode starts reading.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
    }

    private void init() {
        mGsonRequest = new GsonRequest(mContext);
        mTvDescribe.setVisibility(View.GONE);
        getActivityComponent().inject(this);
        String Type_Position = getIntent().getStringExtra("EXTRA");
        // Uses the same EXTRA values as the scan callback, so both switches must be changed
        // together.
        switch (Type_Position) {
            case "ExpressEngineerActivity":
                mRadioGroup.setVisibility(View.VISIBLE);
                // In this case the "上件" choice is hidden and rb_scan_in starts checked.
                findViewById(R.id.rb_scan_up).setVisibility(View.GONE);
                mRadioButton = (RadioButton) findViewById(R.id.rb_scan_in);
                mRadioButton.setChecked(true);
                mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                    mRadioButton = (RadioButton) findViewById(checkedId);
                    // Rebuilds the options menu so the action item matches the newly checked
                    // button.
                    invalidateOptionsMenu();
                });
                break;
            case "MainActivity":
                mRadioGroup.setVisibility(View.VISIBLE);
                // A value of 1 shows only rb_scan_up. A value of 2 hides rb_scan_up, leaving
                // rb_scan_in preselected and rb_scan_out. Any other value keeps all three buttons
                // with rb_scan_up checked.
                if (mPresenter.getUserFrom().getIscanscancode() == 1) {
                    mRadioButton = (RadioButton) findViewById(R.id.rb_scan_up);
                    findViewById(R.id.rb_scan_in).setVisibility(View.GONE);
                    findViewById(R.id.rb_scan_out).setVisibility(View.GONE);
                    mRadioButton.setChecked(true);
                } else if (mPresenter.getUserFrom().getIscanscancode() == 2) {
                    mRadioButton = (RadioButton) findViewById(R.id.rb_scan_in);
                    findViewById(R.id.rb_scan_up).setVisibility(View.GONE);
                    mRadioButton.setChecked(true);
                } else {
                    mRadioButton = (RadioButton) findViewById(R.id.rb_scan_up);
                    mRadioButton.setChecked(true);
                }
                mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                    mRadioButton = (RadioButton) findViewById(checkedId);
                    invalidateOptionsMenu();
                });
                break;
            case "取消借用":
            case "礼服送洗":
            case "取消送洗":
            case "借用归还":
            case "送洗归还":
                // The EXTRA string becomes the toolbar title. This calls initToolBar a second
                // time, which installs the menu listener again.
                initToolBar(mToolbar, getIntent().getStringExtra("EXTRA"));
                mRadioGroup.setVisibility(View.GONE);
                break;
            case "UpArticleActivity":
                // INVISIBLE keeps the group's layout space, unlike GONE. mRadioButton is still
                // set, so onPrepareOptionsMenu finds a button although the group cannot be seen.
                mRadioGroup.setVisibility(View.INVISIBLE);
                mRadioButton = (RadioButton) findViewById(R.id.rb_scan_up);
                break;
            case "ChoiceDressActivity":
                // mRadioButton stays null here, as it does in the dress cases, so
                // onPrepareOptionsMenu adds no item.
                mRadioGroup.setVisibility(View.INVISIBLE);
                break;
        }
    }


    void upArticle(String articleId) {
        // The scanned text is sent as "orderid" with "type" fixed to "1". Success casts the result
        // to Entity and marks the activity RESULT_OK. Failure delivers a plain message string.
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", articleId);
        params.put("type", "1");
        mPresenter.upArticle(params, result -> {
            Entity entity = (Entity) result;
            capture.onResume();
            capture.decode();
            showToast(entity.getMessage());
            setResult(Activity.RESULT_OK);
        }, result -> {
            String msg = (String) result;
            capture.onResume();
            capture.decode();
            showToast(msg);
        });
    }

    void completeProduct(String codeId, String scanType) {
        // The scanned text goes as "houqicode" to the "orderdetail" module, and scanType selects
        // stock-in or stock-out.
        HashMap<String, String> params = new HashMap<>();
        params.put("houqicode", codeId);
        mPresenter.scanGood("orderdetail", scanType, params, result -> {
            OrderForm entity = (OrderForm) result;
            capture.onResume();
            capture.decode();
            showToast(entity.getMessage());
            // mTvDescribe, hidden by init, becomes visible with four lines taken from
            // entity.getGood(). Each later success overwrites them.
            mTvDescribe.setVisibility(View.VISIBLE);
            mTvDescribe.setText("条码:" + entity.getGood().getHouqicode() + "\n" +
                    "订单号:" + entity.getGood().getOrderpayforkey() + "\n" +
                    "产品名称:" + entity.getGood().getGoodname() + "\n" +
                    "尺寸:" + entity.getGood().getGoodsizename());
            setResult(Activity.RESULT_OK);
        }, result -> {
            String msg = (String) result;
            capture.onResume();
            capture.decode();
            showToast(msg);
        });
    }

    void completeDress(String codeId, String scanType) {
        // Sends the text as "dressid" to the "FullDress" module. Unlike completeProduct, it sets
        // no result and shows no description, and its messages go through ToastUtil.
        HashMap<String, String> params = new HashMap<>();
        params.put("dressid", codeId);
        mPresenter.scanGood("FullDress", scanType, params, result -> {
            OrderForm entity = (OrderForm) result;
            capture.onResume();
            capture.decode();
            ToastUtil.showMessage(mContext, entity.getMessage());
        }, result -> {
            String msg = (String) result;
            capture.onResume();
            capture.decode();
            ToastUtil.showMessage(mContext, msg);
        });
    }

    void dressSubmit(String value, String scanType) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", getIntent().getStringExtra("ORDER_ID"));
        params.put("dressid", value);
        String databaseURL = "https://studio.example/index.php?g=cgapit&m=FullDress&a=getFullDressByScan";
        // Posts through mGsonRequest to a fixed endpoint, with the order id taken from the
        // ORDER_ID extra.
        mGsonRequest.function(databaseURL, params, OrderForm.class, new CallBack<OrderForm>() {
            @Override
            public void onResponse(OrderForm entity) {
                // Codes 12345 or 1005 open a CalendarDialog whose callback calls makesureApplyFor
                // with the same order and dress ids. This branch does not re-arm scanning itself;
                // makesureApplyFor's reply does. Every other code re-arms scanning and shows the
                // message.
                if (entity.getCode() == 12345 || entity.getCode() == 1005) {
                    new CalendarDialog(ScanCodeActivity.this,
                            start -> makesureApplyFor(getIntent().getStringExtra("ORDER_ID"), value),
                            entity.getMessage(), entity.getCode()).ShowDialog();
                } else {
                    capture.onResume();
                    capture.decode();
                    ToastUtil.showMessage(mContext, entity.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {
                capture.onResume();
                capture.decode();
                ToastUtil.showMessage(mContext, message);
            }
        });
    }

    /**
     * Sends the confirmed request for the order and dress; scanning resumes when it answers.
     */
    final void makesureApplyFor(String orderId, String dressId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", orderId);
        params.put("dressid", dressId);
        // Goes through mPresenter with the "addrequest" action of the "FullDress" module. It is
        // not posted through mGsonRequest as dressSubmit is.
        mPresenter.confirmapplyfor("FullDress", "addrequest", params, result -> {
            OrderForm entity = (OrderForm) result;
            capture.onResume();
            capture.decode();
            ToastUtil.showMessage(mContext, entity.getMessage());
        }, result -> {
            String msg = (String) result;
            capture.onResume();
            capture.decode();
            ToastUtil.showMessage(mContext, msg);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The reply handlers above also call capture.onResume directly, so the manager can be
        // resumed both here and after each server answer.
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the manager's state in the bundle that onCreate later hands to
        // initializeFromIntent.
        capture.onSaveInstanceState(outState);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves exactly like the back button.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Clearing is required because invalidateOptionsMenu triggers this on every radio change.
        // Without it, each switch would add another item. A null mRadioButton leaves the menu
        // empty.
        menu.clear();
        if (mRadioButton == null) return super.onPrepareOptionsMenu(menu);
        switch (mRadioButton.getText().toString()) {
            case "入库":
                menu.add(Menu.NONE, 1002, Menu.NONE,
                        "今日入库").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                break;
            case "出库":
                menu.add(Menu.NONE, 1003, Menu.NONE,
                        "今日出库").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                break;
            case "上件":
                menu.add(Menu.NONE, 1001, Menu.NONE,
                        "今日上件").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                break;
        }
        return super.onPrepareOptionsMenu(menu);
    }
}
