package net.jaltemex.studioproject.ui.activity.photography;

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

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.model.entity.Contacts;
import net.jaltemex.studioproject.model.entity.Entity;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.model.entity.OrderForm;
import net.jaltemex.studioproject.presenter.OrderPresenter;
import net.jaltemex.studioproject.ui.adapter.OrderLineAdapter;
import net.jaltemex.studioproject.utils.Tools;
import net.jaltemex.widget.SinglePopupWindow;

/**
 * 安排司机: the shoots of the chosen photo date (today at first) with their driver. A row opens
 * the drivers (first "未安排"), and the one picked is stored for the order.
 */
public class DriverListActivity extends BaseGraph {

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
    private OrderForm.PageDefault mPageDefault;
    /**
     * The drivers of the latest reply, "未安排" (id "0") first.
     */
    private ArrayList<Contacts.Department.Employee> mPersons = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_marry);
        ButterKnife.bind(this);
        initToolBar(mToolbar, getString(R.string.arrange_driver));
        init();
    }

    private void init() {
        getActivityComponent().inject(this);
        mAdapter = new OrderLineAdapter(mContext) {
            @Override
            protected String detail(Order order) {
                return mPhotoDate + order.getPhotodate() + "\t" + mArriveDate + order.getArrivearea() + "\n" + mDriver + order.getSiji();
            }
        };
        mRecyclerView.setAdapter(mAdapter, true);
        mRecyclerView.setOnItemClickListener((itemView, position) -> choicePerson(mAdapter.getDataList().get(position)));
        mTvDate.setText(Tools.mDataFormat.format(new Date()));
        mTvWeek.setText(Tools.mWeekFormat.format(new Date()));
        mChoiceType.setText("拍照日期");
        mSearchInput.setInputType(InputType.TYPE_NULL);
        mSearchInput.setText(Tools.mDataFormat.format(new Date()));
        mParams.put("pagetype", "up");
        mParams.put("starttime2", mSearchInput.getText().toString());
        mRecyclerView.showLoadingView();
        refreshOrderList();
        mSwipeRefreshLayout.setOnRefreshListener(this::refreshOrderList);
        mRecyclerView.setOnDragListener(() -> {
            HashMap<String, String> params = new HashMap<>(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", (mPageDefault.getPage() + 1) + "");
            mPresenter.orderList("Diaodu", "setselectsijiuid", params, o -> {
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
                    mParams.put("starttime2", mSearchInput.getText().toString());
                    refreshOrderList();
                }));
        RxView.clicks(mBtnSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> refreshOrderList());
    }

    private void refreshOrderList() {
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.orderList("Diaodu", "setselectsijiuid", mParams, o -> {
            OrderForm orderForm = (OrderForm) o;
            mPageDefault = orderForm.getPageDefault();
            mPersons = orderForm.getSiji_list();
            mPersons.add(0, new Contacts.Department.Employee("未安排", "0"));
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

    /**
     * Stores the driver picked for the order, then reloads the list to show it.
     */
    private void choicePerson(Order order) {
        int selected = 0;
        for (Contacts.Department.Employee person : mPersons)
            if (person.getId().equals(order.getSijiid())) selected = mPersons.indexOf(person);
        new SinglePopupWindow<>((window, position) -> {
            window.dismiss();
            HashMap<String, String> params = new HashMap<>();
            params.put("orderid", order.getOrderid());
            params.put("sijiid", mPersons.get(position).getId());
            mPresenter.arrangeDriver(params, o -> {
                showToast(((Entity) o).getMessage());
                refreshOrderList();
            }, o -> showToast((String) o));
        }, getString(R.string.arrange_driver), mContext, mPersons).showPopup(mToolbar, selected);
    }
}
