/*
 * Lists orders by sample date with their lock state, and lets the user lock or unlock one order's
 * sample date or act on a ticked batch. The page starts filtered by today's date under the
 * sample-date search type. Search, pull-to-refresh and the drag footer all go through
 * OrderPresenter.orderList with the inherited mParams; load-more uses a copy with "down" and the
 * next page. Every lock change goes through sampleLock, which reloads the first page so the lock
 * states shown come from the server. Ticks live in each Order's selected flag, which rows write
 * and the submit button reads.
 */
package net.jaltemex.studioproject.ui.activity.digital;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
import net.jaltemex.studioproject.model.entity.Entity;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.model.entity.OrderForm;
import net.jaltemex.studioproject.model.entity.SearchType;
import net.jaltemex.studioproject.presenter.OrderPresenter;
import net.jaltemex.studioproject.ui.activity.order.OrderDetailActivity;
import net.jaltemex.studioproject.ui.adapter.BaseAdapter;
import net.jaltemex.studioproject.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.studioproject.utils.Tools;

import org.json.JSONArray;

import rx.Observable;

/**
 * 选样日期锁定: a locked sample date can't be changed until it is unlocked here, one order or the
 * ticked ones at once.
 */
public class SampleDateLockActivity extends BaseGraph {

    @Inject
    OrderPresenter mPresenter;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.choice_type)
    TextView mChoiceType;
    @Bind(R.id.search_input)
    EditText mSearchInput;
    @Bind(R.id.btn_search)
    Button mBtnSearch;
    @Bind(R.id.tab_tips)
    TextView mTabTips;
    /**
     * Holds the loading, empty, error and row views, and its drag listener drives paging.
     */
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * The submit action is a FrameLayout clicked as a whole; it is hidden while the list is empty.
     */
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;

    /**
     * The chosen search type. The popup's callback must have set it before the first params are
     * built in onCreate.
     */
    private SearchType mSearchType;
    /**
     * Paging cursor from the last answer; only load-more reads it.
     */
    private OrderForm.PageDefault mPageDefault;
    private InnerAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample_result_lock);
        ButterKnife.bind(this);
        initToolBar(mToolbar, getString(R.string.sample_date_lock));
        getActivityComponent().inject(this);
        mAdapter = new InnerAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter, true);
        ArrayList<SearchType> searchTypes = new ArrayList<>();
        searchTypes.add(new SearchType("订单号", "keyword", "searchtype", "1", 1));
        searchTypes.add(new SearchType("姓名", "keyword", "searchtype", "2", 1));
        // The two date types have 0 as their last value. An input type of 0 makes a click on the
        // field open a date picker instead of typing.
        searchTypes.add(new SearchType("选样日期", "keyword", "searchtype", "4", 0));
        searchTypes.add(new SearchType("拍照日期", "keyword", "searchtype", "5", 0));
        // Picking a type clears the field, sets the hint to choose (type 0) or to type, and
        // applies the input type; 订单号 gives the hint "请输入订单号".
        OrderSearchPopupWindow popupWindow = new OrderSearchPopupWindow(mContext, searchTypes, 2, searchType -> {
            mSearchType = searchType;
            mSearchInput.setText("");
            mSearchInput.setHint((mSearchType.getInputType() == 0 ? "请选择" : "请输入") + mSearchType.getName());
            mSearchInput.setInputType(mSearchType.getInputType());
            mChoiceType.setText(mSearchType.getName());
        });
        // Today's date fills the field, so the first load filters by it under the type the popup
        // set.
        mSearchInput.setText(Tools.mDataFormat.format(new Date()));
        // The first load's params come from mSearchType, so it has to be non-null by now.
        mParams.put(mSearchType.getTypeKey(), mSearchType.getTypeValue());
        mParams.put(mSearchType.getKeywordKey(), mSearchInput.getText().toString());
        mParams.put("pagetype", "up");
        mRecyclerView.showLoadingView();
        refreshOrderList();
        RxView.clicks(mChoiceType).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> popupWindow.showPopupWindow(mChoiceType));
        // Only a type with input type 0 reacts to a click, by opening a picker set to now. A
        // picked date is written as year-month-day and searched at once.
        RxView.clicks(mSearchInput).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            if (mSearchType.getInputType() == 0) showPickerDate(new Date(), (year, month, day) -> {
                mSearchInput.setText(year + "-" + month + "-" + day);
                search();
            });
        });
        RxView.clicks(mBtnSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> search());
        // A swipe reloads the first page with the current search.
        mSwipeRefreshLayout.setOnRefreshListener(this::refreshOrderList);
        mRecyclerView.setOnDragListener(() -> {
            // Working on a copy keeps "down" and the paging keys out of mParams, so later
            // refreshes still start from the first page.
            HashMap<String, String> params = new HashMap<>(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            // One past the page in the last answer, so page 2 in the answer asks for page 3.
            params.put("page", "" + (mPageDefault.getPage() + 1));
            mPresenter.orderList("orderlist", "selectphotodatelock", params, o -> {
                OrderForm orderForm = (OrderForm) o;
                mPageDefault = orderForm.getPageDefault();
                mAdapter.loadMore(orderForm.getOrders());
                // The page's size is reported to onDragState; a failure reports -1 and toasts the
                // message.
                mRecyclerView.onDragState(orderForm.getOrders().size());
                mTabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
            }, message -> {
                mRecyclerView.onDragState(-1);
                showToast((String) message);
            });
        });
        // Ticked rows are the unlocked ones; the batch locks them all.
        RxView.clicks(mBtnSubmit).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            JSONArray array = new JSONArray();
            // Observable.from walks the adapter's list at once and keeps the ticked orders; ticked
            // ids 12 and 15 give orderids ["12","15"].
            Observable.from(mAdapter.getDataList()).filter(Order::isSelected).subscribe(order -> array.put(order.getOrderid()));
            // With no tick, no request is sent and only a toast shows.
            if (array.length() == 0) {
                showToast("请选择订单");
            } else {
                HashMap<String, String> params = new HashMap<>();
                params.put("orderids", array.toString());
                sampleLock("allLockSelectPhotoDate", params);
            }
        });
    }

    private void search() {
        // An empty field sends nothing and toasts the hint, which names the current type.
        if (mSearchInput.getText().toString().isEmpty()) {
            showToast(mSearchInput.getHint().toString());
        } else {
            hideKeyboard(mBtnSearch);
            // Search writes type and keyword into the shared params, so later refreshes and
            // load-more pages keep the filter; pagetype stays "up".
            mParams.put(mSearchType.getTypeKey(), mSearchType.getTypeValue());
            mParams.put(mSearchType.getKeywordKey(), mSearchInput.getText().toString());
            refreshOrderList();
        }
    }

    private void refreshOrderList() {
        // Swiping is off and the spinner shows until the answer or failure comes back, so the
        // swipe can't start a second refresh meanwhile.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.orderList("orderlist", "selectphotodatelock", mParams, o -> {
            OrderForm orderForm = (OrderForm) o;
            mPageDefault = orderForm.getPageDefault();
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.refresh(orderForm.getOrders());
            // The first page's size goes to onDragState too, the same as on load-more.
            mRecyclerView.onDragState(orderForm.getOrders().size());
            // An empty answer hides the submit action and shows "暂无订单"; any orders bring the
            // action back.
            if (orderForm.getOrders().size() == 0) {
                mBtnSubmit.setVisibility(View.GONE);
                mRecyclerView.showEmptyView("暂无订单");
            } else {
                mBtnSubmit.setVisibility(View.VISIBLE);
                mRecyclerView.showItemView();
            }
            // result_count 45 with 20 rows held shows "总计45个订单,已加载20个订单".
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
        }, message -> {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // The error view replaces the list only when no row is held, and the message is
            // toasted either way.
            if (mAdapter.getItemCount() == 0) mRecyclerView.showErrorView((String) message);
            showToast((String) message);
        });
    }

    /**
     * On success the list reloads from the first page so lock states come from the server, then
     * the server's message is toasted. On failure only the message is toasted and the list stays
     * as it was.
     */
    private void sampleLock(String method, HashMap<String, String> params) {
        mPresenter.sampleLock(method, params, o -> {
            refreshOrderList();
            showToast(((Entity) o).getMessage());
        }, message -> showToast((String) message));
    }

    public class InnerAdapter extends BaseAdapter<Order> {

        public InnerAdapter(Context context) {
            // The adapter starts empty; refresh fills it and loadMore appends.
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(View.inflate(parent.getContext(), R.layout.item_sample_result_lock, null));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ViewHolder) holder).bindPosition(position);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_order_number)
            TextView mTvOrderNumber;
            @Bind(R.id.tv_order_state)
            TextView mTvOrderState;
            @Bind(R.id.tv_bride)
            TextView mTvBride;
            @Bind(R.id.tv_groom)
            TextView mTvGroom;
            @Bind(R.id.tv_select_group)
            TextView mTvSelectGroup;
            @Bind(R.id.tv_select_person)
            TextView mTvSelectPerson;
            @Bind(R.id.tv_select_date)
            TextView mTvSelectDate;
            @Bind(R.id.tv_complete_date)
            TextView mTvSelectTime;
            @Bind(R.id.ll_order_body)
            LinearLayout mLlOrderBody;
            @Bind(R.id.lock_box)
            CheckBox mLockBox;
            @Bind(R.id.lock_state)
            Button mLockState;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindPosition(int position) {
                Order order = mDataList.get(position);
                // Only islock 1 counts as locked; any other value is shown and handled as
                // unlocked.
                boolean locked = order.getIslock() == 1;
                mTvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
                mTvOrderState.setText(order.getOrderStatus());
                mTvBride.setText(order.getWname());
                mTvGroom.setText(order.getMname());
                mTvSelectGroup.setText(mSampleGroup + order.getTaskgroup());
                mTvSelectPerson.setText(mSampler + order.getSelectPhotoWorker());
                mTvSelectDate.setText(mSampleDate + order.getSelectphotodate());
                mTvSelectTime.setText(mSamplePeriod + order.getSelectphotoarea());
                // Locked rows show "已锁定" with the extra style, and unlocked rows show "未锁定" with
                // the ok style.
                mLockState.setText(locked ? "已锁定" : "未锁定");
                mLockState.setBackgroundResource(locked ? R.drawable.button_extra_selector : R.drawable.button_ok_selector);
                // The lock button asks first. Only the positive button sends a request, with type
                // 2 to unlock a locked order and 1 to lock an unlocked one.
                RxView.clicks(mLockState).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> showAlertDialog((dialog, which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("orderid", order.getOrderid());
                        params.put("type", locked ? "2" : "1");
                        sampleLock("lockselectphotodate", params);
                    }
                }, getString(R.string.sample_date_lock), locked ? "确定解除选样日期锁定吗?" : "确定锁定选样日期吗?", "确定", "取消"));
                RxView.clicks(mLlOrderBody).throttleFirst(1, TimeUnit.SECONDS).subscribe(o ->
                        startActivity(new Intent(mContext, OrderDetailActivity.class).putExtra("ORDER", order)));
                // Locked rows hide their tick box but keep its space, so only unlocked orders can
                // be ticked for the batch.
                mLockBox.setVisibility(locked ? View.INVISIBLE : View.VISIBLE);
                // The box shows the order's own flag before the click is hooked up, so a recycled
                // row doesn't keep the previous order's tick.
                mLockBox.setChecked(order.isSelected());
                // A click copies the box's new state into the order; the submit button reads these
                // flags, not the boxes.
                RxView.clicks(mLockBox).subscribe(o -> order.setSelected(mLockBox.isChecked()));
            }
        }
    }
}
