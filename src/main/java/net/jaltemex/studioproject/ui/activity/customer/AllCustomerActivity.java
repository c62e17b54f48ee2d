/*
 * Lists leads from one endpoint with pull-to-refresh and drag-to-load paging, optionally filtered
 * by a search keyword. A refresh sends the shared mParams with pagetype "up". A drag sends a copy
 * of them with pagetype "down", the saved page time and the next page number. Answers of type
 * "down" are appended to the list and every other answer replaces it. The search result and the
 * cancel icon add or remove keyword and searchtype in mParams before refreshing, so the filter
 * rides on every later request until it is cleared.
 */
package net.jaltemex.studioproject.ui.activity.customer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.youga.recyclerview.DragRecyclerView;

import java.util.HashMap;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.https.ListCallBack;
import net.jaltemex.studioproject.https.okhttp.GsonRequest;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.model.entity.OrderForm;
import net.jaltemex.studioproject.ui.adapter.OrderLineAdapter;
import net.jaltemex.widget.TabLayout;

/**
 * 全部客资 (also 客资管理): every lead, newest first and paged. The search box opens
 * CustomerSearchActivity, whose keyword then filters the list; a row opens the lead's detail.
 */
public class AllCustomerActivity extends BaseGraph implements ListCallBack<OrderForm> {

    /**
     * Request code for CustomerSearchActivity; onActivityResult acts only on a result carrying it
     * together with RESULT_OK.
     */
    private static final int REQ_SEARCH = 222;
    private static final String URL = "https://api.example/index.php?g=cgapit&m=ClientInfo&a=allClientInfoList";
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tabs)
    TabLayout mTabs;
    @Bind(R.id.input_keyword)
    TextView mInputKeyword;
    @Bind(R.id.text_cancel)
    ImageView mTextCancel;
    @Bind(R.id.input_frame)
    FrameLayout mInputFrame;
    @Bind(R.id.tab_tips)
    TextView mTabTips;
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private OrderLineAdapter mAdapter;
    private GsonRequest<OrderForm> mGsonRequest;
    /**
     * Paging state from the latest response of either kind; the drag listener reads its page time
     * and page number from here.
     */
    private OrderForm.PageDefault mPageDefault;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_list);
        ButterKnife.bind(this);
        initToolBar(mToolbar, getString(R.string.all_customer));
        mTabs.setVisibility(View.GONE);
        // The activity itself is the callback, so each obtainList answer comes back to onResponse
        // or onFailure together with a type string.
        mGsonRequest = new GsonRequest<>(mContext, OrderForm.class, this);
        mAdapter = new OrderLineAdapter(mContext) {
            @Override
            protected String detail(Order order) {
                // Row text: both phones on one line separated by a tab, then source, current
                // handler and creation time, each on its own line.
                return mPhone + order.getWphone() + "\t" + order.getMphone() + "\n来源:\t" + order.getOrigin_str()
                        + "\n当前处理人:\t" + order.getCurrentmember() + "\n" + mCreateDate + order.getCreatetime();
            }
        };
        mRecyclerView.setAdapter(mAdapter, true);
        mRecyclerView.setOnItemClickListener((itemView, position) -> {
            Intent intent = new Intent(mContext, CustomerDetailActivity.class);
            // The position indexes the adapter's current list, so the id passed on is that of the
            // lead shown in the tapped row.
            intent.putExtra("ORDER_ID", mAdapter.getDataList().get(position).getOrderid());
            startActivity(intent);
        });
        // The next page goes on a copy, so "down" and its page never reach the refreshes.
        mRecyclerView.setOnDragListener(() -> {
            HashMap<String, String> params = new HashMap<>(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            // One past the page of the latest response, e.g. page 2 there asks for "3".
            params.put("page", (mPageDefault.getPage() + 1) + "");
            mGsonRequest.obtainList(URL, params);
        });
        mInputFrame.setOnClickListener(v -> startActivityForResult(new Intent(mContext, CustomerSearchActivity.class), REQ_SEARCH));
        mTextCancel.setOnClickListener(v -> {
            mInputKeyword.setText("");
            mTextCancel.setVisibility(View.GONE);
            // Removing both keys lets the refresh below list all leads again.
            mParams.remove("keyword");
            mParams.remove("searchtype");
            refreshOrderList();
        });
        mSwipeRefreshLayout.setOnRefreshListener(this::refreshOrderList);
        mRecyclerView.showLoadingView();
        refreshOrderList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_SEARCH && resultCode == RESULT_OK) {
            mInputKeyword.setText(data.getStringExtra("keyword"));
            mTextCancel.setVisibility(View.VISIBLE);
            // Kept in mParams, so later refreshes keep the filter, and later pages keep it through
            // their copy, until the cancel icon removes it.
            mParams.put("keyword", data.getStringExtra("keyword"));
            mParams.put("searchtype", data.getStringExtra("searchtype"));
            refreshOrderList();
        }
    }

    private void refreshOrderList() {
        // Pull is turned off while the request runs and back on by onResponse or onFailure, so a
        // second pull cannot start meanwhile.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);
        // No page or pagetime is put here; a refresh carries only pagetype "up" plus whatever
        // filter mParams holds.
        mParams.put("pagetype", "up");
        mGsonRequest.obtainList(URL, mParams);
    }

    @Override
    public void onResponse(OrderForm orderForm, String type) {
        // Saved for both kinds, so after a refresh the next drag continues from that response's
        // page.
        mPageDefault = orderForm.getPageDefault();
        if ("down".equals(type)) {
            mAdapter.loadMore(orderForm.getOrders());
        } else {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.refresh(orderForm.getOrders());
            // An empty refresh shows "暂无客资" in place of the list; otherwise the rows are shown.
            if (orderForm.getOrders().isEmpty()) mRecyclerView.showEmptyView("暂无客资");
            else mRecyclerView.showItemView();
        }
        // Passes the number of rows this response carried; onFailure passes -1 for a failed page.
        mRecyclerView.onDragState(orderForm.getOrders().size());
        // E.g. a total of 45 with 20 rows in the adapter reads "总计45个客资,已加载20个客资".
        mTabTips.setText("总计" + orderForm.getResult_count() + "个客资,已加载" + mAdapter.getItemCount() + "个客资");
    }

    @Override
    public void onFailure(String error, String type) {
        if ("down".equals(type)) {
            mRecyclerView.onDragState(-1);
        } else {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // The error view replaces the list only when nothing is loaded; otherwise the old rows
            // stay and only the toast reports the failure.
            if (mAdapter.getItemCount() == 0) mRecyclerView.showErrorView(error);
        }
        showToast(error);
    }
}
