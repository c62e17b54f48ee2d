package net.jaltemex.studioproject.ui.activity.order;

import android.content.Context;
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
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.model.entity.OrderForm;
import net.jaltemex.studioproject.presenter.OrderPresenter;
import net.jaltemex.studioproject.ui.BaseActivity;
import net.jaltemex.studioproject.ui.adapter.CommonAdapter;

/**
 * An order function's list (orderFunction module/index) in activity_order_function: the orders
 * searched by number, name or phone, pulled to refresh and paged at the end, each row the order
 * number, the couple and the screen's own line. A tap goes to onOrderClick.
 */
public abstract class BaseOrderFunctionListActivity extends BaseActivity {

    @Bind(R.id.input_keyword)
    EditText mInputKeyword;
    @Bind(R.id.btn_search)
    protected Button mBtnSearch;
    @Bind(R.id.swipeRefreshLayout)
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private InnerAdapter mAdapter;
    private OrderForm.PageDefault mPageDefault;

    /**
     * The presenter the subclass had injected.
     */
    protected abstract OrderPresenter presenter();

    /**
     * The module (m) of the list's orderFunction request; its action is index.
     */
    protected abstract String module();

    /**
     * The row's line under the couple.
     */
    protected abstract String info(Order order);

    protected abstract void onOrderClick(Order order);

    /**
     * Asks for the first page; a screen may first ask whether the user may see it.
     */
    protected void firstLoad() {
        obtainOrderList("up");
    }

    /**
     * Sets up the screen and asks for the list; the presenter must be injected before.
     */
    protected void initList(int title) {
        setContentView(R.layout.activity_order_function, title);
        ButterKnife.bind(this);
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
        firstLoad();
    }

    /**
     * "up" loads the first page, "down" the page after the last one loaded.
     */
    protected void obtainOrderList(String pagetype) {
        HashMap<String, String> params = new HashMap<>(mParams);
        params.put("pagetype", pagetype);
        if ("down".equals(pagetype)) {
            params.put("page", String.valueOf(mPageDefault.getPage() + 1));
            params.put("pagetime", mPageDefault.getPagetime());
        }
        presenter().orderFunction(module(), "index", params, o -> {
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
            itemHolder.mTvInfo.setText(info(order));
            itemHolder.itemView.setOnClickListener(v -> onOrderClick(order));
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
