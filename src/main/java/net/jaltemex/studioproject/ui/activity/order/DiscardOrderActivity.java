/*
 * init injects the presenter, reads the order id, wires the submit button and then loads the
 * order. obtainOrder shows a loading state, fills the number and info text from the returned form,
 * and picks the form's visibility from isrefund. Submitting needs a reason that is not blank. The
 * button stays disabled while the request runs and is enabled again only if it fails.
 */
package net.jaltemex.studioproject.ui.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.model.DiscardOrderForm;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.presenter.OrderPresenter;
import net.jaltemex.studioproject.ui.BaseActivity;

/**
 * Refunds the order named by the ORDER_ID extra: Refundorder/refundOrder_dialog shows it, and a
 * reason (required) with an optional amount goes to refundOrder_post, which finishes with
 * RESULT_OK. An order already refunded shows its state instead of the form.
 */
public class DiscardOrderActivity extends BaseActivity {

    @Inject
    OrderPresenter mPresenter;
    @Bind(R.id.tv_order_number)
    TextView mTvOrderNumber;
    @Bind(R.id.tv_order_info)
    TextView mTvOrderInfo;
    @Bind(R.id.ll_refund)
    LinearLayout mLlRefund;
    @Bind(R.id.et_refund_money)
    EditText mEtRefundMoney;
    @Bind(R.id.et_refund_reason)
    EditText mEtRefundReason;
    @Bind(R.id.btn_submit)
    Button mBtnSubmit;

    /**
     * Set once in init; both the load and the submit send it as orderid.
     */
    private String mOrderID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discard_order, "退单");
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Injection comes first so that mPresenter is set before obtainOrder or any tap uses it.
        getActivityComponent().inject(this);
        mOrderID = getIntent().getStringExtra("ORDER_ID");
        RxView.clicks(mBtnSubmit).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            hideKeyboard(mBtnSubmit);
            // Only the reason is checked, after trimming, so a reason of spaces counts as empty;
            // the toast reuses the field's hint as its message.
            if (mEtRefundReason.getText().toString().trim().isEmpty()) {
                showToast(mEtRefundReason.getHint().toString());
                return;
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("orderid", mOrderID);
            // The amount is sent as typed, possibly empty, and the reason is sent untrimmed.
            params.put("refundmoney", mEtRefundMoney.getText().toString());
            params.put("refundreason", mEtRefundReason.getText().toString());
            // Disabling blocks further submits past the one-second throttle until the request
            // answers; on success the screen finishes rather than re-enabling the button.
            mBtnSubmit.setEnabled(false);
            mPresenter.discardOrderSubmit(params, o -> {
                setResult(RESULT_OK);
                finish();
            }, o -> {
                mBtnSubmit.setEnabled(true);
                // The failure callback's value is cast to String to serve as the toast text.
                showToast((String) o);
            });
        });
        obtainOrder();
    }

    private void obtainOrder() {
        showLoad();
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", mOrderID);
        mPresenter.discardOrderPrefix(params, o -> {
            showContent();
            // The success value is cast to DiscardOrderForm, and the order inside it supplies
            // every displayed field.
            Order order = ((DiscardOrderForm) o).getOrder();
            mTvOrderNumber.setText(getString(R.string.order_number_point) + order.getOrderpayforkey());
            mTvOrderInfo.setText(getString(R.string.bride_point) + order.getWname() + "  " + getString(R.string.groom_point) + order.getMname()
                    + "\n" + getString(R.string.package_point) + order.getS2_name()
                    + "\n" + getString(R.string.price_point) + order.getOrder_price()
                    + (order.getIsrefund() == 1 ? "\n" + order.getIsrefund_title() : ""));
            // An isrefund of 1 hides the refund form, and its title was already added to the info
            // text above; any other value shows the form.
            mLlRefund.setVisibility(order.getIsrefund() == 1 ? View.GONE : View.VISIBLE);
        }, o -> {
            showError();
            showToast((String) o);
        });
    }
}
