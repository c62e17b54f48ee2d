package net.jaltemex.studioproject.ui.activity.express;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.HashMap;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.model.entity.OrderForm;
import net.jaltemex.studioproject.presenter.OrderPresenter;
import net.jaltemex.studioproject.ui.BaseActivity;
import net.jaltemex.studioproject.ui.adapter.CommonAdapter;
import net.jaltemex.studioproject.ui.adapter.LineAdapter;

/**
 * The pick-up area's order lists (module GetPhotoManager): pulled to refresh and paged at the end,
 * each row the order number over the couple and the screen's own lines. A tap goes to
 * onOrderClick, and the list reloads when a screen it started reports RESULT_OK.
 */
public abstract class BaseExpressListActivity extends BaseActivity {

    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    LineAdapter<Order> mAdapter;
    /**
     * The last first page, with what came beside the orders (e.g. the pick-up workers).
     */
    OrderForm mOrderForm;
    private OrderForm.PageDefault mPageDefault;

    /**
     * The list's action of module GetPhotoManager.
     */
    abstract String action();

    /**
     * The presenter the subclass had injected.
     */
    abstract OrderPresenter presenter();

    /**
     * The row's lines under the couple's names.
     */
    abstract String detail(Order order);

    abstract void onOrderClick(Order order);

    void initList(String title) {
        setContentView(R.layout.activity_line_list, title);
        ButterKnife.bind(this);
        mAdapter = new LineAdapter<>(mContext, true, order -> new String[]{getString(R.string.order_number_point) + order.getOrderpayforkey(),
                getString(R.string.bride_point) + order.getWname() + "\t\t" + getString(R.string.groom_point) + order.getMname() + "\n" + detail(order)});
        mAdapter.setOnItemClickListener((view, position) -> onOrderClick(mAdapter.getDataList().get(position)));
        initRefreshRecyclerView(swipeRefreshLayout, recyclerView);
        initStatesRecyclerViewAdapter(mAdapter, recyclerView);
        swipeRefreshLayout.setOnRefreshListener(this::refresh);
        // The next page is asked for as of the first page's time, so new orders don't shift it.
        mAdapter.setOnLoadMoreListener((item, footState) -> {
            HashMap<String, String> params = new HashMap<>();
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", mPageDefault.getPage() + 1 + "");
            if (footState == CommonAdapter.FootState.FAULT) mAdapter.setLoading();
            presenter().orderList("GetPhotoManager", action(), params, o -> {
                mPageDefault = ((OrderForm) o).getPageDefault();
                mAdapter.loadMore(((OrderForm) o).getOrders());
            }, o -> {
                mAdapter.loadMore(null);
                showToast((String) o);
            });
        });
        showEmptyLoading(swipeRefreshLayout);
        refresh();
    }

    void refresh() {
        HashMap<String, String> params = new HashMap<>();
        params.put("pagetype", "up");
        presenter().orderList("GetPhotoManager", action(), params, o -> {
            mOrderForm = (OrderForm) o;
            mPageDefault = mOrderForm.getPageDefault();
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
            mAdapter.refresh(mOrderForm.getOrders());
            if (mOrderForm.getOrders().isEmpty()) {
                showEmptyEmpty("暂无订单");
            } else {
                showItemView();
            }
        }, o -> {
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
            if (mAdapter.getDataSize() == 0) showEmptyError((String) o);
            showToast((String) o);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) refresh();
    }
}
