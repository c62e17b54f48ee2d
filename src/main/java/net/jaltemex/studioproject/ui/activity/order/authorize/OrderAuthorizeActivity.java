/*
 * Lists the orders waiting for authorization in a DragRecyclerView with pull-to-refresh and
 * drag-to-load-more. refreshOrderList asks OrderPresenter for the first page with pagetype "up"
 * and hands the orders to the adapter. The drag listener asks for the following page with pagetype
 * "down", using mPageDefault, which every successful reply overwrites. Both paths end in
 * showCount. Rows open the detail screen for a result, and an OK result from it runs
 * refreshOrderList again.
 */
package net.jaltemex.studioproject.ui.activity.order.authorize;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.youga.recyclerview.DragRecyclerView;

import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.model.entity.OrderForm;
import net.jaltemex.studioproject.presenter.OrderPresenter;
import net.jaltemex.studioproject.ui.adapter.BaseAdapter;

/**
 * 订单授权: the orders waiting for authorization, page by page. A row opens its authorization
 * detail; a change made there reloads the list.
 */
public class OrderAuthorizeActivity extends BaseGraph {
    /**
     * This is the request code for the detail screen; onActivityResult reloads only when a result
     * returns under this code with RESULT_OK.
     */
    private static final int REQUEST_DETAIL = 31;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tab_tips)
    TextView mTabTips;
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Inject
    OrderPresenter mPresenter;
    private InnerAdapter mAdapter;
    /**
     * Holds the paging state from the latest successful reply, which the drag listener reads for
     * pagetime and page. It stays null until the first reply arrives.
     */
    private OrderForm.PageDefault mPageDefault;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_authorize);
        ButterKnife.bind(this);
        initToolBar(mToolbar, getString(R.string.order_authorize));
        getActivityComponent().inject(this);
        mAdapter = new InnerAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter, true);
        // The loading view stays until the first reply replaces it with the item, empty or error
        // view.
        mRecyclerView.showLoadingView();
        refreshOrderList();
        mSwipeRefreshLayout.setOnRefreshListener(this::refreshOrderList);
        // The next page keeps the page time of the last reply, e.g. page 2 asks for page 3.
        mRecyclerView.setOnDragListener(() -> {
            HashMap<String, String> params = new HashMap<>();
            params.put("pagetype", "down");
            // This reuses the pagetime from the last reply instead of sending a new one.
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", (mPageDefault.getPage() + 1) + "");
            mPresenter.orderList("OrderManager", "authorizeindex", params, o -> {
                OrderForm orderForm = (OrderForm) o;
                mPageDefault = orderForm.getPageDefault();
                // The new orders are appended, and onDragState then gets the page size. showCount
                // runs after loadMore so that the loaded total includes this page.
                mAdapter.loadMore(orderForm.getOrders());
                mRecyclerView.onDragState(orderForm.getOrders().size());
                showCount(orderForm);
            }, o -> {
                // On failure onDragState gets -1 instead of a count. mPageDefault is left as it
                // was, so the next drag asks for the same page again.
                mRecyclerView.onDragState(-1);
                showToast((String) o);
            });
        });
    }

    /**
     * 刷新数据
     */
    private void refreshOrderList() {
        // The swipe layout is disabled while loading so that a second pull cannot start another
        // refresh; both callbacks enable it again.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);
        HashMap<String, String> params = new HashMap<>();
        // Only pagetype is sent, with no page or pagetime, and the reply's paging state replaces
        // mPageDefault.
        params.put("pagetype", "up");
        mPresenter.orderList("OrderManager", "authorizeindex", params, o -> {
            OrderForm orderForm = (OrderForm) o;
            mPageDefault = orderForm.getPageDefault();
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.refresh(orderForm.getOrders());
            mRecyclerView.onDragState(orderForm.getOrders().size());
            if (orderForm.getOrders().size() == 0) {
                mRecyclerView.showEmptyView("暂无待授权订单");
            } else {
                mRecyclerView.showItemView();
            }
            showCount(orderForm);
        }, o -> {
            String s = (String) o;
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // The error view replaces the list only when nothing is loaded; if rows are already
            // shown they stay, and only the toast appears.
            if (mAdapter.getItemCount() == 0) {
                mRecyclerView.showErrorView(s);
            }
            showToast(s);
        });
    }

    private void showCount(OrderForm orderForm) {
        // For example, result_count 25 with 20 rows in the adapter reads 总计25个订单,已加载20个订单. The
        // second number comes from the adapter, so each caller updates the adapter before calling
        // this.
        mTabTips.setText("总计" + orderForm.getResult_count() + "个订单" + "," + "已加载" + mAdapter.getItemCount() + "个订单");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as going back without a change, leaves the list as it is.
        if (requestCode == REQUEST_DETAIL && resultCode == RESULT_OK) {
            refreshOrderList();
        }
    }

    /**
     * This is an inner (non-static) class so that its rows can call the activity's
     * startActivityForResult.
     */
    public class InnerAdapter extends BaseAdapter<Order> {
        public InnerAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(View.inflate(parent.getContext(), R.layout.item_order_authorize, null));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ViewHolder) holder).bindPosition(position);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.ll_order_body)
            LinearLayout mLlOrderBody;
            @Bind(R.id.tv_order_number)
            TextView mTvOrderNumber;
            @Bind(R.id.tv_bride)
            TextView mTvBride;
            @Bind(R.id.tv_groom)
            TextView mTvGroom;
            @Bind(R.id.tv_package)
            TextView mTvPackage;
            @Bind(R.id.tv_price)
            TextView mTvPrice;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindPosition(int position) {
                // Each text is a label prefix followed by the order's value, for example the price
                // label followed by getOrder_price().
                Order order = mDataList.get(position);
                mTvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
                mTvBride.setText(mBride + order.getWname());
                mTvGroom.setText(mGroom + order.getMname());
                mTvPackage.setText(mPackage + order.getS2_name());
                mTvPrice.setText(mPrice + order.getOrder_price());
                // The listener is set on every bind and replaces the one for whichever order this
                // recycled row showed before, so a tap opens the order now at this position.
                mLlOrderBody.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, OrderAuthorizeDetailActivity.class);
                    intent.putExtra("ORDER_ID", order.getOrderid());
                    // The detail screen is started for a result so that onActivityResult can
                    // reload the list when it returns RESULT_OK.
                    startActivityForResult(intent, REQUEST_DETAIL);
                });
            }
        }
    }
}
