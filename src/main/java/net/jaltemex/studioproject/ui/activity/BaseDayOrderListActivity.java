package net.jaltemex.studioproject.ui.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.youga.recyclerview.DragRecyclerView;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.model.entity.OrderForm;
import net.jaltemex.studioproject.presenter.OrderPresenter;
import net.jaltemex.studioproject.ui.activity.order.OrderDetailActivity;
import net.jaltemex.studioproject.ui.adapter.OrderLineAdapter;
import net.jaltemex.studioproject.utils.Tools;

/**
 * The orders of one day (today at first), in activity_today_marry: the composite area's today
 * lists and the dispatcher and driver lists. Tapping the date picks another day; the list is
 * pulled to refresh and paged as it is dragged, with the total above it. A row opens the order
 * unless the screen says otherwise.
 */
public abstract class BaseDayOrderListActivity extends BaseGraph {

    @Bind(R.id.toolbar)
    protected Toolbar mToolbar;
    @Bind(R.id.tv_date)
    TextView mTvDate;
    @Bind(R.id.tv_week)
    TextView mTvWeek;
    @Bind(R.id.choice_type)
    TextView mChoiceType;
    @Bind(R.id.search_input)
    EditText mSearchInput;
    @Bind(R.id.btn_search)
    Button mBtnSearch;
    @Bind(R.id.tab_tips)
    TextView mTabTips;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;

    private OrderLineAdapter mAdapter;
    private OrderForm.PageDefault mPageDefault;

    /**
     * The presenter the subclass had injected.
     */
    protected abstract OrderPresenter presenter();

    /**
     * The action (a) of the list's orderList request.
     */
    protected abstract String action();

    /**
     * The module (m) of the list's orderList request; the today lists' orderlist unless overridden.
     */
    protected String module() {
        return "orderlist";
    }

    /**
     * The request field that carries the chosen day; keyword unless overridden.
     */
    protected String dateKey() {
        return "keyword";
    }

    /**
     * The rows, whose detail gives the lines of the list's own job.
     */
    protected abstract OrderLineAdapter createAdapter();

    protected void onOrderClick(Order order) {
        Intent intent = new Intent(mContext, OrderDetailActivity.class);
        intent.putExtra("ORDER", order);
        startActivity(intent);
    }

    /**
     * Takes what a first page brings beside the orders, before they are shown.
     */
    protected void onFirstPage(OrderForm orderForm) {
    }

    /**
     * Sets up the screen and asks for the day's orders; the presenter must be injected before.
     *
     * @param dateLabel the label beside the day, e.g. 拍照日期
     */
    protected void initList(String title, String dateLabel) {
        setContentView(R.layout.activity_today_marry);
        ButterKnife.bind(this);
        initToolBar(mToolbar, title);
        mAdapter = createAdapter();
        mRecyclerView.setAdapter(mAdapter, true);
        mRecyclerView.setOnItemClickListener((itemView, position) -> onOrderClick(mAdapter.getDataList().get(position)));
        mTvDate.setText(Tools.mDataFormat.format(new Date()));
        mTvWeek.setText(Tools.mWeekFormat.format(new Date()));
        mChoiceType.setText(dateLabel);
        // The day comes from the picker only.
        mSearchInput.setInputType(InputType.TYPE_NULL);
        mSearchInput.setText(Tools.mDataFormat.format(new Date()));
        mParams.put("pagetype", "up");
        mParams.put(dateKey(), mSearchInput.getText().toString());
        mRecyclerView.showLoadingView();
        refreshOrderList();
        mSwipeRefreshLayout.setOnRefreshListener(this::refreshOrderList);
        mRecyclerView.setOnDragListener(() -> {
            HashMap<String, String> params = new HashMap<>(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", (mPageDefault.getPage() + 1) + "");
            presenter().orderList(module(), action(), params, o -> {
                OrderForm orderForm = (OrderForm) o;
                mPageDefault = orderForm.getPageDefault();
                mAdapter.loadMore(orderForm.getOrders());
                mRecyclerView.onDragState(orderForm.getOrders().size());
            }, o -> {
                mRecyclerView.onDragState(-1);
                showToast((String) o);
            });
        });
        RxView.clicks(mSearchInput).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid ->
                showPickerDate(null, (year, monthOfYear, dayOfMonth) -> {
                    mSearchInput.setText(year + "-" + monthOfYear + "-" + dayOfMonth);
                    mParams.put(dateKey(), mSearchInput.getText().toString());
                    refreshOrderList();
                }));
        RxView.clicks(mBtnSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> refreshOrderList());
    }

    protected void refreshOrderList() {
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);
        presenter().orderList(module(), action(), mParams, o -> {
            OrderForm orderForm = (OrderForm) o;
            mPageDefault = orderForm.getPageDefault();
            onFirstPage(orderForm);
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.refresh(orderForm.getOrders());
            mRecyclerView.onDragState(orderForm.getOrders().size());
            if (orderForm.getOrders().size() == 0) mRecyclerView.showEmptyView("暂无订单");
            else mRecyclerView.showItemView();
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单");
        }, o -> {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            if (mAdapter.getItemCount() == 0) mRecyclerView.showErrorView((String) o);
            showToast((String) o);
        });
    }
}
