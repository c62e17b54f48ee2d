/*
 * Shows one order's customer and package details and its remark history, and lets the user post a
 * new remark. The integer extra "ACTIVITY_TITLE" picks the mode, and the photography-dispatch
 * value changes the title, the remarkType sent to the server, the list visibility and the text
 * shown in the remark panel. initView starts a fetch through getRemarkOrderPrefix. A successful
 * reply stores mOrderDetails and redraws through setUiDisplay. remarkOrder posts a remark only
 * once those details exist, and on success it fetches again so the new remark appears.
 */
package net.jaltemex.studioproject.ui.activity.order;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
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

public class RemarkOrderActivity extends BaseActivity implements View.OnClickListener {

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
    @Bind(R.id.tv_remark_title)
    TextView mTvRemarkTitle;
    @Bind(R.id.tv_remark_content)
    TextView mTvRemarkContent;
    @Bind(R.id.ll_remark)
    LinearLayout mLlRemark;
    private int mActivityType;
    private String mOrderId;
    private Order order;
    private RemarkAdapter adapter;
    private OrderAuthorizeDetail mOrderDetails;
    private GsonRequest mGsonRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the extra is absent this is 0. Android resource ids are never 0, so that value
        // matches no mode and gives the normal remark screen.
        mActivityType = getIntent().getIntExtra("ACTIVITY_TITLE", 0);
        setContentView(R.layout.activity_remark_order, mActivityType
                == R.string.home_photography_dispatch ? R.string.photography_remark : R.string.remark);
        // Binding has to come before initView, because initView dereferences the bound views right
        // away.
        ButterKnife.bind(this);
        initView();
    }

    protected void initView() {
        // The request helper is created before getRemarkOrderPrefix, which is called a few lines
        // below and uses it.
        mGsonRequest = new GsonRequest(mContext);
        mOrderId = getIntent().getStringExtra("ORDER_ID");
        tvBridePhone.setOnClickListener(this);
        tvGroomPhone.setOnClickListener(this);
        getRemarkOrderPrefix();
        // The adapter starts with no list. Rows appear only when setUiDisplay passes the fetched
        // messages to updateList.
        adapter = new RemarkAdapter(null);
        remarkList.setAdapter(adapter);
        if (mActivityType == R.string.home_photography_dispatch) {
            mTvRemarkTitle.setText("摄控备注");
            mTvRemarkDescribe.setText("摄控备注");
            remarkList.setVisibility(View.GONE);
        }
        // The text is trimmed before the check, so input made only of whitespace counts as empty
        // and shows a toast instead of being sent.
        rlSubmit.setOnClickListener(v -> {
            String message = inputRemark.getText().toString().trim();
            if (!TextUtils.isEmpty(message)) {
                remarkOrder(message);
            } else {
                showToast(R.string.order_remark_not_empty);
            }
        });
    }

    /**
     * Reads mOrderDetails without a null check, so it may only be called after a reply with code 1
     * has been stored. It also empties the input box, which clears the typed text after a post
     * succeeds and the screen is fetched again.
     */
    private void setUiDisplay() {
        Drawable call_enable = getResources().getDrawable(R.drawable.call_normal);
        // setCompoundDrawables draws using the drawable's own bounds, so the bounds must be set
        // here or the call icon would have zero size.
        call_enable.setBounds(0, 0, call_enable.getMinimumWidth(), call_enable.getMinimumHeight());
        inputRemark.setText("");
        order = mOrderDetails.getOrder();
        tvOrderNumber.setText(getString(R.string.order_number_point) + order.getOrderpayforkey());
        tvOrderCreateDate.setText(getString(R.string.reserve_date) + order.getBooksuccessdate());
        tvBrideName.setText(order.getWname());
        if (!TextUtils.isEmpty(order.getWphone()))
            tvBridePhone.setCompoundDrawables(null, null, call_enable, null);
        tvBridePhone.setText(order.getWphone());
        tvGroomName.setText(order.getMname());
        if (!TextUtils.isEmpty(order.getMphone()))
            tvGroomPhone.setCompoundDrawables(null, null, call_enable, null);
        tvGroomPhone.setText(order.getMphone());
        tvPackageName.setText(order.getS2_name());
        // The remark panel is hidden when there are no messages. In dispatch mode it is then
        // forced visible and shows the order's cameraman field in place of a message list.
        mLlRemark.setVisibility(mOrderDetails.getMessages().size() == 0 ? View.GONE : View.VISIBLE);
        adapter.updateList(mOrderDetails.getMessages());
        if (mActivityType == R.string.home_photography_dispatch) {
            mLlRemark.setVisibility(View.VISIBLE);
            mTvRemarkContent.setText(order.getCameraman());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.refresh, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * 刷新
     */
    @Override
    protected void onToolbarRefreshClick() {
        super.onToolbarRefreshClick();
        getRemarkOrderPrefix();
    }

    /**
     * Loads the order and its remarks for mOrderId. It runs from initView, from the toolbar
     * refresh and after each successful post. remarkType is "2" in dispatch mode and "1"
     * otherwise, the same rule remarkOrder uses.
     */
    private void getRemarkOrderPrefix() {
        showLoad();
        showLoadingProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        String url = "https://api.studio.example/index.php?g=cgapit&m=OrderManager&a=addordermessage";
        params.put("orderid", mOrderId);
        params.put("remarkType", mActivityType == R.string.home_photography_dispatch ? "2" : "1");
        mGsonRequest.function(url, params, OrderAuthorizeDetail.class, new CallBack<OrderAuthorizeDetail>() {
            @Override
            public void onResponse(OrderAuthorizeDetail orderDetails) {
                dismissProgressDialog();
                // Only code 1 replaces mOrderDetails and redraws. Any other code shows the server
                // message over the error page and keeps the previous data.
                if (orderDetails.getCode() == 1) {
                    mOrderDetails = orderDetails;
                    setUiDisplay();
                    showContent();
                } else {
                    showError();
                    showToast(orderDetails.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                showError();
                showToast(error);
            }
        });
    }

    private void remarkOrder(String message) {
        // The order id posted below comes from the loaded details, not from mOrderId. Until the
        // first successful fetch, a submit does nothing and shows no message.
        if (mOrderDetails == null) return;
        showLoadingProgressDialog();
        String url = "https://api.studio.example/index.php?g=cgapit&m=OrderManager&a=addordermessage_post";
        HashMap<String, String> params = new HashMap<>();
        // Maps the mode to the server's type code. For example, home_makeup_assistant sends "6",
        // and any extra value not listed, including a missing extra, sends "0".
        switch (mActivityType) {
            case R.string.home_photography:
                params.put("type", "1");
                break;
            case R.string.home_photography_assistant:
                params.put("type", "5");
                break;
            case R.string.home_makeup:
                params.put("type", "2");
                break;
            case R.string.home_makeup_assistant:
                params.put("type", "6");
                break;
            case R.string.home_urge_shoot:
                params.put("type", "4");
                break;
            case R.string.home_photography_dispatch:
                params.put("type", "3");
                break;
            default:
                params.put("type", "0");
                break;
        }
        params.put("remarkType", mActivityType == R.string.home_photography_dispatch ? "2" : "1");
        params.put("orderid", mOrderDetails.getOrder().getOrderid());
        params.put("message", message);
        mGsonRequest.function(url, params, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity entity) {
                dismissProgressDialog();
                if (entity.getCode() == 1) {
                    // RESULT_OK tells the calling screen that a remark was added. The refetch that
                    // follows redraws the list and empties the input through setUiDisplay.
                    setResult(RESULT_OK);
                    getRemarkOrderPrefix();
                } else showToast(entity.getMessage());
            }

            @Override
            public void onFailure(String error) {
                // A failed post keeps the typed text in the input, so the user can send it again.
                dismissProgressDialog();
                showToast(error);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // order is set only in setUiDisplay, so taps on the phone fields are ignored until the
        // details have loaded.
        if (order == null) return;
        switch (v.getId()) {
            case R.id.tv_bride_phone:
                // The request is made only when a number exists, which matches setUiDisplay
                // showing the call icon only for a number that is not empty.
                if (!TextUtils.isEmpty(order.getWphone()))
                    requestPhone(order.getOrderid(), "1", "备注");
                break;
            case R.id.tv_groom_phone:
                if (!TextUtils.isEmpty(order.getMphone()))
                    requestPhone(order.getOrderid(), "1", "备注");
                break;
        }
    }
}
