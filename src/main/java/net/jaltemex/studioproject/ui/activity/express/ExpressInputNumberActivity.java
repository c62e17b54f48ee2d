/*
 * Screen where the user records the courier and tracking number for a serialized order passed in
 * the intent. onCreate binds views and calls init, which injects the presenter and then asks it
 * for the form data. The success callback fills the order details, enables tap-to-call on
 * non-empty couple phone numbers, and only then calls bindEvent. bindEvent wires the courier
 * picker and a submit button that either toasts a missing-field hint or posts the order id,
 * tracking number and courier id. A successful post returns RESULT_OK and closes the screen.
 */
package net.jaltemex.studioproject.ui.activity.express;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.model.ExpressOrderForm;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.presenter.OrderPresenter;
import net.jaltemex.widget.SinglePopupWindow;

import rx.Observable;

/**
 * 快递填单
 */
public class ExpressInputNumberActivity extends BaseGraph {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_order_number)
    TextView mTvOrderNumber;
    @Bind(R.id.tv_order_create_date)
    TextView mTvOrderCreateDate;
    @Bind(R.id.tv_groom_name)
    TextView mTvGroomName;
    @Bind(R.id.tv_bride_name)
    TextView mTvBrideName;
    @Bind(R.id.tv_groom_phone)
    TextView mTvGroomPhone;
    @Bind(R.id.tv_bride_phone)
    TextView mTvBridePhone;
    @Bind(R.id.tv_recipient_phone)
    TextView mTvRecipientPhone;
    @Bind(R.id.tv_recipient_address)
    TextView mTvRecipientAddress;
    @Bind(R.id.tv_post_code)
    TextView mTvPostCode;
    @Bind(R.id.tv_express_company)
    TextView mTvExpressCompany;
    @Bind(R.id.tv_express_code)
    TextView mTvExpressCode;
    /**
     * Its tag holds the hint of the first empty courier field, or null once both fields have text;
     * the click handler reads it to decide between toast and submit.
     */
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;


    @Inject
    OrderPresenter mPresenter;
    /**
     * Phone icon shown beside dialable numbers; init gives it bounds because setCompoundDrawables
     * draws a drawable using its own bounds.
     */
    private Drawable callNormal;
    private Order mOrder;
    /**
     * Filled by the form data callback and read by the courier picker, which is only wired after
     * this is set.
     */
    ExpressOrderForm mOrderForm;
    /**
     * Index of the last courier chosen, starting at 0, passed to the picker as its preselected
     * row.
     */
    private int mSelectPosition;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express_input_number);
        // Binding must come before initToolBar, which uses mToolbar.
        ButterKnife.bind(this);
        initToolBar(mToolbar, "录入单号");
        init();
    }

    private void init() {
        // Injection must precede inputNumberPrefix, since that call uses mPresenter.
        getActivityComponent().inject(this);
        callNormal = getResources().getDrawable(R.drawable.call_normal);
        callNormal.setBounds(0, 0, callNormal.getMinimumWidth(), callNormal.getMinimumHeight());
        // The order must be in the "ORDER" extra because inputNumberPrefix and inputNumberSubmit
        // both read its order id.
        mOrder = (Order) getIntent().getSerializableExtra("ORDER");
        inputNumberPrefix();
    }

    private void bindEvent() {
        // combineLatest emits when either field changes, using the other's latest text. An empty
        // courier name yields that field's hint first, then an empty tracking number yields its
        // hint; with both filled, the result is null.
        Observable<String> ob = Observable.combineLatest(RxTextView.textChanges(mTvExpressCompany), RxTextView.textChanges(mTvExpressCode), (t1, t2) -> {
            if (t1.length() == 0) return mTvExpressCompany.getHint().toString();
            if (t2.length() == 0) return mTvExpressCode.getHint().toString();
            return null;
        });
        ob.subscribe(mBtnSubmit::setTag);

        // throttleFirst lets through only the first click in each one-second window, preventing
        // stacked popups.
        RxView.clicks(mTvExpressCompany).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            SinglePopupWindow<ExpressOrderForm.Express> express = new SinglePopupWindow<>((window1, index) -> {
                window1.dismiss();
                ExpressOrderForm.Express item = mOrderForm.getExpress().get(index);
                // The chosen index is kept for preselection, and the courier's id goes into the
                // field's tag for inputNumberSubmit.
                mSelectPosition = index;
                mTvExpressCompany.setText(item.getName());
                mTvExpressCompany.setTag(item.getId());
            }, "物流公司", mContext, mOrderForm.getExpress());
            express.showPopup(mTvExpressCompany, mSelectPosition);
        });
        // With a non-null tag the hint is shown and nothing is sent; with a null tag both fields
        // are filled and the order is submitted.
        RxView.clicks(mBtnSubmit).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {if (mBtnSubmit.getTag() != null) showToast(mBtnSubmit.getTag().toString());else inputNumberSubmit();});
    }

    private void callPhone(String orderid, TextView mView) {
        // Each throttled tap on the number calls requestPhone with the order id, a fixed "1" and
        // the screen title.
        RxView.clicks(mView).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> requestPhone(orderid, "1", "录入单号"));
    }

    /**
     * 录入单号页面所需数据
     */
    void inputNumberPrefix() {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderid", mOrder.getOrderid());
        // On failure the error is only toasted and bindEvent is never reached, so the picker and
        // submit button stay unwired.
        mPresenter.inputNumberPrefix(map, o -> {
            ExpressOrderForm from = (ExpressOrderForm) o;
            mOrderForm = from;
            Order order = from.getOrder();
            mTvOrderNumber.setText(getString(R.string.order_number_point) + order.getOrderpayforkey());     //订单编号
            mTvBrideName.setText(order.getWname());      //新娘姓名
            mTvGroomName.setText(order.getMname());      //新郎姓名
            mTvBridePhone.setText(order.getWphone());    //新娘电话
            mTvGroomPhone.setText(order.getMphone());    //新郎电话
            // The icon and call handler appear only for a non-empty number; an empty one has its
            // icons cleared.
            if (!TextUtils.isEmpty(order.getWphone())) {
                mTvBridePhone.setCompoundDrawables(null, null, callNormal, null);
                callPhone(mOrder.getOrderid(), mTvBridePhone);
            } else {
                mTvBridePhone.setCompoundDrawables(null, null, null, null);
            }
            if (!TextUtils.isEmpty(order.getMphone())) {
                mTvGroomPhone.setCompoundDrawables(null, null, callNormal, null);
                callPhone(mOrder.getOrderid(), mTvGroomPhone);
            } else {
                mTvGroomPhone.setCompoundDrawables(null, null, null, null);
            }
            mTvRecipientPhone.setText(order.getPhone());        //收件人电话
            mTvRecipientAddress.setText(order.getAddress());    //收件人地址
            mTvPostCode.setText(order.getPostcode());     //邮政编码
            // Called last so that the picker sees a loaded mOrderForm.
            bindEvent();
        }, o -> showToast((String) o));
    }

    /**
     * 录入单号
     */
    void inputNumberSubmit() {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderid", mOrder.getOrderid());
        map.put("expressno", mTvExpressCode.getText().toString());     //快递单号
        // Relies on the tag set by the courier picker; typed text alone leaves no id here.
        map.put("expressid", mTvExpressCompany.getTag().toString());   //快递公司id
        mPresenter.inputNumberSubmit(map, o -> {
            // RESULT_OK tells the caller the number was saved before the screen closes.
            setResult(RESULT_OK);
            finish();
        }, o -> showToast((String) o));
    }
}
