/*
 * Loads one lead's detail on start and on each pull, writing the lead into a header text and its
 * follow-up remarks into the list. The list and its loading, empty and error states come from
 * base-class helpers. Every answer turns pull-to-refresh back on and stops its spinner. A code of
 * 1 then fills the views, and any other code shows the server's message as the error state.
 */
package net.jaltemex.studioproject.ui.activity.customer;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.HashMap;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.https.CallBack;
import net.jaltemex.studioproject.https.okhttp.GsonRequest;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.model.entity.OrderAuthorizeDetail;
import net.jaltemex.studioproject.ui.BaseActivity;
import net.jaltemex.studioproject.ui.adapter.LineAdapter;

/**
 * 客资详情: the lead named by the ORDER_ID extra (the customers, their contacts, source, dates and
 * handlers) above its remarks.
 */
public class CustomerDetailActivity extends BaseActivity {

    @Bind(R.id.tv_head)
    TextView tvHead;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Each remark becomes two strings: creator and time separated by two spaces, then the message.
     */
    private LineAdapter<OrderAuthorizeDetail.Mark> mAdapter;
    private GsonRequest mGsonRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_line_list, "客资详情");
        ButterKnife.bind(this);
        mGsonRequest = new GsonRequest(mContext);
        mAdapter = new LineAdapter<>(mContext, false, mark -> new String[]{mark.getCreator() + "  " + mark.getCreatetime(), mark.getMessage()});
        // Base helpers wire pull-to-refresh and the state-aware adapter; the refresh listener
        // below reloads the same lead.
        initRefreshRecyclerView(swipeRefreshLayout, recyclerView);
        initStatesRecyclerViewAdapter(mAdapter, recyclerView);
        swipeRefreshLayout.setOnRefreshListener(this::obtainCustomer);
        showEmptyLoading(swipeRefreshLayout);
        obtainCustomer();
    }

    private void obtainCustomer() {
        HashMap<String, String> params = new HashMap<>();
        // Read from the intent on each call, so every reload asks for the lead this screen was
        // opened with.
        params.put("orderid", getIntent().getStringExtra("ORDER_ID"));
        mGsonRequest.function("https://api.example/index.php?g=cgapit&m=ClientInfo&a=detail", params,
                OrderAuthorizeDetail.class, new CallBack<OrderAuthorizeDetail>() {
            @Override
            public void onResponse(OrderAuthorizeDetail detail) {
                // Done before the code check, so a refusal from the server also ends the refresh.
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                if (detail.getCode() == 1) {
                    Order order = detail.getOrder();
                    // One line per part: order number and status, bride, groom, wedding date,
                    // source, booking date, creator, current handler and remark, with fields
                    // separated by tabs.
                    tvHead.setText(getString(R.string.order_number_point) + order.getOrderpayforkey() + "\t" + order.getOrderStatus()
                            + "\n新娘:\t" + order.getWname() + "\t" + order.getWphone() + "\t微信:" + order.getWwx() + "\tQQ:" + order.getWqq()
                            + "\n新郎:\t" + order.getMname() + "\t" + order.getMphone() + "\t微信:" + order.getMwx() + "\tQQ:" + order.getMqq()
                            + "\n婚期:\t" + order.getMarrydate() + "\n来源:\t" + order.getOrigin_str()
                            + "\n预约日期:\t" + order.getBooksuccessdate() + "\n创建:\t" + order.getCreatermember() + "\t" + order.getCreatetime()
                            + "\n当前处理人:\t" + order.getCurrentmember() + "\n备注:\t" + order.getMessage());
                    tvHead.setVisibility(View.VISIBLE);
                    mAdapter.refresh(detail.getMessages());
                    // No remarks shows "暂无跟进备注" in place of the list while the header stays
                    // visible.
                    if (detail.getMessages().isEmpty()) showEmptyEmpty("暂无跟进备注");
                    else showItemView();
                } else {
                    showEmptyError(detail.getMessage());
                    showToast(detail.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                // A failed reload keeps the header text from the last success, if any.
                showEmptyError(error);
                showToast(error);
            }
        });
    }
}
