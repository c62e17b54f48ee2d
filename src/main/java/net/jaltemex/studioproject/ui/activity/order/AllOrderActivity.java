/*
 * Shows a searchable, paged list of all orders, with a pull-to-refresh header and a load-more drag
 * at the bottom. Every query goes through OrderPresenter.orderList with a parameter map. mParams
 * holds the current search filter and the "up" page type, and load-more copies it and adds "down"
 * with the paging values from the last response (mPageDefault). refreshOrderList replaces the
 * list, while moreOrderList appends the next page. Each success also updates the "loaded of total"
 * caption. InnerAdapter renders each Order as a card whose taps open the detail, progress and
 * remark screens or start a phone request.
 */
package net.jaltemex.studioproject.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.TextUtils;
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

import java.util.ArrayList;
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

/**
 * @des 全部订单
 */
public class AllOrderActivity extends BaseGraph {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.choice_type)
    TextView mChoiceType;
    @Bind(R.id.input_keyword)
    EditText mInputKeyword;
    @Bind(R.id.btn_search)
    Button mBtnSearch;
    @Bind(R.id.tab_tips)
    TextView mTabTips;
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Inject
    OrderPresenter mPresenter;

    private InnerAdapter mAdapter;
    /**
     * Shared by the refresh listener, the search button and load-more, so a search filter stays in
     * effect for later refreshes and later pages until a refresh with an empty keyword clears it.
     */
    private HashMap<String, String> mParams = new HashMap<>();
    private SearchType mPopData;
    /**
     * Paging cursor from the most recent successful response. Load-more reads its pagetime and
     * page, so it must be set by a first successful load.
     */
    private OrderForm.PageDefault mPageDefault;
    /**
     * Call icon shared by every row whose phone number can be dialled.
     */
    private Drawable callNormal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_order_all);
        // Must come before init(), because init reads the bound widgets at once.
        ButterKnife.bind(this);

        initToolBar(mToolbar, getString(R.string.all_order));

        init();
    }

    protected void init() {
        // Injection has to happen before refreshOrderList below, which calls mPresenter.
        getActivityComponent().inject(this);

        //初始化列表
        mAdapter = new InnerAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter, true);

        //拨打电话icon
        callNormal = getResources().getDrawable(R.drawable.call_normal);
        // setCompoundDrawables draws with the drawable's own bounds. Without this line the icon
        // would have zero size and stay invisible.
        callNormal.setBounds(0, 0, callNormal.getMinimumWidth(), callNormal.getMinimumHeight());

        //初始化筛选Popupwindow
        ArrayList<SearchType> dataList = new ArrayList<>();
        // All three choices write under the same "keyword" and "searchtype" keys and differ only
        // in the type value ("1", "2", "3") and the keyboard. Picking a new type therefore
        // overwrites the previous search in mParams instead of adding to it.
        dataList.add(new SearchType("订单号", "keyword", "searchtype", "1", 1));
        dataList.add(new SearchType("姓名", "keyword", "searchtype", "2", 1));
        dataList.add(new SearchType("电话", "keyword", "searchtype", "3", InputType.TYPE_CLASS_PHONE));
        // On selection the keyword box is cleared, its hint becomes "请输入" plus the choice's name,
        // and its keyboard switches. For "电话" that gives a phone keypad. The search button later
        // toasts this hint when the box is empty.
        OrderSearchPopupWindow popupWindow = new OrderSearchPopupWindow(mContext, dataList, 0, data -> {
            mPopData = data;
            mInputKeyword.setText("");
            mInputKeyword.setHint("请输入" + data.getName());
            mInputKeyword.setInputType(mPopData.getInputType());
            mChoiceType.setText(data.getName());
        });

        //展示加载中界面
        mRecyclerView.showLoadingView();

        //获取加载数据
        mParams.put("pagetype", "up");
        // The first load sends only pagetype=up.
        refreshOrderList(mParams);

        //设置刷新监听
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            //获取加载数据
            if (mInputKeyword.getText().toString().isEmpty()) {
                // A pull with an empty keyword box drops any earlier search filter. A pull with
                // text still in the box reuses the existing mParams, including its last search.
                mParams.clear();
                mParams.put("pagetype", "up");
            }
            refreshOrderList(mParams);
        });

        //设置加载更多监听
        mRecyclerView.setOnDragListener(() -> {
            // Works on a copy so that the "down" page type and the paging values do not leak into
            // mParams and change later refreshes.
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            // Asks for the page after the one recorded in mPageDefault, within the snapshot
            // identified by pagetime.
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", mPageDefault.getPage() + 1 + "");
            moreOrderList(params);
        });

        //设置选择监听
        RxView.clicks(mChoiceType).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> popupWindow.showPopupWindow(mChoiceType));

        //设置搜索监听
        RxView.clicks(mBtnSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            String keyword = mInputKeyword.getText().toString();
            // An empty keyword sends no request and shows the hint, for example "请输入订单号", as the
            // prompt.
            if (TextUtils.isEmpty(keyword))
                showToast(mInputKeyword.getHint().toString());
            else {
                hideKeyboard(mBtnSearch);
                mParams.put("pagetype", "up");
                // Keys and type value come from the choice last made in the popup.
                mParams.put(mPopData.getKeywordKey(), keyword);
                mParams.put(mPopData.getTypeKey(), mPopData.getTypeValue());
                refreshOrderList(mParams);
            }
        });

    }

    /**
     * Replaces the list with the first page for params. The swipe gesture is disabled while the
     * request runs and re-enabled in both callbacks, so a second pull cannot start a parallel
     * reload.
     */
    public void refreshOrderList(HashMap<String, String> params) {
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.orderList("Orderlist", "allorders", params, o -> {
            OrderForm orderForm = (OrderForm) o;
            // Saved before anything else so that the next load-more continues from this response.
            mPageDefault = orderForm.getPageDefault();
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.refresh(orderForm.getOrders());
            // Passes the number of rows received so the drag view can update its load-more state.
            // The failure path in moreOrderList passes -1 instead.
            mRecyclerView.onDragState(orderForm.getOrders().size());
            if (orderForm.getOrders().size() == 0) {
                showToast("暂无订单");
                mRecyclerView.showEmptyView("暂无订单");
            } else
                mRecyclerView.showItemView();
            // For example, a result_count of 35 after a first page of 20 rows reads
            // "总计35个订单,已加载20个订单".
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
        }, o -> {
            String s = (String) o;
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // The full error view appears only when nothing is listed. Otherwise the rows already
            // loaded stay visible and only the toast shows.
            if (mAdapter.getItemCount() == 0)
                mRecyclerView.showErrorView(s);
            showToast(s);
        });
    }

    /**
     * Appends the next page. It does not touch the swipe layout or the empty and error views, so a
     * failed or empty page leaves the current rows on screen.
     */
    public void moreOrderList(HashMap<String, String> params) {
        mPresenter.orderList("Orderlist", "allorders", params, o -> {
            OrderForm orderForm = (OrderForm) o;
            mPageDefault = orderForm.getPageDefault();
            mAdapter.loadMore(orderForm.getOrders());
            mRecyclerView.onDragState(orderForm.getOrders().size());
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
        }, o -> {
            String s = (String) o;
            mRecyclerView.onDragState(-1);
            showToast(s);
        });
    }

    /**
     * Renders Order cards from the data list held by BaseAdapter. Row logic lives in
     * ItemViewHolder.bindPosition.
     */
    public class InnerAdapter extends BaseAdapter<Order> {

        public InnerAdapter(Context mContext) {
            super(mContext);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = View.inflate(parent.getContext(), R.layout.item_all_order, null);
            return new ItemViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Every row is created by onCreateViewHolder as an ItemViewHolder, so this cast holds
            // for all positions.
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.bindPosition(position);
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
            @Bind(R.id.tv_arrearage)
            TextView mTvArrearage;
            @Bind(R.id.ll_arrearage)
            LinearLayout mLlArrearage;
            @Bind(R.id.tv_reserve)
            TextView mTvReserve;
            @Bind(R.id.tv_reserve_date)
            TextView mTvReserveDate;
            @Bind(R.id.tv_photo_date)
            TextView mTvPhotoDate;
            @Bind(R.id.tv_arrived_shop_date)
            TextView mTvArrivedShopDate;
            @Bind(R.id.tv_photo_date2)
            TextView mTvPhotoDate2;
            @Bind(R.id.ll_photo_date2)
            LinearLayout mLlPhotoDate2;
            @Bind(R.id.tv_sample_date)
            TextView mTvSampleDate;
            @Bind(R.id.tv_sample_time)
            TextView mTvSampleTime;
            @Bind(R.id.tv_express_date)
            TextView mTvExpressDate;
            @Bind(R.id.tv_express_time)
            TextView mTvExpressTime;
            @Bind(R.id.tv_urgent_express_date)
            TextView mTvUrgentExpressDate;
            @Bind(R.id.tv_urgent_express_time)
            TextView mTvUrgentExpressTime;
            @Bind(R.id.ll_urgent_express)
            LinearLayout mLlUrgentExpress;
            @Bind(R.id.ll_order_body)
            LinearLayout mLlOrderBody;
            @Bind(R.id.progress_query)
            Button mProgressQuery;
            @Bind(R.id.mark)
            Button mMark;

            public ItemViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * Rewrites every field of the recycled row for the order at position. Both branches of
             * each phone and visibility choice reset the widget, so no state is left over from the
             * order the holder showed before.
             */
            public void bindPosition(int position) {
                final Order order = mDataList.get(position);

                mTvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
                mTvOrderState.setText(order.getStatus());
                mTvBride.setText(order.getWname());
                mTvGroom.setText(order.getMname());
                if (!TextUtils.isEmpty(order.getWphone())) {
                    // The listener sends the order id, not the phone number itself.
                    mTvBridePhone.setCompoundDrawables(null, null, callNormal, null);
                    callPhone(order.getOrderid(), mTvBridePhone);
                } else {
                    mTvBridePhone.setCompoundDrawables(null, null, null, null);
                    mTvBridePhone.setOnClickListener(null);
                }

                // The groom's number is made dialable only when the bride has no number and the
                // groom has one. For example, with both numbers set, only the bride's field shows
                // the icon.
                if (!TextUtils.isEmpty(order.getWphone()) || TextUtils.isEmpty(order.getMphone())) {
                    mTvGroomPhone.setCompoundDrawables(null, null, null, null);
                    mTvGroomPhone.setOnClickListener(null);
                } else {
                    mTvGroomPhone.setCompoundDrawables(null, null, callNormal, null);
                    callPhone(order.getOrderid(), mTvGroomPhone);
                }

                mTvBridePhone.setText(order.getWphone());
                mTvGroomPhone.setText(order.getMphone());
                mTvPackage.setText(mPackage + order.getS2_name());
                mTvPrice.setText(mPrice + order.getOrder_price());
                mTvArrearage.setText(mArrears + order.getQiankuan());
                // The arrears row is hidden when getQiankuan() returns an empty string.
                mLlArrearage.setVisibility(order.getQiankuan().isEmpty() ? View.GONE : View.VISIBLE);
                mTvReserve.setText(mReservePerson + order.getBooksucc());
                mTvReserveDate.setText(mReserveDate + order.getBooksuccessdate());
                mTvPhotoDate.setText(mPhotoDate + order.getPhotodate());
                mTvArrivedShopDate.setText(mArriveDate + order.getArrivearea());
                mTvPhotoDate2.setText(mRePhotoDate + order.getPhotodate2());
                mLlPhotoDate2.setVisibility(order.getPhotodate2().isEmpty() || "未安排".equals(order.getPhotodate2()) ? View.GONE : View.VISIBLE);
                mTvSampleDate.setText(mSampleDate + order.getSelectphotodate());
                mTvSampleTime.setText(mSamplePeriod + order.getSelectphotoarea());
                mTvExpressDate.setText(mExpressDate + order.getGetphotodate());
                mTvExpressTime.setText(mExpressTimeInterval + order.getGetphotoarea());
                mTvUrgentExpressDate.setText(mUrgentExpressDate + order.getUrgentdate());
                mTvUrgentExpressTime.setText(mUrgentEExpressTimeInterval + order.getUrgentdatearea());
                mLlUrgentExpress.setVisibility(order.getUrgentdate().isEmpty() || "未安排".equals(order.getUrgentdate()) ? View.GONE : View.VISIBLE);

                //设置监听
                RxView.clicks(mLlOrderBody).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                    // The detail and progress screens receive the whole Order under "ORDER". The
                    // remark screen below gets only the order id.
                    intent.putExtra("ORDER", order);
                    AllOrderActivity.this.startActivity(intent);
                });
                RxView.clicks(mProgressQuery).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                    Intent intent = new Intent(mContext, ProgressQueryActivity.class);
                    intent.putExtra("ORDER", order);
                    AllOrderActivity.this.startActivity(intent);
                });
                RxView.clicks(mMark).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                    Intent intent = new Intent(mContext, RemarkOrderActivity.class);
                    intent.putExtra("ORDER_ID", order.getOrderid());
                    startActivity(intent);
                });
            }

        }

        /**
         * A tap that passes the one-second throttle calls requestPhone with the order id, the
         * fixed type "1" and "全部订单" as the source.
         */
        private void callPhone(String orderid, TextView mView) {
            RxView.clicks(mView).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> requestPhone(orderid, "1", "全部订单"));
        }
    }
}
