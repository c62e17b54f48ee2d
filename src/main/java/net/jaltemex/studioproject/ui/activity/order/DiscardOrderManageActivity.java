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

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.model.entity.OrderForm;
import net.jaltemex.studioproject.presenter.OrderPresenter;
import net.jaltemex.studioproject.ui.BaseActivity;
import net.jaltemex.studioproject.ui.adapter.CommonAdapter;

/**
 * 退单管理: the orders (Refundorder/index) searched by number, name or phone, each with its price
 * and whether it is refunded. A row opens DiscardOrderActivity with its ORDER_ID; a refund done
 * there reloads the list.
 */
public class DiscardOrderManageActivity extends BaseActivity {

    private static final int REQ_DISCARD = 111;

    @Inject
    OrderPresenter mPresenter;
    @Bind(R.id.input_keyword)
    EditText mInputKeyword;
    @Bind(R.id.btn_search)
    Button mBtnSearch;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private InnerAdapter mAdapter;
    private OrderForm.PageDefault mPageDefault;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_function, R.string.discard_order_manage);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        getActivityComponent().inject(this);
        mAdapter = new InnerAdapter(mContext);
        initRefreshRecyclerView(mSwipeRefreshLayout, mRecyclerView);
        initStatesRecyclerViewAdapter(mAdapter, mRecyclerView);
        mAdapter.setOnLoadMoreListener((lastItem, footState) -> obtainOrderList("down"));
        mSwipeRefreshLayout.setOnRefreshListener(() -> obtainOrderList("up"));
        RxView.clicks(mBtnSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            hideKeyboard(mBtnSearch);
            mParams.put("keyword", mInputKeyword.getText().toString());
            showEmptyLoading(mSwipeRefreshLayout);
            obtainOrderList("up");
        });
        showEmptyLoading(mSwipeRefreshLayout);
        obtainOrderList("up");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_DISCARD && resultCode == RESULT_OK) {
            showToast("退单成功");
            obtainOrderList("up");
        }
    }

    /**
     * "up" loads the first page, "down" the page after the last one loaded.
     */
    private void obtainOrderList(String pagetype) {
        HashMap<String, String> params = new HashMap<>(mParams);
        params.put("pagetype", pagetype);
        if ("down".equals(pagetype)) {
            params.put("page", String.valueOf(mPageDefault.getPage() + 1));
            params.put("pagetime", mPageDefault.getPagetime());
        }
        mPresenter.orderFunction("Refundorder", "index", params, o -> {
            OrderForm orderForm = (OrderForm) o;
            mPageDefault = orderForm.getPageDefault();
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            if ("down".equals(pagetype)) {
                mAdapter.loadMore(orderForm.getOrders());
            } else if (orderForm.getOrders().isEmpty()) {
                mAdapter.clear();
                showEmptyEmpty("暂无订单");
            } else {
                mAdapter.refresh(orderForm.getOrders());
                showItemView();
            }
        }, o -> {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            if ("down".equals(pagetype)) {
                mAdapter.loadMore(null);
            } else if (mAdapter.getDataSize() == 0) {
                showEmptyError((String) o);
            }
            showToast((String) o);
        });
    }

    public class InnerAdapter extends CommonAdapter<Order> {

        public InnerAdapter(Context context) {
            super(null, context);
        }

        @Override
        protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(View.inflate(parent.getContext(), R.layout.item_order_function, null));
        }

        @Override
        protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            Order order = mDataList.get(position);
            itemHolder.mTvTitle.setText(mOrderNumber + order.getOrderpayforkey());
            itemHolder.mTvName.setText(mBride + order.getWname() + "  " + mGroom + order.getMname());
            itemHolder.mTvInfo.setText(mPrice + order.getOrder_price() + "  " + (order.getIsrefund() == 1 ? order.getIsrefund_title() : "未退单"));
            itemHolder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, DiscardOrderActivity.class);
                intent.putExtra("ORDER_ID", order.getOrderid());
                startActivityForResult(intent, REQ_DISCARD);
            });
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_title)
            TextView mTvTitle;
            @Bind(R.id.tv_name)
            TextView mTvName;
            @Bind(R.id.tv_info)
            TextView mTvInfo;

            ItemViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
