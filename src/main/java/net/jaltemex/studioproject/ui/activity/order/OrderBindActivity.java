/*
 * Wires one throttled bind button. It hides the keyboard, checks the trimmed order number and then
 * the transaction number, and posts both through a GsonRequest created in init. A progress dialog
 * covers the request and is dismissed in both callbacks. The server's message is shown on every
 * response, and the fields clear only for code 1, so a rejected bind keeps the input for
 * correction.
 */
package net.jaltemex.studioproject.ui.activity.order;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.https.CallBack;
import net.jaltemex.studioproject.https.okhttp.GsonRequest;
import net.jaltemex.studioproject.model.entity.Entity;
import net.jaltemex.studioproject.ui.BaseActivity;

/**
 * 订单绑定: binds an online booking, by its payment's transaction number, to the order with the
 * given number (OrderManager/bindorder), which then carries the booking's money, payment type,
 * time and photographer. Both numbers are required; the form clears after a bind.
 */
public class OrderBindActivity extends BaseActivity {

    @Bind(R.id.et_order_number)
    EditText mEtOrderNumber;
    @Bind(R.id.et_transaction_number)
    EditText mEtTransactionNumber;
    @Bind(R.id.btn_bind)
    Button mBtnBind;
    /**
     * Created once in init with the activity context and reused for every bind.
     */
    private GsonRequest mGsonRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_bind, R.string.order_bind);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mGsonRequest = new GsonRequest(mContext);
        RxView.clicks(mBtnBind).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            hideKeyboard(mBtnBind);
            String orderNumber = mEtOrderNumber.getText().toString().trim();
            String transactionNumber = mEtTransactionNumber.getText().toString().trim();
            // Checks run in order, so with both boxes empty only the order-number toast shows.
            if (orderNumber.isEmpty()) {
                showToast("请输入订单号");
            } else if (transactionNumber.isEmpty()) {
                showToast("请输入交易单号");
            } else {
                String url = "https://api.studio.example/index.php?g=cgapit&m=OrderManager&a=bindorder";
                HashMap<String, String> params = new HashMap<>();
                // The trimmed values are sent, not the raw text of the boxes.
                params.put("orderpayforkey", orderNumber);
                params.put("transactionnumber", transactionNumber);
                showLoadingProgressDialog();
                mGsonRequest.function(url, params, new CallBack<Entity>() {
                    @Override
                    public void onResponse(Entity entity) {
                        dismissProgressDialog();
                        showToast(entity.getMessage());
                        // Only code 1 clears both boxes; any other code keeps them.
                        if (entity.getCode() == 1) {
                            mEtOrderNumber.setText("");
                            mEtTransactionNumber.setText("");
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        // A failed request keeps the input and shows the error text.
                        dismissProgressDialog();
                        showToast(error);
                    }
                });
            }
        });
    }
}
