/*
 * Shows a paged table of orders that scrolls sideways, filtered by the date picked in the toolbar
 * once one is chosen. onCreate binds the views, injects the presenter and sends the first "up"
 * request. Pull-to-refresh and the date picker repeat that request with the shared mParams.
 * Dragging past the end sends a "down" request built from mPageDefault, the paging state returned
 * by the last response. The header row's FixedScrollView drives horizontal scrolling: touches on
 * the header and on the list are forwarded to it, and each row's scroll view follows it through a
 * listener.
 */
package net.jaltemex.studioproject.ui.activity.photography;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import net.jaltemex.studioproject.provider.ChoiceDateProvider;
import net.jaltemex.studioproject.ui.adapter.BaseAdapter;
import net.jaltemex.studioproject.utils.TextParser;
import net.jaltemex.studioproject.utils.Tools;
import net.jaltemex.studioproject.widget.FixedScrollView;

/**
 * 摄影-> 摄控表
 */
public class PhotographyControlTableActivity extends BaseGraph {
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.fixedScrollView)
    FixedScrollView mHeadFixedScrollView;
    @Bind(R.id.head)
    LinearLayout mHead;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Inject
    OrderPresenter mPresenter;

    /**
     * Defaults to today, formatted with Tools.mDataFormat. Until the user picks a date it is only
     * shown as toolbar text and is not sent as starttime2.
     */
    private String mCreateTime = Tools.mDataFormat.format(new Date());
    private InnerAdapter mAdapter;
    private ChoiceDateProvider mDateProvider;
    /**
     * Holds the paging state from the latest successful response. The drag listener reads its
     * pagetime and page, so a refresh has to succeed before a load-more can build its parameters.
     */
    private OrderForm.PageDefault mPageDefault;
    /**
     * This is the phone icon drawn at the right of the phone cell. Its bounds are set once in init
     * because setCompoundDrawables needs drawables whose bounds are already set.
     */
    private Drawable callNormal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photography_control_table);
        // Fields must be bound before init, because init immediately uses mRecyclerView, mHead and
        // mSwipeRefreshLayout.
        ButterKnife.bind(this);
        initToolBar(mToolbar, getString(R.string.photography_control_table));
        init();
    }

    private void init() {
        // Injection has to come before the refreshOrderList call below, which uses mPresenter.
        getActivityComponent().inject(this);
        callNormal = getResources().getDrawable(R.drawable.call_normal);
        callNormal.setBounds(0, 0, callNormal.getMinimumWidth(), callNormal.getMinimumHeight());
        mAdapter = new InnerAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter,true);
        mHead.setOnTouchListener(new HeadViewTouchListener());
        // Both the header and the list forward their touches to the header scroll view. A
        // horizontal swipe anywhere therefore moves the header, and through the row listeners
        // every row moves with it.
        mRecyclerView.setOnTouchListener(new HeadViewTouchListener());
        mRecyclerView.showLoadingView();
        // mParams lasts for the activity's whole life: pagetype stays "up" for every refresh, and
        // starttime2 is added once a date is picked.
        mParams.put("pagetype", "up");
        refreshOrderList(mParams);
        mSwipeRefreshLayout.setOnRefreshListener(() -> refreshOrderList(mParams));
        // Load-more works on a copy of mParams, so the "down", pagetime and page entries never
        // carry into later refreshes. For example, if the last response reported page 2, this
        // request asks for page 3.
        mRecyclerView.setOnDragListener(() -> {
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", (mPageDefault.getPage() + 1) + "");
            moreOrderList(params);
        });
    }

    HashMap<String, String> mParams = new HashMap<>();

    public void refreshOrderList(HashMap<String, String> params) {
        // The refresh layout is disabled while the request is in flight, which blocks a second
        // pull until the success or error callback enables it again.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.orderList("orderlist", "realitypatout", params,
                data -> {
                    OrderForm orderForm = (OrderForm) data;
                    mPageDefault = orderForm.getPageDefault();
                    mSwipeRefreshLayout.setEnabled(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                    // A refresh replaces the adapter's rows rather than appending to them.
                    // onDragState then receives this page's row count, the same call that
                    // load-more makes.
                    mAdapter.refresh(orderForm.getOrders());
                    mRecyclerView.onDragState(orderForm.getOrders().size());
                    if (orderForm.getOrders().size() == 0) mRecyclerView.showEmptyView("暂无订单");
                    else mRecyclerView.showItemView();
                },
                data -> {
                    String s = (String) data;
                    mSwipeRefreshLayout.setEnabled(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                    // The error view only replaces the list when no rows are loaded. If rows are
                    // already shown they stay visible, and only the toast reports the failure.
                    if (mAdapter.getItemCount() == 0) {
                        mRecyclerView.showErrorView(s);
                    }
                    showToast(s);
                });
    }

    public void moreOrderList(HashMap<String, String> params) {
        // Unlike a refresh, load-more leaves the swipe layout untouched and appends the new rows
        // through loadMore.
        mPresenter.orderList("orderlist", "realitypatout", params,
                data -> {
                    OrderForm orderForm = (OrderForm) data;
                    mPageDefault = orderForm.getPageDefault();
                    mAdapter.loadMore(orderForm.getOrders());
                    mRecyclerView.onDragState(orderForm.getOrders().size());
                },
                data -> {
                    String s = (String) data;
                    // On failure, onDragState receives -1 instead of a row count, a value that no
                    // successful page can produce.
                    mRecyclerView.onDragState(-1);
                    showToast(s);
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_provider_choice_date, menu);
        MenuItem item = menu.findItem(R.id.action_choice_date);
        mDateProvider = (ChoiceDateProvider) MenuItemCompat.getActionProvider(item);
        mDateProvider.setDateText("拍照日期:\t" + mCreateTime);
        // Picking a date updates the toolbar text, stores the date as starttime2 in the shared
        // mParams, and reloads the list with those parameters.
        mDateProvider.setOnDateClick(v -> showPickerDate(null, (year, monthOfYear, dayOfMonth) -> {
            // The picker's two-digit month and day are joined with "-", e.g. "2017-03-05".
            mCreateTime = year + "-" + monthOfYear + "-" + dayOfMonth;
            mDateProvider.setDateText("拍照日期:\t" + mCreateTime);
            mParams.put("starttime2", mCreateTime);
            refreshOrderList(mParams);
        }));
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Mirrors the header's horizontal scroll onto a row's scroll view.
     */
    class OnScrollChangedListenerImp implements FixedScrollView.OnScrollChangedListener {
        /**
         * This is the row's scroll view, which follows the header.
         */
        FixedScrollView mScrollViewArg;

        public OnScrollChangedListenerImp(FixedScrollView scrollView) {
            mScrollViewArg = scrollView;
        }

        @Override
        public void onScrollChanged(int l, int t, int oldl, int oldt) {
            // Moves the row to the header's new offset so the row's columns stay aligned under the
            // header's columns.
            mScrollViewArg.smoothScrollTo(l, t);
        }
    }

    class HeadViewTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returning false leaves the event unconsumed, so after the header scroll view sees
            // it, the header or list still handles it as usual.
            mHeadFixedScrollView.onTouchEvent(event);
            return false;
        }
    }

    class InnerAdapter extends BaseAdapter<Order> {

        public InnerAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The view is inflated without a parent, so no parent supplies layout params for the
            // item root at inflation time.
            View view = View.inflate(parent.getContext(), R.layout.item_photograph_control_table, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ViewHolder) holder).bindPosition(position);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.tv_arrived_shop_date)
            TextView mTvArrivedShopDate;
            @Bind(R.id.tv_order_number)
            TextView mTvOrderNumber;
            @Bind(R.id.tv_name)
            TextView mTvName;
            @Bind(R.id.tv_reserve_person)
            TextView mTvReservePerson;
            @Bind(R.id.tv_price)
            TextView mTvPrice;
            @Bind(R.id.arrears)
            TextView mArrears;
            @Bind(R.id.tv_phone)
            TextView mTvPhone;
            @Bind(R.id.tv_dress)
            TextView mTvDress;
            @Bind(R.id.tv_out_place)
            TextView mTvOutPlace;
            @Bind(R.id.tv_makeup_artist)
            TextView mTvMakeupArtist;
            @Bind(R.id.tv_makeup_artist_assistant)
            TextView mTvMakeupArtistAssistant;
            @Bind(R.id.tv_photography)
            TextView mTvPhotography;
            @Bind(R.id.tv_photography_assistant)
            TextView mTvPhotographyAssistant;
            @Bind(R.id.tv_extra_photography_makeup_artist)
            TextView mTvExtraPhotographyMakeupArtist;
            @Bind(R.id.tv_out_place_time)
            TextView mTvOutPlaceTime;
            @Bind(R.id.tv_driver)
            TextView mTvDriver;
            @Bind(R.id.tv_mark)
            TextView mTvMark;
            @Bind(R.id.fixedScrollView)
            FixedScrollView mFixedScrollView;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
                // The listener is registered once per holder rather than once per bind, so a
                // recycled row keeps following the header.
                mHeadFixedScrollView.AddOnScrollChangedListener(new OnScrollChangedListenerImp(mFixedScrollView));
            }

            public void bindPosition(int position) {
                Order order = mDataList.get(position);
                mTvArrivedShopDate.setText(order.getArrivearea());
                // One TextParser is reused for three cells. clear() between uses drops the
                // previous cell's pieces so they are not parsed into the next view.
                TextParser textParser = new TextParser();
                textParser.append(order.getOrderpayforkey(), mTextSmallSize, mTextColorHint);
                textParser.append("\n" + order.getIsreplace_str(), mTextSmallSize, mCustomRed);
                textParser.parse(mTvOrderNumber);
                mTvName.setText(order.getWname() + "\n" + order.getMname());
                mTvReservePerson.setText(order.getBooksuccess_name());
                textParser.clear();
                textParser.append(order.getOrder_price(), mTextSmallSize, mTextColorHint);
                // A null arrears value becomes an empty second line rather than the text "null".
                textParser.append("\n" + (order.getQiankuan() == null ? "" : order.getQiankuan()), mTextSmallSize, mCustomRed);
                textParser.parse(mArrears);
                mTvPrice.setText(order.getS2_name() + "\n" + order.getServiceLevel());
                mTvPhone.setText(order.getWphone() + "\n" + order.getMphone());
                // The call icon appears whenever at least one of the two phone numbers is
                // non-empty, and it is removed only when both are empty.
                if (TextUtils.isEmpty(order.getWphone()) && TextUtils.isEmpty(order.getMphone())) {
                    mTvPhone.setCompoundDrawables(null, null, null, null);
                } else {
                    mTvPhone.setCompoundDrawables(null, null, callNormal, null);
                }
                mTvDress.setText(order.getDress_count());
                mTvOutPlace.setText(order.getWaijingdi());
                mTvMakeupArtist.setText(order.getDresser());
                mTvMakeupArtistAssistant.setText(order.getDresser2());
                mTvPhotography.setText(order.getCameramand());
                mTvPhotographyAssistant.setText(order.getCameramand2());
                textParser.clear();
                textParser.append(order.getAssignCameraman(), mTextSmallSize, mTextColorHint);
                textParser.append("\n" + order.getAssignDresser(), mTextSmallSize, mTextColorHint);
                textParser.append("\n" + order.getCarmerlevelname(), mTextSmallSize, mTextColorHint);
                textParser.parse(mTvExtraPhotographyMakeupArtist);
                mTvDriver.setText(order.getSiji());
                // When the cameraman value equals the literal "未安排", the cell is shown blank.
                mTvMark.setText("未安排".equals(order.getCameraman()) ? "" : order.getCameraman());
                mTvOutPlaceTime.setText(order.getPhotodayarea());
                // throttleFirst lets at most one click per second through to requestPhone, so a
                // burst of taps sends a single phone request for this row's order id.
                RxView.clicks(mTvPhone).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> requestPhone(order.getOrderid(), "1", "摄控表"));
            }
        }
    }

}
