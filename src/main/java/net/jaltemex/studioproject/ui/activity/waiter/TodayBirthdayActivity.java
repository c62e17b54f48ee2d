/*
 * Shows a paged list of orders whose birthday matches a chosen month and day, defaulting to today.
 * onCreate binds the views and calls init, which injects the OrderPresenter, fills the header with
 * today's weekday and date, seeds the shared mParams query with today's "MM-dd" text as keyword,
 * and loads the first page. Pull-to-refresh, the search button and the month-day picker all rerun
 * refreshOrderList with mParams, which replaces the list. Dragging past the end of the list calls
 * moreOrderList with a copy that asks for the next page. Both store the page state from the last
 * response in mPageDefault, and InnerAdapter renders each Order with a call action on a phone
 * number.
 */
package net.jaltemex.studioproject.ui.activity.waiter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.youga.recyclerview.DragRecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.model.entity.OrderForm;
import net.jaltemex.studioproject.presenter.OrderPresenter;
import net.jaltemex.studioproject.ui.adapter.BaseAdapter;
import net.jaltemex.studioproject.utils.Tools;
import net.jaltemex.widget.MonthDayPickerFragment;

/**
 * Describe：今日生日Acitivity
 */
public class TodayBirthdayActivity extends BaseGraph {

    @Bind(R.id.tv_week)
    TextView mTvWeek;//星期
    @Bind(R.id.tv_date)
    TextView mTvDate;//时间
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.tab_tips)
    TextView mTabTips;
    @Bind(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    @Bind(R.id.choice_type)
    TextView mChoiceType;
    @Bind(R.id.search_input)
    EditText mSearchInput;
    @Bind(R.id.btn_search)
    Button mBtnSearch;
    /**
     * Set by getActivityComponent().inject in init, so it is null until init runs; every list
     * request goes through it.
     */
    @Inject
    OrderPresenter mPresenter;
    private InnerAdapter mAdapter;
    /**
     * Query shared by every refresh. Only the keys keyword (the month-day text) and pagetype "up"
     * are ever written here, because paging requests work on copies.
     */
    HashMap<String, String> mParams = new HashMap<>();
    /**
     * Formats a date as two-digit month and day joined by a dash, so 5 March gives "03-05";
     * showMonthDayPicker relies on that dash to split the text.
     */
    static SimpleDateFormat mDataFormat = new SimpleDateFormat("MM-dd", Locale.CHINA);
    /**
     * Page info from the latest successful response. The drag handler reads its pagetime and page,
     * so a next-page request needs a load to have succeeded first.
     */
    private OrderForm.PageDefault mPageDefault;
    /**
     * Phone icon shown at the end of a callable number; its bounds are set once in init.
     */
    private Drawable callNormal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_marry);
        // Binding must come before initToolBar and init, because both use the bound views.
        ButterKnife.bind(this);
        initToolBar(mToolbar, getString(R.string.today_birthday));
        init();
    }


    private void init() {
        // Injection comes first because the initial refreshOrderList below calls mPresenter.
        getActivityComponent().inject(this);
        mAdapter = new InnerAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter, true);
        mTvWeek.setText(Tools.mWeekFormat.format(new Date()));
        mTvDate.setText(mDataFormat.format(new Date()));
        callNormal = getResources().getDrawable(R.drawable.call_normal);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set here to the
        // drawable's minimum size.
        callNormal.setBounds(0, 0, callNormal.getMinimumWidth(), callNormal.getMinimumHeight());
        mChoiceType.setText("生日日期");
        mChoiceType.setCompoundDrawables(null, null, null, null);
        mSearchInput.setText(mDataFormat.format(new Date()));
        // TYPE_NULL keeps the soft keyboard from typing into the field, so the text changes only
        // through the picker and keeps the dash form that the picker's parsing expects.
        mSearchInput.setInputType(InputType.TYPE_NULL);
        mParams.put("pagetype", "up");
        mParams.put("keyword", mSearchInput.getText().toString());
        mRecyclerView.showLoadingView();
        refreshOrderList(mParams);
        // Reuses mParams, so a pull-to-refresh repeats the current keyword.
        mSwipeRefreshLayout.setOnRefreshListener(() -> refreshOrderList(mParams));
        mRecyclerView.setOnDragListener(() -> {
            // The copy keeps the paging keys out of mParams, so a later refresh still sends only
            // pagetype "up" and the keyword.
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            // Requests the page after the last one loaded: a stored page of 2 sends "3".
            params.put("page", (mPageDefault.getPage() + 1) + "");
            moreOrderList(params);
        });

        // throttleFirst keeps only the first click in each second, so a double tap opens one
        // picker.
        RxView.clicks(mSearchInput)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> showMonthDayPicker());

        // Gaining focus also opens the picker; losing focus does nothing.
        RxView.focusChanges(mSearchInput).subscribe(aBoolean -> {
            if (aBoolean) {
                showMonthDayPicker();
            }
        });


        // Rereads the field into mParams before refreshing, so the search uses whatever date the
        // field currently shows.
        RxView.clicks(mBtnSearch)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    mParams.put("keyword", mSearchInput.getText().toString());
                    refreshOrderList(mParams);
                });
    }


    /**
     * Seeds the picker with the month and day parsed from the field. On a choice, it writes them
     * back joined by a dash and reloads the list with that keyword.
     */
    public void showMonthDayPicker() {
        // The text must be two numeric parts around a dash: "03-05" splits into 3 and 5. Any other
        // form makes the parsing below throw.
        String[] split = mSearchInput.getText().toString().split("-");
        MonthDayPickerFragment fragment = MonthDayPickerFragment.newInstance((month, day) -> {
            mSearchInput.setText(month + "-" + day);
            mParams.put("keyword", mSearchInput.getText().toString());
            refreshOrderList(mParams);
        }, Integer.valueOf(split[0]), Integer.valueOf(split[1]));
        fragment.show(getSupportFragmentManager(), "MonthDayPickerFragment");
    }


    public void refreshOrderList(HashMap<String, String> params) {
        // Swiping is disabled and the spinner shown while the request runs, so a second pull
        // cannot start an overlapping load; both callbacks restore them.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.orderList("orderlist", "todayBirthdayList", params, o -> {
            OrderForm orderForm = (OrderForm) o;
            mPageDefault = orderForm.getPageDefault();
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.refresh(orderForm.getOrders());
            // Passes this page's row count to the list's drag handling; moreOrderList passes -1 on
            // failure.
            mRecyclerView.onDragState(orderForm.getOrders().size());
            if (orderForm.getOrders().size() == 0) {
                mRecyclerView.showEmptyView("暂无订单");
            } else {
                mRecyclerView.showItemView();
            }
            // The total comes from the response's result_count and the loaded count from the
            // adapter, so 25 total after a 10-row first page shows 25 and 10.
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");

        }, o -> {
            String s = (String) o;
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // A failed refresh keeps any rows already shown and switches to the error view only
            // when the list is empty; the toast appears either way.
            if (mAdapter.getItemCount() == 0) {
                mRecyclerView.showErrorView(s);
            }
            showToast(s);
        });

    }


    /**
     * Appends the next page without touching the swipe spinner. It then updates mPageDefault, so
     * the following drag asks for the page after this one.
     */
    public void moreOrderList(HashMap<String, String> params) {
        mPresenter.orderList("orderlist", "todayBirthdayList", params, o -> {
            OrderForm orderForm = (OrderForm) o;
            mPageDefault = orderForm.getPageDefault();
            mAdapter.loadMore(orderForm.getOrders());
            mRecyclerView.onDragState(orderForm.getOrders().size());
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
        }, o -> {
            String s = (String) o;
            // Sends -1 instead of a row count, so the drag state is still updated when no page
            // arrived.
            mRecyclerView.onDragState(-1);
            showToast(s);
        });
    }


    /**
     * Renders Order rows from BaseAdapter's data list. As an inner class, it uses the activity's
     * callNormal icon and requestPhone.
     */
    public class InnerAdapter extends BaseAdapter<Order> {


        public InnerAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with a null parent, so inflate does not apply the layout parameters of the
            // row's root element.
            View rootView = View.inflate(parent.getContext(), R.layout.item_today_birthday, null);
            ViewHolder viewHolder = new ViewHolder(rootView);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bindPosition(position);
        }

        /**
         * Makes a click on the given phone view call the activity's requestPhone for orderid, at
         * most once per second.
         */
        private void callPhone(String orderid, TextView mView) {
            RxView.clicks(mView)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(aVoid -> TodayBirthdayActivity.this.requestPhone(orderid, "1", "今日生日"));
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
            @Bind(R.id.tv_bride_phone)
            TextView mTvBridePhone;
            @Bind(R.id.tv_groom_phone)
            TextView mTvGroomPhone;
            @Bind(R.id.tv_bride_birthday)
            TextView mTvBrideBirthday;
            @Bind(R.id.tv_groom_birthday)
            TextView mTvGroomBirthday;
            @Bind(R.id.tv_package)
            TextView mTvPackage;
            @Bind(R.id.tv_price)
            TextView mTvPrice;
            @Bind(R.id.tv_reserve_date)
            TextView mTvReserveDate;

            ViewHolder(View view) {
                super(view);
                // Binding in the constructor makes all eleven fields ready before the first
                // bindPosition.
                ButterKnife.bind(this, view);
            }

            public void bindPosition(int position) {
                // Reads the Order at this position from the adapter's data list.
                Order order = mDataList.get(position);
                mTvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
                mTvOrderState.setText(order.getOrderStatus());
                mTvBride.setText(order.getWname());
                mTvGroom.setText(order.getMname());
                mTvBrideBirthday.setText("生日:\t" + order.getWbirthday());
                mTvGroomBirthday.setText("生日:\t" + order.getMbirthday());
                mTvBridePhone.setText(order.getWphone());
                mTvGroomPhone.setText(order.getMphone());
                // The bride's number gets the call icon and click only when it is non-empty.
                // Otherwise both are removed, because a recycled view may still carry them from an
                // earlier row.
                if (!TextUtils.isEmpty(order.getWphone())) {
                    mTvBridePhone.setCompoundDrawables(null, null, callNormal, null);
                    callPhone(order.getOrderid(), mTvBridePhone);
                } else {
                    mTvBridePhone.setCompoundDrawables(null, null, null, null);
                    mTvBridePhone.setOnClickListener(null);

                }
                // The groom's number is callable only when the bride's is empty and his is not, so
                // at most one number per row shows the icon. When both numbers are present, only
                // the bride's is callable.
                if (TextUtils.isEmpty(order.getWphone()) && !TextUtils.isEmpty(order.getMphone())) {
                    mTvGroomPhone.setCompoundDrawables(null, null, callNormal, null);
                    callPhone(order.getOrderid(), mTvGroomPhone);
                } else {
                    mTvGroomPhone.setCompoundDrawables(null, null, null, null);
                    mTvGroomPhone.setOnClickListener(null);
                }
                mTvPackage.setText(mPackage + order.getS2_name());
                mTvPrice.setText(mPrice + order.getOrder_price());
                // Both colours are reset to the hint colour first, because a recycled row may
                // still be red from an earlier order.
                mTvBrideBirthday.setTextColor(mTextColorHint);
                mTvGroomBirthday.setTextColor(mTextColorHint);
                // highlight 1 turns the groom's birthday red, 2 the bride's, and 3 both; any other
                // value leaves both in the hint colour.
                switch (order.getHighlight()) {
                    case 1:
                        mTvGroomBirthday.setTextColor(mCustomRed);
                        break;
                    case 2:
                        mTvBrideBirthday.setTextColor(mCustomRed);
                        break;
                    case 3:
                        mTvBrideBirthday.setTextColor(mCustomRed);
                        mTvGroomBirthday.setTextColor(mCustomRed);
                        break;
                }
                Log.i("CommonAdapter", "order" + order.toString());
                mTvReserveDate.setText(mReserveDate + order.getBooksuccessdate());
            }
        }
    }
}
