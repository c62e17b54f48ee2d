/*
 * Shows a lead's header fields and remarks and posts new remarks for it. getCustomerPrefix reads
 * the lead from the detail endpoint and fills the header, the remark list and its section.
 * remarkCustomer posts the trimmed text, and a code of 1 marks the result OK and calls
 * getCustomerPrefix again. Failures of either request are shown only as toasts.
 */
package net.jaltemex.studioproject.ui.activity.customer;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.HashMap;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.https.CallBack;
import net.jaltemex.studioproject.https.okhttp.GsonRequest;
import net.jaltemex.studioproject.model.entity.Entity;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.model.entity.OrderAuthorizeDetail;
import net.jaltemex.studioproject.ui.BaseActivity;
import net.jaltemex.studioproject.ui.adapter.RemarkAdapter;
import net.jaltemex.studioproject.widget.ListViewForScrollView;

/**
 * 客资备注: the remarks of the lead named by the ORDER_ID extra, and a box to add one, as
 * RemarkOrderActivity does for an order.
 */
public class CustomerMarkActivity extends BaseActivity {

    @Bind(R.id.tv_order_number)
    TextView tvOrderNumber;
    @Bind(R.id.tv_order_create_date)
    TextView tvOrderCreateDate;
    @Bind(R.id.tv_package_name)
    TextView tvPackageName;
    @Bind(R.id.tv_groom_name)
    TextView tvGroomName;
    @Bind(R.id.tv_groom_phone)
    TextView tvGroomPhone;
    @Bind(R.id.tv_bride_name)
    TextView tvBrideName;
    @Bind(R.id.tv_bride_phone)
    TextView tvBridePhone;
    @Bind(R.id.remark_list)
    ListViewForScrollView remarkList;
    @Bind(R.id.input_remark)
    EditText inputRemark;
    @Bind(R.id.rl_submit)
    RelativeLayout rlSubmit;
    @Bind(R.id.tv_remark_describe)
    TextView mTvRemarkDescribe;
    @Bind(R.id.ll_remark)
    LinearLayout mLlRemark;
    /**
     * Lead id from the intent, sent as orderid by both requests.
     */
    private String mOrderId;
    private RemarkAdapter adapter;
    private GsonRequest mGsonRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remark_order, "客资备注");
        ButterKnife.bind(this);
        mGsonRequest = new GsonRequest(mContext);
        mOrderId = getIntent().getStringExtra("ORDER_ID");
        mTvRemarkDescribe.setText("客资备注");
        // Starts without rows; updateList supplies them after each load.
        adapter = new RemarkAdapter(null);
        remarkList.setAdapter(adapter);
        // Whitespace-only text counts as empty and is not sent.
        rlSubmit.setOnClickListener(v -> {
            String message = inputRemark.getText().toString().trim();
            if (message.isEmpty()) {
                showToast(R.string.order_remark_not_empty);
            } else {
                // Sends the trimmed text, e.g. "  hi " is posted as "hi".
                remarkCustomer(message);
            }
        });
        // The first load; later loads happen only after a remark is posted.
        getCustomerPrefix();
    }

    private void getCustomerPrefix() {
        HashMap<String, String> params = new HashMap<>();
        // Same detail endpoint and orderid as CustomerDetailActivity, so both screens show the
        // same lead data.
        params.put("orderid", mOrderId);
        mGsonRequest.function("https://api.example/index.php?g=cgapit&m=ClientInfo&a=detail", params,
                OrderAuthorizeDetail.class, new CallBack<OrderAuthorizeDetail>() {
            @Override
            public void onResponse(OrderAuthorizeDetail detail) {
                if (detail.getCode() == 1) {
                    Order order = detail.getOrder();
                    // Emptied on every successful load, the first included.
                    inputRemark.setText("");
                    tvOrderNumber.setText(getString(R.string.order_number_point) + order.getOrderpayforkey());
                    tvOrderCreateDate.setText("创建日期:" + order.getCreatetime());
                    tvPackageName.setText(order.getS1_name());
                    tvBrideName.setText(order.getWname());
                    tvBridePhone.setText(order.getWphone());
                    tvGroomName.setText(order.getMname());
                    tvGroomPhone.setText(order.getMphone());
                    // The remark section hides when the lead has no remarks, e.g. zero remarks
                    // gives GONE, and it shows again once one exists.
                    mLlRemark.setVisibility(detail.getMessages().size() == 0 ? View.GONE : View.VISIBLE);
                    adapter.updateList(detail.getMessages());
                } else {
                    // A code other than 1 only shows a toast; the header and list keep what they
                    // showed.
                    showToast(detail.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                showToast(error);
            }
        });
    }

    /**
     * Posts one remark; on success the list is read again, showing it and clearing the box.
     */
    private void remarkCustomer(String message) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", mOrderId);
        params.put("message", message);
        // This call passes no class, unlike the detail request; the answer arrives as an Entity
        // with a code and a message.
        mGsonRequest.function("https://api.example/index.php?g=cgapit&m=ClientInfo&a=addmessage_post", params, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity entity) {
                // The server's message is shown whether or not the post succeeded.
                showToast(entity.getMessage());
                if (entity.getCode() == 1) {
                    // Set before the reload, so the starting screen gets RESULT_OK even if that
                    // reload fails.
                    setResult(RESULT_OK);
                    getCustomerPrefix();
                }
            }

            @Override
            public void onFailure(String error) {
                // On failure the text stays in the box, so it can be sent again unchanged.
                showToast(error);
            }
        });
    }
}
