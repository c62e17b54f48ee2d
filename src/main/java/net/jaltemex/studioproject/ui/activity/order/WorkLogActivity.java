/*
 * Shows a paged list of orders under four tabs and lets the user filter it by a chosen search
 * type, using either a keyword or a start and end date. All loads go through
 * OrderPresenter.orderList with one shared parameter map, mParams: switching tabs resets it, the
 * search button adds filter keys to it and pull-to-refresh reuses it. Dragging to load more sends
 * a copy of mParams with paging keys taken from mPageDefault, the paging state of the last
 * response. Responses are dropped when the tab has changed since the request was sent.
 * InnerAdapter renders each Order into a row, adds a call icon to a callable phone number, and
 * opens progress, remark or detail screens on click.
 */
package net.jaltemex.studioproject.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.youga.recyclerview.DragRecyclerView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.model.entity.OrderForm;
import net.jaltemex.studioproject.model.entity.SearchType;
import net.jaltemex.studioproject.presenter.OrderPresenter;
import net.jaltemex.studioproject.ui.adapter.BaseAdapter;
import net.jaltemex.studioproject.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.studioproject.utils.Tools;
import net.jaltemex.widget.TabLayout;

public class WorkLogActivity extends BaseGraph {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.dragRecyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.tabs)
    TabLayout mTabs;
    @Bind(R.id.choice_type)
    TextView mChoiceType;
    @Bind(R.id.input_keyword)
    EditText mInputKeyword;
    @Bind(R.id.btn_search)
    Button mBtnSearch;
    @Bind(R.id.tv_start_time)
    TextView mTvStartTime;
    @Bind(R.id.tv_end_time)
    TextView mTvEndTime;
    @Bind(R.id.ll_date)
    LinearLayout mLlDate;
    @Bind(R.id.tab_tips)
    TextView mTabTips;

    @Inject
    OrderPresenter mPresenter;

    private InnerAdapter mAdapter;
    /**
     * Call icon shown beside a callable phone number. init gives it bounds because
     * setCompoundDrawables draws a drawable at its own bounds.
     */
    private Drawable callNormal;
    /**
     * Search type last picked from the popup; it stays null until a pick is made.
     */
    private SearchType mSearchType;
    /**
     * Filter and tab parameters shared by tab switches, search and pull-to-refresh. Load-more
     * copies the map rather than writing paging keys into it.
     */
    HashMap<String, String> mParams = new HashMap<>();
    /**
     * Paging state from the latest successful response, read by the drag listener to ask for the
     * next page.
     */
    private OrderForm.PageDefault mPageDefault;
    /**
     * Index of the current tab. Each request captures it, so late responses that belong to another
     * tab can be ignored.
     */
    private int mTabPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set and ButterKnife bound before init, because init reads the bound
        // views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_log);
        ButterKnife.bind(this);
        initToolBar(mToolbar, getString(R.string.mine_order));
        init();
    }

    protected void init() {
        // Injects mPresenter, which must be in place before the tab listener below can start a
        // load.
        getActivityComponent().inject(this);
        callNormal = getResources().getDrawable(R.drawable.call_normal);
        // Bounds run from 0,0 to the minimum size, so a 48x48 icon gets a 48x48 box. With the
        // default empty bounds, setCompoundDrawables would show nothing.
        callNormal.setBounds(0, 0, callNormal.getMinimumWidth(), callNormal.getMinimumHeight());
        ArrayList<SearchType> dataList = new ArrayList<>();
        // An input type of 0 selects the date range instead of the keyword field
        dataList.add(new SearchType("订单号", "searchtype", "1", 1));
        dataList.add(new SearchType("姓名", "searchtype", "2", 1));
        // The last SearchType argument also reaches EditText.setInputType. There 1 and 3 are the
        // text and phone input classes, so the phone search gets a phone keypad.
        dataList.add(new SearchType("电话", "searchtype", "3", 3));

        dataList.add(new SearchType("拍照日期", "searchtype", "4", 0));
        dataList.add(new SearchType("选样日期", "searchtype", "5", 0));
        dataList.add(new SearchType("取件日期", "searchtype", "6", 0));
        // The popup calls back with the chosen type. The callback swaps between the date fields
        // and the keyword field and clears the one being shown, so a value typed under the
        // previous type is not searched.
        OrderSearchPopupWindow popupWindow = new OrderSearchPopupWindow(mContext, dataList, 0, (searchType) -> {
            mSearchType = searchType;
            if (mSearchType.getInputType() == 0) {
                mLlDate.setVisibility(View.VISIBLE);
                mInputKeyword.setVisibility(View.GONE);
                mTvStartTime.setText("");
                mTvEndTime.setText("");
            } else {
                mLlDate.setVisibility(View.GONE);
                mInputKeyword.setVisibility(View.VISIBLE);
                mInputKeyword.setText("");
                mInputKeyword.setHint("请输入" + mSearchType.getName());
                mInputKeyword.setInputType(mSearchType.getInputType());
            }
            mChoiceType.setText(mSearchType.getName());
        });
        // throttleFirst passes the first click and drops the rest for one second, so a double tap
        // opens one popup or picker, not two.
        RxView.clicks(mChoiceType).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            popupWindow.showPopupWindow(mChoiceType);
        });
        RxView.clicks(mTvStartTime).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            // getDate seeds the picker with the date already shown, or with today when the field
            // is empty.
            showPickerDate(getDate(mTvStartTime.getText().toString()), (year, monthOfYear, dayOfMonth) -> {
                // The picker passes two-digit parts, so March 5 2016 becomes "2016-03-05".
                String date = year + "-" + monthOfYear + "-" + dayOfMonth;
                mTvStartTime.setText(date);
            });
        });
        RxView.clicks(mTvEndTime).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            showPickerDate(getDate(mTvEndTime.getText().toString()), (year, monthOfYear, dayOfMonth) -> {
                String date = year + "-" + monthOfYear + "-" + dayOfMonth;
                mTvEndTime.setText(date);
            });
        });
        mAdapter = new InnerAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter, true);
        mRecyclerView.showLoadingView();
        // Tabs map to request types by position: 0 sends "4", and 1 to 3 send their own index, so
        // the four tabs ask for types 4, 1, 2 and 3. Switching clears every filter, keeping only
        // pagetype "up" and the type, then reloads.
        mTabs.setTitle(new String[]{"我的服务", "我的预约", "我的邀约", "我的创建"}, 0, true, (position, tabTitle) -> {
            mTabPosition = position;
            mTvStartTime.setText("");
            mTvEndTime.setText("");
            mInputKeyword.setText("");
            mParams.clear();
            mParams.put("pagetype", "up");
            mParams.put("type", position == 0 ? "4" : String.valueOf(position));
            refreshOrderList(mParams);
        });
        RxView.clicks(mBtnSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            // In date mode both dates must be set; otherwise the keyword must be non-empty. The
            // toast reuses the hint text, for example "请输入姓名" for the name search.
            if (mSearchType.getInputType() == 0) {
                if (mTvStartTime.getText().toString().isEmpty()) {
                    showToast("请输入起始日期");
                    return;
                }
                if (mTvEndTime.getText().toString().isEmpty()) {
                    showToast("请输入结束日期");
                    return;
                }
                // Keys from the other mode are removed so a date search does not carry an old
                // keyword; the keyword branch below does the reverse.
                mParams.remove("keyword");
                mParams.put("begindate", mTvStartTime.getText().toString());
                mParams.put("enddate", mTvEndTime.getText().toString());
            } else {
                if (mInputKeyword.getText().toString().isEmpty()) {
                    showToast(mInputKeyword.getHint().toString());
                    return;
                }
                mParams.remove("begindate");
                mParams.remove("enddate");
                mParams.put("keyword", mInputKeyword.getText().toString());
            }
            // Adds the search type's key and value, for example "3" for the phone entry built
            // above. pagetype and type from the tab stay in the map.
            mParams.put(mSearchType.getTypeKey(), mSearchType.getTypeValue());
            refreshOrderList(mParams);
        });

        // Pull-to-refresh repeats the last tab or search request exactly as it stands in mParams.
        mSwipeRefreshLayout.setOnRefreshListener(() -> refreshOrderList(mParams));

        // Working on a copy keeps pagetype "down", pagetime and page out of mParams, so a later
        // refresh still asks for the first page. If the last response reported page 2, this asks
        // for page 3.
        mRecyclerView.setOnDragListener(() -> {
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", "" + (mPageDefault.getPage() + 1));
            moreOrderList(params);
        });
    }

    /**
     * Falls back to the current time when the text cannot be parsed, which includes the empty
     * field before any date is picked.
     */
    private Date getDate(String text) {
        Date dateV = new Date();
        try {
            dateV = Tools.mDataFormat.parse(text);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateV;
    }

    public void refreshOrderList(HashMap<String, String> params) {
        // Turns off the swipe gesture while a request runs and shows the spinner; both the success
        // and failure callbacks turn the gesture back on.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);
        // Captures the tab at call time. A response arriving after a tab switch returns early and
        // leaves the list and mPageDefault unchanged.
        final int requestTab = mTabPosition;
        mPresenter.orderList("OrderManager", "myordersnew", params,
                (value) -> {
                    if (requestTab != mTabPosition) return;
                    OrderForm orderForm = (OrderForm) value;
                    mPageDefault = orderForm.getPageDefault();
                    mSwipeRefreshLayout.setEnabled(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                    mAdapter.refresh(orderForm.getOrders());
                    // onDragState gets the number of orders returned, both here and in
                    // moreOrderList.
                    mRecyclerView.onDragState(orderForm.getOrders().size());
                    if (orderForm.getOrders().size() == 0) {
                        mRecyclerView.showEmptyView("暂无订单");
                    } else {
                        mRecyclerView.showItemView();
                    }
                    // With a result_count of 25 and 10 rows held by the adapter, the tips read
                    // "总计25个订单,已加载10个订单".
                    mTabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
                }, (value) -> {
                    if (requestTab != mTabPosition) return;
                    String s = (String) value;
                    mSwipeRefreshLayout.setEnabled(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                    // The error view only replaces an empty list; rows already shown stay, and the
                    // message appears as a toast either way.
                    if (mAdapter.getItemCount() == 0) {
                        mRecyclerView.showErrorView(s);
                    }
                    showToast(s);
                });
    }

    /**
     * Loads the next page without touching the refresh spinner. The result is appended through
     * loadMore, and mPageDefault moves on so the next drag asks for the page after it.
     */
    public void moreOrderList(HashMap<String, String> params) {
        final int requestTab = mTabPosition;
        mPresenter.orderList("OrderManager", "myordersnew", params,
                (value) -> {
                    if (requestTab != mTabPosition) return;
                    OrderForm orderForm = (OrderForm) value;
                    mPageDefault = orderForm.getPageDefault();
                    mAdapter.loadMore(orderForm.getOrders());
                    mRecyclerView.onDragState(orderForm.getOrders().size());
                    mTabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
                }, (value) -> {
                    if (requestTab != mTabPosition) return;
                    String s = (String) value;
                    // Passes -1 instead of a count on failure. mPageDefault is left as it is, so
                    // the next drag asks for the same page again.
                    mRecyclerView.onDragState(-1);
                    showToast(s);
                });

    }

    /**
     * An inner class, not a static one, so its holders can use the activity's callNormal,
     * getResources and startActivity.
     */
    public class InnerAdapter extends BaseAdapter<Order> {

        public InnerAdapter(Context mContext) {
            super(mContext);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_worklog, parent, false);
            return new ItemViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.bindPosition(position);
        }

        /**
         * Each call sets the view's click listener to ask the activity for a call on this order.
         * Only the order ID, "1" and the label are passed, never the number itself. bindPosition
         * calls this again whenever a row is rebound.
         */
        private void callPhone(String orderid, TextView mView) {
            RxView.clicks(mView).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                WorkLogActivity.this.requestPhone(orderid, "1", "工作日志");
            });
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.tv_order_number)
            TextView mTvOrderNumber;
            @Bind(R.id.tv_order_state)
            TextView mTvOrderState;
            @Bind(R.id.tv_bride)
            TextView mTvBride;
            @Bind(R.id.tv_bride_phone)
            TextView mTvBridePhone;
            @Bind(R.id.tv_groom)
            TextView mTvGroom;
            @Bind(R.id.tv_groom_phone)
            TextView mTvGroomPhone;
            @Bind(R.id.ll_phone_body)
            LinearLayout mLlPhoneBody;
            @Bind(R.id.tv_package)
            TextView mTvPackage;
            @Bind(R.id.tv_price)
            TextView mTvPrice;
            @Bind(R.id.tv_reserve_date)
            TextView mTvReserveDate;
            @Bind(R.id.tv_photo_date)
            TextView mTvPhotoDate;
            @Bind(R.id.tv_sample_date)
            TextView mTvSampleDate;
            @Bind(R.id.tv_express_date)
            TextView mTvExpressDate;
            @Bind(R.id.ll_order_body)
            LinearLayout mLlOrderBody;
            @Bind(R.id.progress_query)
            Button mProgressQuery;
            @Bind(R.id.mark)
            Button mMark;
            @Bind(R.id.tv_gonglue)
            TextView mTvGongLue;
            @Bind(R.id.ll_gonglue)
            LinearLayout mLlGongLue;

            public ItemViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindPosition(int position) {
                // Rows are recycled, so each branch below sets both the drawable and the click
                // handling, leaving nothing from the order shown before.
                final Order order = mDataList.get(position);

                mTvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
                mTvOrderState.setText(order.getOrderStatus());
                mTvBride.setText(order.getWname());
                mTvBridePhone.setText(order.getWphone());
                // For an order with both a bride and a groom phone, only the bride's number gets
                // the icon. With only a groom phone, the icon moves to his number.
                if (!TextUtils.isEmpty(order.getWphone())){
                    mTvBridePhone.setCompoundDrawables(null, null, callNormal, null);
                    callPhone(order.getOrderid(), mTvBridePhone);
                } else {
                    mTvBridePhone.setCompoundDrawables(null, null, null, null);
                    mTvBridePhone.setOnClickListener(null);
                }
                mTvGroom.setText(order.getMname());
                mTvGroomPhone.setText(order.getMphone());

                // The groom's phone is only callable when the bride has none
                if (TextUtils.isEmpty(order.getWphone()) && !TextUtils.isEmpty(order.getMphone())){
                    mTvGroomPhone.setCompoundDrawables(null, null, callNormal, null);
                    callPhone(order.getOrderid(), mTvGroomPhone);
                }else {
                    mTvGroomPhone.setCompoundDrawables(null, null, null, null);
                    mTvGroomPhone.setOnClickListener(null);
                }
                mTvPackage.setText(mPackage + order.getS2_name());
                mTvPrice.setText(mPrice + order.getOrder_price());
                mTvReserveDate.setText(mReserveDate + order.getBooksuccessdate());
                mTvPhotoDate.setText(mPhotoDate + order.getPhotodate());
                mTvSampleDate.setText(mSampleDate + order.getSelectphotodate());
                mTvExpressDate.setText(mExpressDate + order.getGetphotodate());
                // Visibility is reset first so a row hidden for an israiders value of "3" shows
                // again when it is reused for another order.
                mTvGongLue.setVisibility(View.VISIBLE);
                mLlGongLue.setVisibility(View.VISIBLE);
                if ("1".equals(order.getIsraiders())) {
                    mTvGongLue.setText("摄影攻略:已制作");
                    mTvGongLue.setTextColor(getResources().getColor(R.color.text_color_hint));
                } else if ("2".equals(order.getIsraiders())) {
                    mTvGongLue.setText("摄影攻略:未制作");
                    mTvGongLue.setTextColor(getResources().getColor(R.color.red));
                } else if ("3".equals(order.getIsraiders())) {
                    mTvGongLue.setVisibility(View.GONE);
                    mLlGongLue.setVisibility(View.GONE);
                }

                // Each bind subscribes again, and the new subscription replaces the click listener
                // set for the previous order, so a click opens the order now shown.
                RxView.clicks(mProgressQuery).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    Intent intent = new Intent(mContext, ProgressQueryActivity.class);
                    // The whole Order goes in the extra under ORDER, so it must be Serializable or
                    // Parcelable. The remark screen gets only ORDER_ID.
                    intent.putExtra("ORDER", order);
                    startActivity(intent);
                });
                RxView.clicks(mMark).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    Intent intent = new Intent(mContext, RemarkOrderActivity.class);
                    intent.putExtra("ORDER_ID", order.getOrderid());
                    startActivity(intent);
                });

                RxView.clicks(mLlOrderBody).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                    intent.putExtra("ORDER", order);
                    startActivity(intent);
                });
            }
        }
    }
}
