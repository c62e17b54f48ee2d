/*
 * Keeps one loaded authorization detail in mInformation and redraws the whole screen from it after
 * every successful server call. onCreate binds views, injects the presenter and only then starts
 * the first load, because the load and every click handler use both. The photo-count and note
 * edits go through form and then changed, which reloads. The five sub-screens get the current
 * detail and, when they return OK, also trigger a reload. Completing the authorization asks for
 * confirmation before calling the presenter, and on success it finishes the screen.
 */
package net.jaltemex.studioproject.ui.activity.order.authorize;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.model.entity.BuildOrder;
import net.jaltemex.studioproject.model.entity.Entity;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.model.entity.OrderAuthorizeDetail;
import net.jaltemex.studioproject.presenter.OrderPresenter;
import net.jaltemex.studioproject.ui.adapter.RemarkAdapter;
import net.jaltemex.studioproject.widget.CustomLinearLayout;

/**
 * 授权详情 of the order in the "ORDER_ID" extra: its package, photo counts, gowns, authorize mark,
 * authorize log and remarks. The photo counts and the mark are changed here; products, places,
 * gowns and price on the screens it opens with the loaded detail as "ORDER". Every change reloads
 * the detail and marks the result OK, and finishing the authorization closes the screen.
 */
public class OrderAuthorizeDetailActivity extends BaseGraph {
    /**
     * This one request code is shared by all five sub-screens, so onActivityResult cannot tell
     * which of them made a change.
     */
    private static final int REQUEST_CHANGE = 32;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_order)
    TextView mTvOrder;
    @Bind(R.id.tv_dress)
    TextView mTvDress;
    @Bind(R.id.et_photo_number)
    EditText mEtPhotoNumber;
    @Bind(R.id.btn_primary_photo)
    Button mBtnPrimaryPhoto;
    @Bind(R.id.et_final_photo_number)
    EditText mEtFinalPhotoNumber;
    @Bind(R.id.btn_final_photo)
    Button mBtnFinalPhoto;
    @Bind(R.id.et_mark)
    EditText mEtMark;
    @Bind(R.id.btn_mark)
    Button mBtnMark;
    @Bind(R.id.btn_good)
    Button mBtnGood;
    @Bind(R.id.btn_in_place)
    Button mBtnInPlace;
    @Bind(R.id.btn_out_place)
    Button mBtnOutPlace;
    @Bind(R.id.btn_dress)
    Button mBtnDress;
    @Bind(R.id.btn_price)
    Button mBtnPrice;
    @Bind(R.id.tv_authorize_log)
    TextView mTvAuthorizeLog;
    @Bind(R.id.cll_remark)
    CustomLinearLayout mCllRemark;
    @Bind(R.id.btn_over)
    Button mBtnOver;

    @Inject
    OrderPresenter mPresenter;

    private String mOrderId;
    /**
     * Stays null until the first reply arrives and is replaced on each reload. open refuses to
     * start a sub-screen while it is null.
     */
    private OrderAuthorizeDetail mInformation;
    /**
     * One adapter serves the screen's whole life; each display swaps its list rather than creating
     * a new adapter.
     */
    private RemarkAdapter mRemarkAdapter = new RemarkAdapter(null);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_authorize_detail);
        // Binding must come before initToolBar and the click subscriptions, which read the bound
        // fields.
        ButterKnife.bind(this);
        initToolBar(mToolbar, getString(R.string.authorize_detail));
        // Injection must come before authorizeDetailPrefix, which calls mPresenter straight away.
        getActivityComponent().inject(this);
        // Sent as "orderid" exactly as received in every request; it is never changed after this
        // point.
        mOrderId = getIntent().getStringExtra("ORDER_ID");
        authorizeDetailPrefix();

        // A null params means the field was empty, and the toast has already been shown, so no
        // request is sent. A success goes to changed, and a failure message is shown as a toast.
        RxView.clicks(mBtnPrimaryPhoto).subscribe(aVoid -> {
            HashMap<String, String> params = form("photonumber", mEtPhotoNumber);
            if (params != null) mPresenter.modifyPrimaryPhoto(params, this::changed, o -> showToast((String) o));
        });
        RxView.clicks(mBtnFinalPhoto).subscribe(aVoid -> {
            HashMap<String, String> params = form("vipphotonumber", mEtFinalPhotoNumber);
            if (params != null) mPresenter.modifyFinalPhoto(params, this::changed, o -> showToast((String) o));
        });
        RxView.clicks(mBtnMark).subscribe(aVoid -> {
            HashMap<String, String> params = form("authorizedescr", mEtMark);
            if (params != null) mPresenter.authorizeMark(params, this::changed, o -> showToast((String) o));
        });
        RxView.clicks(mBtnGood).subscribe(aVoid -> open(AuthorizeGoodActivity.class));
        RxView.clicks(mBtnInPlace).subscribe(aVoid -> open(AuthorizeInPlaceActivity.class));
        RxView.clicks(mBtnOutPlace).subscribe(aVoid -> open(AuthorizeOutPlaceActivity.class));
        RxView.clicks(mBtnDress).subscribe(aVoid -> open(AuthorizeWomanDressActivity.class));
        RxView.clicks(mBtnPrice).subscribe(aVoid -> open(AuthorizeModifyPriceActivity.class));
        // Only the positive button completes the authorization; the negative button and dismissing
        // the dialog do nothing.
        RxView.clicks(mBtnOver).subscribe(aVoid -> showAlertDialog((dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) authorizeOver();
        }, "完成授权", "确定完成该订单的授权?", "确定", "取消"));
    }

    /**
     * 获取授权详情
     */
    private void authorizeDetailPrefix() {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", mOrderId);
        // A reply is cast to OrderAuthorizeDetail and drawn at once. Running this again after a
        // change overwrites the previous detail and every field on screen.
        mPresenter.authorizeDetailPrefix(params, o -> {
            mInformation = (OrderAuthorizeDetail) o;
            disPlayOrder();
        }, o -> showToast((String) o));
    }

    private void disPlayOrder() {
        Order order = mInformation.getOrder();
        BuildOrder.PackageType.PackageModel packageModel = mInformation.getOrderpackage();
        mTvOrder.setText(getString(R.string.order_number_point) + order.getOrderpayforkey()
                + "\n" + getString(R.string.bride_point) + order.getWname()
                + "\n" + getString(R.string.groom_point) + order.getMname()
                + "\n" + getString(R.string.package_point) + order.getS2_name()
                + "\n" + getString(R.string.price_point) + order.getOrder_price());
        mTvDress.setText(getString(R.string.woman_dress_point) + (packageModel.getWomanDress() == null ? "" : packageModel.getWomanDress())
                + "\n" + getString(R.string.man_dress_point) + (packageModel.getMan() == null ? "" : packageModel.getMan()));
        // These three fields are reset to the server's values on each reload, so any typed text
        // that was not sent is lost.
        mEtPhotoNumber.setText(packageModel.getPhotonumber());
        mEtFinalPhotoNumber.setText(packageModel.getVipphotonumber());
        mEtMark.setText(order.getAuthorizedescr());
        // One line per authorization, e.g. "张三 2024-05-01 10:00 金额:3999 套系原价".
        StringBuilder log = new StringBuilder("授权记录:");
        for (OrderAuthorizeDetail.AuthorizeLog authorizeLog : mInformation.getAuthorizelog()) {
            log.append("\n").append(authorizeLog.getAdmin()).append(" ").append(authorizeLog.getCreatetime())
                    .append(" 金额:").append(authorizeLog.getPrice()).append(" ").append(authorizeLog.getMessage());
        }
        mTvAuthorizeLog.setText(log.toString());
        // The remarks are set on the shared adapter and then handed to the layout again, so the
        // layout rebuilds its rows on every load.
        mRemarkAdapter.updateList(mInformation.getMessages());
        mCllRemark.setCustomAdapter(mRemarkAdapter);
    }

    /**
     * The order id and the input under key, or null (with a toast asking for it) when the input
     * is empty.
     */
    private HashMap<String, String> form(String key, EditText input) {
        // Trimming means input made only of spaces counts as empty. For example, "  12 " is sent
        // as "12".
        String value = input.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            // The prompt is built from the field's own hint, so changing a hint in the layout also
            // changes this message.
            showToast("请输入" + input.getHint());
            return null;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", mOrderId);
        params.put(key, value);
        return params;
    }

    /**
     * This is the shared success path for the three edits. RESULT_OK tells the caller something
     * changed even if the user leaves right away, and the reload shows the values the server now
     * stores.
     */
    private void changed(Object o) {
        showToast(((Entity) o).getMessage());
        setResult(RESULT_OK);
        authorizeDetailPrefix();
    }

    private void open(Class<?> screen) {
        // The screens read the order from the detail, so nothing opens before it has loaded.
        if (mInformation == null) return;
        Intent intent = new Intent(mContext, screen);
        // The sub-screen receives the whole loaded detail under "ORDER", not just the id.
        intent.putExtra("ORDER", mInformation);
        startActivityForResult(intent, REQUEST_CHANGE);
    }

    /**
     * 完成授权
     */
    private void authorizeOver() {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", mOrderId);
        mPresenter.authorizeOver(params, o -> {
            showToast(((Entity) o).getMessage());
            // The result is set before finish so the caller sees RESULT_OK.
            setResult(RESULT_OK);
            finish();
        }, o -> showToast((String) o));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed sub-screens are ignored. An OK from any of them marks this screen's
        // result OK too and reloads the detail.
        if (requestCode == REQUEST_CHANGE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            authorizeDetailPrefix();
        }
    }
}
