/*
 * Lists the orders for one wedding day through OrderPresenter's todayMarryList call. init fills
 * mParams with pagetype up and today's date as keyword and loads at once. The picker, the search
 * button and a pull all rerun refreshOrderList on mParams, and the picker first rewrites the
 * keyword. Dragging the end asks for the following page with a copy of mParams and mPageDefault's
 * page state.
 */
package net.jaltemex.studioproject.ui.activity.waiter;

import android.os.Bundle;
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

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.model.entity.OrderForm;
import net.jaltemex.studioproject.presenter.OrderPresenter;
import net.jaltemex.studioproject.ui.adapter.OrderLineAdapter;
import net.jaltemex.studioproject.utils.Tools;

/**
 * 今日婚期: the orders whose wedding falls on the chosen day (today at first), in the layout
 * TodayBirthdayActivity shares. Tapping the date picks another day; a row calls the customers.
 */
public class TodayMarryActivity extends BaseGraph {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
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

    @Inject
    OrderPresenter mPresenter;

    private OrderLineAdapter mAdapter;
    /**
     * Page state of the last response, read by the drag listener for the next page.
     */
    private OrderForm.PageDefault mPageDefault;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_marry);
        ButterKnife.bind(this);
        initToolBar(mToolbar, getString(R.string.today_marry));
        init();
    }

    private void init() {
        getActivityComponent().inject(this);
        // Each row's detail lines are the wedding date, both phones and the package.
        mAdapter = new OrderLineAdapter(mContext) {
            @Override
            protected String detail(Order order) {
                return "婚期:\t" + order.getMarrydate() + "\n" + mPhone + order.getWphone() + "\t" + order.getMphone()
                        + "\n" + mPackage + order.getS2_name();
            }
        };
        mRecyclerView.setAdapter(mAdapter, true);
        // A tap asks for the call of the tapped order, with the same arguments as the order query
        // screen apart from the source label.
        mRecyclerView.setOnItemClickListener((itemView, position) ->
                requestPhone(mAdapter.getDataList().get(position).getOrderid(), "1", "今日婚期"));
        // The header shows today's date and weekday, and it is not updated when another day is
        // picked.
        mTvDate.setText(Tools.mDataFormat.format(new Date()));
        mTvWeek.setText(Tools.mWeekFormat.format(new Date()));
        mChoiceType.setText("婚礼日期");
        // The day comes from the picker only.
        mSearchInput.setInputType(InputType.TYPE_NULL);
        // The input starts as today in the same format as the header, and that text becomes the
        // keyword.
        mSearchInput.setText(Tools.mDataFormat.format(new Date()));
        mParams.put("pagetype", "up");
        mParams.put("keyword", mSearchInput.getText().toString());
        // The loading view shows only for this first load; later loads use the refresh indicator.
        mRecyclerView.showLoadingView();
        refreshOrderList();
        mSwipeRefreshLayout.setOnRefreshListener(this::refreshOrderList);
        mRecyclerView.setOnDragListener(() -> {
            // Copying keeps mParams at pagetype up, while this request goes down from the stored
            // page, e.g. page 1 with its pagetime becomes page 2.
            HashMap<String, String> params = new HashMap<>(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", (mPageDefault.getPage() + 1) + "");
            mPresenter.orderList("orderlist", "todayMarryList", params, o -> {
                OrderForm orderForm = (OrderForm) o;
                mPageDefault = orderForm.getPageDefault();
                mAdapter.loadMore(orderForm.getOrders());
                mRecyclerView.onDragState(orderForm.getOrders().size());
            }, o -> {
                mRecyclerView.onDragState(-1);
                showToast((String) o);
            });
        });
        // Picking a day writes it as year-month-day from the picker's numbers with no zero
        // padding, copies it into the keyword and reloads.
        RxView.clicks(mSearchInput).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid ->
                showPickerDate(null, (year, monthOfYear, dayOfMonth) -> {
                    mSearchInput.setText(year + "-" + monthOfYear + "-" + dayOfMonth);
                    mParams.put("keyword", mSearchInput.getText().toString());
                    refreshOrderList();
                }));
        // The keyword is already in mParams, so the button only reloads.
        RxView.clicks(mBtnSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> refreshOrderList());
    }

    /**
     * Replaces the list for mParams; the swipe layout is disabled during the request so a pull
     * cannot overlap it, and both callbacks restore it.
     */
    private void refreshOrderList() {
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.orderList("orderlist", "todayMarryList", mParams, o -> {
            OrderForm orderForm = (OrderForm) o;
            mPageDefault = orderForm.getPageDefault();
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.refresh(orderForm.getOrders());
            mRecyclerView.onDragState(orderForm.getOrders().size());
            if (orderForm.getOrders().size() == 0) mRecyclerView.showEmptyView("暂无订单");
            else mRecyclerView.showItemView();
            // Only the server's total is shown, not the count of loaded rows.
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单");
        }, o -> {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // Rows already listed stay on failure; the error view shows only over an empty list.
            if (mAdapter.getItemCount() == 0) mRecyclerView.showErrorView((String) o);
            showToast((String) o);
        });
    }
}
