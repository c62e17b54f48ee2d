/*
 * A subclass's onCreate injects its presenter and then calls init. init wires the list and the
 * pull-to-refresh, then calls obtain. The subclass's obtain passes replies to show or fail. show
 * asks the subclass, through figures and orders, which text goes in the header and which list
 * fills the rows.
 */
package net.jaltemex.studioproject.ui.activity.performance;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.List;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.model.Performance;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.model.entity.OrderForm;
import net.jaltemex.studioproject.ui.BaseActivity;
import net.jaltemex.studioproject.ui.activity.order.OrderDetailActivity;
import net.jaltemex.studioproject.ui.adapter.LineAdapter;

/**
 * A screen of one performance dimension: its figures from paiming above the orders they count,
 * each opening the order's detail. Pulling asks again.
 */
abstract class BasePerformanceActivity extends BaseActivity {

    @Bind(R.id.tv_head)
    TextView tvHead;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Stays null until init runs, and show and fail both read it, so init must run before any
     * reply arrives.
     */
    private LineAdapter<Order> mAdapter;

    /**
     * Sets up the screen and asks for its figures; the presenter must be injected before.
     */
    protected void init(String title) {
        setContentView(R.layout.activity_line_list, title);
        ButterKnife.bind(this);
        tvHead.setVisibility(View.VISIBLE);
        // Each row has two lines. For example, key "A12", package "Gold", names "Li" and "Wang"
        // and price "3999" give "A12  Gold" and "Li Wang  3999".
        mAdapter = new LineAdapter<>(mContext, false, order -> new String[]{order.getOrderpayforkey() + "  " + order.getS2_name(),
                order.getWname() + " " + order.getMname() + "  " + order.getOrder_price()});
        mAdapter.setOnItemClickListener((view, position) ->
                startActivity(new Intent(mContext, OrderDetailActivity.class).putExtra("ORDER", (Order) mAdapter.getItem(position))));
        initRefreshRecyclerView(swipeRefreshLayout, recyclerView);
        initStatesRecyclerViewAdapter(mAdapter, recyclerView);
        // A pull simply calls obtain again. The old rows stay visible until the reply replaces
        // them.
        swipeRefreshLayout.setOnRefreshListener(this::obtain);
        showEmptyLoading(swipeRefreshLayout);
        obtain();
    }

    /**
     * Asks for the figures, handing the reply to show and an error to fail.
     */
    protected abstract void obtain();

    /**
     * Turns the reply's paiming figures into the header text.
     */
    protected abstract String figures(Performance performance);

    /**
     * Picks out, from the reply, the orders this dimension counts.
     */
    protected abstract List<Order> orders(OrderForm orderForm);

    /**
     * Stops the refresh spinner, then replaces the header and the rows. An empty list shows "暂无订单"
     * instead of rows.
     */
    protected void show(Object value) {
        OrderForm orderForm = (OrderForm) value;
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setRefreshing(false);
        tvHead.setText(figures(orderForm.getPaiming()));
        mAdapter.refresh(orders(orderForm));
        if (mAdapter.getDataSize() == 0) {
            showEmptyEmpty("暂无订单");
        } else {
            showItemView();
        }
    }

    protected void fail(Object message) {
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setRefreshing(false);
        // Rows already shown are kept. The error state appears only when nothing is listed, and
        // the toast is shown in either case.
        if (mAdapter.getDataSize() == 0) showEmptyError((String) message);
        showToast((String) message);
    }
}
