/*
 * Takes a new price and a remark for the order passed in the intent and sends them through
 * OrderPresenter. onCreate binds the views, sets the toolbar, injects the presenter, reads the
 * order and shows its current price. After that, each submit click runs modifyAuthorizePrice,
 * which checks the price and builds the request map.
 */
package net.jaltemex.studioproject.ui.activity.order.authorize;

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
import net.jaltemex.studioproject.model.entity.OrderAuthorizeDetail;
import net.jaltemex.studioproject.presenter.OrderPresenter;

/**
 * 修改价格: the new price of the order in the "ORDER" extra (an OrderAuthorizeDetail), with a
 * remark for the authorize log. Success closes the screen with RESULT_OK.
 */
public class AuthorizeModifyPriceActivity extends BaseGraph {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.et_price)
    EditText etPrice;
    @Bind(R.id.et_message)
    EditText etMessage;
    @Bind(R.id.btn_submit)
    Button btnSubmit;

    @Inject
    OrderPresenter mPresenter;

    private OrderAuthorizeDetail mInformation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authorize_modify_price);
        ButterKnife.bind(this);
        initToolBar(toolbar, getString(R.string.modify_price));
        getActivityComponent().inject(this);
        // The extra must be present: without it getSerializableExtra returns null, and the next
        // line dereferences mInformation.
        mInformation = (OrderAuthorizeDetail) getIntent().getSerializableExtra("ORDER");
        tvPrice.setText(getString(R.string.price_point) + mInformation.getOrder().getOrder_price());
        RxView.clicks(btnSubmit).subscribe(x -> modifyAuthorizePrice());
    }

    /**
     * 修改订单金额
     */
    private void modifyAuthorizePrice() {
        // The text is trimmed, so " 88 " is sent as "88" and a field of only spaces counts as
        // empty; the price is sent as text and is never parsed as a number.
        String price = etPrice.getText().toString().trim();
        if (TextUtils.isEmpty(price)) {
            showToast("请输入新的订单金额");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", mInformation.getOrder().getOrderid());
        params.put("price", price);
        // The remark is optional; when blank it is sent as an empty string.
        params.put("message", etMessage.getText().toString().trim());
        // The error callback's payload is cast to String and shown as a toast, and the screen
        // stays open for another try.
        mPresenter.modifyAuthorizePrice(params, o -> {
            setResult(RESULT_OK);
            finish();
        }, o -> showToast((String) o));
    }
}
