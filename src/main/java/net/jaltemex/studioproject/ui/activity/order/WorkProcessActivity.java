/*
 * Pages through the user's work-process orders. Each request sends the inherited mParams plus a
 * page type: "up" for the first page, "down" for the next one. The activity is its own
 * ListCallBack, so onResponse and onFailure get each reply with the type it was requested with.
 * They keep mPageDefault as the cursor for the next "down" request. A search writes its keyword
 * into mParams, so later requests keep it.
 */
package net.jaltemex.studioproject.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.https.ListCallBack;
import net.jaltemex.studioproject.https.okhttp.GsonRequest;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.model.entity.OrderForm;
import net.jaltemex.studioproject.ui.BaseActivity;
import net.jaltemex.studioproject.ui.adapter.CommonAdapter;

/**
 * 工作流程: the orders now in the user's hands (OrderManager/workprocess), newest first, searched
 * by number, name or phone; a new order lands here. A row opens OrderPreviewActivity with its
 * ORDER_ID, from where it is handed on, and its 修改订单 opens BuildEditOrderActivity on it; coming
 * back from the preview reloads the list.
 */
public class WorkProcessActivity extends BaseActivity implements ListCallBack<OrderForm> {

    /**
     * Any return from the preview, OK or not, triggers a reload.
     */
    private static final int REQ_PREVIEW = 111;
    private static final String URL = "https://api.studio.example/index.php?g=cgapit&m=OrderManager&a=workprocess";

    @Bind(R.id.input_keyword)
    EditText mInputKeyword;
    @Bind(R.id.btn_search)
    Button mBtnSearch;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private InnerAdapter mAdapter;
    private GsonRequest<OrderForm> mGsonRequest;
    /**
     * Paging cursor from the latest reply, read by the next "down" request.
     */
    private OrderForm.PageDefault mPageDefault;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_function, R.string.work_process);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // The activity is passed as the callback, so replies arrive in onResponse and onFailure
        // here.
        mGsonRequest = new GsonRequest<>(mContext, OrderForm.class, this);
        mAdapter = new InnerAdapter(mContext);
        initRefreshRecyclerView(mSwipeRefreshLayout, mRecyclerView);
        initStatesRecyclerViewAdapter(mAdapter, mRecyclerView);
        // Reaching the footer asks for the next page.
        mAdapter.setOnLoadMoreListener((lastItem, footState) -> obtainOrderList("down"));
        mSwipeRefreshLayout.setOnRefreshListener(() -> obtainOrderList("up"));
        RxView.clicks(mBtnSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            hideKeyboard(mBtnSearch);
            // The keyword stays in mParams, so pull-to-refresh and load-more keep this filter
            // until another search replaces it.
            mParams.put("keyword", mInputKeyword.getText().toString());
            showEmptyLoading(mSwipeRefreshLayout);
            obtainOrderList("up");
        });
        // The first load starts as soon as the screen opens.
        showEmptyLoading(mSwipeRefreshLayout);
        obtainOrderList("up");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_PREVIEW) {
            // Reloads the first page whatever the result code.
            obtainOrderList("up");
        }
    }

    /**
     * "up" loads the first page, "down" the page after the last one loaded.
     */
    private void obtainOrderList(String pagetype) {
        // A copy, so page and pagetype never stay in mParams for later requests.
        HashMap<String, String> params = new HashMap<>(mParams);
        params.put("pagetype", pagetype);
        if ("down".equals(pagetype)) {
            // For example, after page 2 was loaded, the next request asks for page 3 with the
            // pagetime from that reply.
            params.put("page", String.valueOf(mPageDefault.getPage() + 1));
            params.put("pagetime", mPageDefault.getPagetime());
        }
        mGsonRequest.obtainList(URL, params);
    }

    @Override
    public void onResponse(OrderForm orderForm, String type) {
        // Every reply, first page or later, replaces the cursor.
        mPageDefault = orderForm.getPageDefault();
        // Refresh is re-enabled and its spinner stopped on the success path, as onFailure does on
        // the failure path.
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
        // A "down" reply is appended even when it is empty, while an empty "up" reply clears the
        // list and shows the empty message.
        if ("down".equals(type)) {
            mAdapter.loadMore(orderForm.getOrders());
        } else if (orderForm.getOrders().isEmpty()) {
            mAdapter.clear();
            showEmptyEmpty("暂无订单");
        } else {
            mAdapter.refresh(orderForm.getOrders());
            showItemView();
        }
    }

    @Override
    public void onFailure(String error, String type) {
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
        if ("down".equals(type)) {
            // Passing null reports the failed page to the adapter instead of adding rows.
            mAdapter.loadMore(null);
        } else if (mAdapter.getDataSize() == 0) {
            // The error view replaces the list only when nothing is loaded; otherwise the old rows
            // stay and only the toast appears.
            showEmptyError(error);
        }
        showToast(error);
    }

    /**
     * Rows read mDataList and the prefixes mOrderNumber, mBride, mGroom and mPackage, which come
     * from CommonAdapter.
     */
    public class InnerAdapter extends CommonAdapter<Order> {

        public InnerAdapter(Context context) {
            // Starts with no data; refresh and loadMore fill it.
            super(null, context);
        }

        @Override
        protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(View.inflate(parent.getContext(), R.layout.item_order_function, null));
        }

        @Override
        protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // The listeners below are set again on each bind, so a click always opens the order
            // the row shows now.
            Order order = mDataList.get(position);
            itemHolder.mTvTitle.setText(mOrderNumber + order.getOrderpayforkey());
            itemHolder.mTvName.setText(mBride + order.getWname() + "  " + mGroom + order.getMname());
            itemHolder.mTvInfo.setText(mPackage + order.getS2_name() + "  " + order.getOrderStatus());
            itemHolder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, OrderPreviewActivity.class);
                intent.putExtra("ORDER_ID", order.getOrderid());
                startActivityForResult(intent, REQ_PREVIEW);
            });
            // Made visible on every bind, since this screen always offers the edit action.
            itemHolder.mTvEdit.setVisibility(View.VISIBLE);
            itemHolder.mTvEdit.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, BuildEditOrderActivity.class);
                // The title goes as a string resource id, not as text.
                intent.putExtra("ACTIVITY_TITLE", R.string.edit_order);
                intent.putExtra("ORDER_ID", order.getOrderid());
                // Started without a result, so saving an edit does not reload this list on return.
                startActivity(intent);
            });
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_title)
            TextView mTvTitle;
            @Bind(R.id.tv_name)
            TextView mTvName;
            @Bind(R.id.tv_info)
            TextView mTvInfo;
            @Bind(R.id.tv_edit)
            TextView mTvEdit;

            ItemViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
