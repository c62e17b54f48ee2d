/*
 * Shows a department's orders in three tabs, with pull-to-refresh, paged loading on drag and a
 * search screen. Each tab change, pull or returned search builds a query in mParams and passes it
 * to refreshOrderList, which replaces the adapter's rows. Dragging at the end copies mParams, adds
 * paging keys and calls moreOrderList, which appends rows. Both go through
 * OrderPresenter.orderList and drop replies meant for a tab that is no longer selected. A
 * successful refresh sets mPageDefault and mTaskGroups, which the next page request and the search
 * screen rely on.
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
import android.widget.FrameLayout;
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
import net.jaltemex.studioproject.presenter.OrderPresenter;
import net.jaltemex.studioproject.ui.adapter.BaseAdapter;
import net.jaltemex.widget.TabLayout;

public class DepartmentOrderActivity extends BaseGraph {

    /**
     * Request codes that tell results apart in onActivityResult; the two order codes both refresh
     * with the current parameters, and REQ_SEARCH merges in search filters.
     */
    private static final int REQUEST_ORDER_MODIFY = 33;
    private static final int REQUEST_EDIT_ORDER = 44;
    private static final int REQ_SEARCH = 55;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tabs)
    TabLayout mTabs;
    @Bind(R.id.input_keyword)
    TextView mInputKeyword;
    @Bind(R.id.tab_tips)
    TextView mTabTips;
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.input_frame)
    FrameLayout mInputFrame;
    @Inject
    OrderPresenter mPresenter;
    private InnerAdapter mAdapter;
    /**
     * Query parameters shared by refreshes; employeetype and pagetype are rewritten on every tab
     * change or pull, while search results add further keys.
     */
    private HashMap<String, String> mParams = new HashMap<>();//参数
    /**
     * Phone icon drawn to the right of a dialable number; it is created once in init and shared by
     * all rows.
     */
    private Drawable callNormal;
    /**
     * Index of the selected tab; each request captures it so replies for an earlier tab are
     * ignored.
     */
    private int mTabPosition;
    /**
     * Paging state from the last successful response; it supplies pagetime and page for the next
     * load-more request.
     */
    private OrderForm.PageDefault mPageDefault;
    /**
     * Member groups from the last successful refresh, handed to the search screen.
     */
    private ArrayList<OrderForm.TaskGroup> mTaskGroups;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_department);
        ButterKnife.bind(this);
        initToolBar(mToolbar, getString(R.string.department_order));
        init();
    }

    /**
     * Injection happens first so mPresenter is set before any request path below can use it.
     */
    private void init() {
        getActivityComponent().inject(this);
        mAdapter = new InnerAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter, true);
        callNormal = getResources().getDrawable(R.drawable.call_normal);
        // setCompoundDrawables, used on the phone views, draws nothing without bounds, so the icon
        // is sized here to its minimum width and height.
        callNormal.setBounds(0, 0, callNormal.getMinimumWidth(), callNormal.getMinimumHeight());
        // The search entry stays hidden until a refresh succeeds, which is also when mTaskGroups,
        // passed to the search screen, is first set.
        mInputFrame.setVisibility(View.INVISIBLE);
        mRecyclerView.showLoadingView();
        // init issues no request itself; loading happens from this tab callback, which clears the
        // keyword and every filter before querying the chosen tab.
        mTabs.setTitle(new String[]{"部门服务订单", "部门预约订单", "部门邀约订单"}, 0, true, (position, tabTitle) -> {
            mTabPosition = position;
            mInputKeyword.setText("");
            mParams.clear();
            // employeetype counts down from the tab index: tab 0 sends 3, tab 1 sends 2 and tab 2
            // sends 1.
            mParams.put("employeetype", (3 - mTabPosition) + "");
            mParams.put("pagetype", "up");
            refreshOrderList(mParams);
        });
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // An empty keyword means no search is active, so old filters are dropped; otherwise
            // the search filters are kept and only the tab and page type are reset.
            if (mInputKeyword.getText().toString().isEmpty()) {
                mParams.clear();
            }
            mParams.put("employeetype", (3 - mTabPosition) + "");
            mParams.put("pagetype", "up");
            refreshOrderList(mParams);
        });
        mRecyclerView.setOnDragListener(() -> {
            // A copy is used so that pagetime and page never leak into mParams, which later
            // refreshes reuse.
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            // The next page is one past the last page received; for example, page 2 gives "3".
            params.put("page", (mPageDefault.getPage() + 1) + "");
            moreOrderList(params);
        });
        // throttleFirst passes only the first tap in each second, so a double tap opens one search
        // screen.
        RxView.clicks(mInputFrame)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    Intent intent = new Intent(mContext, DepartmentOrderSearchActivity.class);
                    // The search screen receives the tab index and the member groups, and returns
                    // its filters through REQ_SEARCH.
                    intent.putExtra("ACTION", mTabPosition);
                    intent.putExtra("OTHER", mTaskGroups);
                    startActivityForResult(intent, REQ_SEARCH);
                });
    }

    /**
     * 下拉刷新
     */
    public void refreshOrderList(HashMap<String, String> params) {
        // Pulling is disabled while the request runs, so a second pull cannot start a parallel
        // refresh.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);
        // Captured so that a reply arriving after the user switched tabs is discarded instead of
        // overwriting the new tab's list.
        final int requestTab = mTabPosition;
        mPresenter.orderList("Departmentorders", "index", params, o -> {
            if (requestTab != mTabPosition) return;
            OrderForm orderForm = (OrderForm) o;
            mInputFrame.setVisibility(View.VISIBLE);
            mPageDefault = orderForm.getPageDefault();
            mTaskGroups = orderForm.getMembers();
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // refresh replaces the rows, unlike loadMore in moreOrderList, which appends them.
            mAdapter.refresh(orderForm.getOrders());
            mRecyclerView.onDragState(orderForm.getOrders().size());
            if (orderForm.getOrders().size() == 0) {
                showToast("暂无订单");
                mRecyclerView.showEmptyView("暂无订单");
            } else {
                mRecyclerView.showItemView();
            }
            // Summary line: with a result count of 45 and 20 rows loaded it reads
            // 总计45个订单,已加载20个订单. The loaded count is read from the adapter after the update.
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
        }, o -> {
            if (requestTab != mTabPosition) return;
            String s = (String) o;
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // The error view only replaces an empty list; rows already shown stay visible and the
            // message appears as a toast.
            if (mAdapter.getItemCount() == 0) {
                mRecyclerView.showErrorView(s);
            }
            showToast(s);
        });
    }

    /**
     * 加载更多
     */
    public void moreOrderList(HashMap<String, String> params) {
        // Unlike a refresh, this touches neither the spinner nor the input frame; only the tab
        // check guards the reply.
        final int requestTab = mTabPosition;
        mPresenter.orderList("Departmentorders", "index", params, o -> {
            if (requestTab != mTabPosition) return;
            OrderForm orderForm = (OrderForm) o;
            mPageDefault = orderForm.getPageDefault();
            mAdapter.loadMore(orderForm.getOrders());
            mRecyclerView.onDragState(orderForm.getOrders().size());
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
        }, o -> {
            if (requestTab != mTabPosition) return;
            String s = (String) o;
            // On failure, -1 is passed in place of a page size.
            mRecyclerView.onDragState(-1);
            showToast(s);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code is ignored after the superclass has handled it.
        switch (requestCode) {
            case REQUEST_ORDER_MODIFY:
                if (resultCode == RESULT_OK) {
                    refreshOrderList(mParams);
                }
                break;
            case REQUEST_EDIT_ORDER:
                if (resultCode == RESULT_OK) {
                    refreshOrderList(mParams);
                }
                break;
            case REQ_SEARCH:
                if (resultCode == RESULT_OK) {
                    // The search screen returns its filters in MAP_PARAMS and a readable summary
                    // in DESCRIBE, which fills the keyword field; a non-empty keyword is what
                    // makes later pulls keep these filters.
                    HashMap<String, String> params = (HashMap<String, String>) data.getSerializableExtra("MAP_PARAMS");
                    mInputKeyword.setText(data.getStringExtra("DESCRIBE"));
                    // putAll merges over the current tab's parameters, so employeetype stays
                    // unless the search map sets it.
                    mParams.putAll(params);
                    refreshOrderList(mParams);
                }
                break;
        }
    }

    /**
     * Row adapter over Order items; as an inner class it can use the activity's phone icon and
     * call requestPhone and startActivity on the activity.
     */
    public class InnerAdapter extends BaseAdapter<Order> {

        public InnerAdapter(Context mContext) {
            super(mContext);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View itemView = inflater.inflate(R.layout.item_department_order, parent, false);
            return new ItemViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // All filling and click wiring is left to the holder, which reads the order at this
            // position.
            itemHolder.bindPosition(position);
        }

        /**
         * 点击号码时拨打电话
         */
        private void callPhone(final String orderid, TextView mView) {
            RxView.clicks(mView)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(aVoid -> {
                        DepartmentOrderActivity.this.requestPhone(orderid, "1", "部门订单");
                    });
        }

        /**
         * Holds one row's views; ButterKnife fills the fields in the constructor.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_order_number)
            TextView mTvOrderNumber;//订单号
            @Bind(R.id.tv_bride)
            TextView mTvBride;//新娘
            @Bind(R.id.tv_bride_phone)
            TextView mTvBridePhone;//新娘电话
            @Bind(R.id.tv_groom)
            TextView mTvGroom;//新郎
            @Bind(R.id.tv_groom_phone)
            TextView mTvGroomPhone;//新郎电话
            @Bind(R.id.ll_phone_body)
            LinearLayout mLlPhoneBody;
            @Bind(R.id.tv_package)
            TextView mTvPackage;//套餐
            @Bind(R.id.tv_price)
            TextView mTvPrice;//价格
            @Bind(R.id.tv_arrearage)
            TextView mTvArrearage;//欠款
            @Bind(R.id.tv_invite)
            TextView mTvInvite;//邀约
            @Bind(R.id.tv_reserve)
            TextView mTvReserve;//预约
            @Bind(R.id.tv_service)
            TextView mTvService;//服务
            @Bind(R.id.tv_reserve_date)
            TextView mTvReserveDate;//预约时间
            @Bind(R.id.tv_photo_date)
            TextView mTvPhotoDate;//初次拍摄时间
            @Bind(R.id.tv_arrived_shop_date)
            TextView mTvArrivedShopDate;//顾客到达时间
            @Bind(R.id.tv_photo_date2)
            TextView mTvPhotoDate2;//补片
            @Bind(R.id.tv_sample_date)
            TextView mTvSampleDate;//提交样片时间
            @Bind(R.id.tv_sample_time)
            TextView mTvSampleTime;//提交样片时段
            @Bind(R.id.tv_express_date)
            TextView mTvExpressDate;//快递时间
            @Bind(R.id.tv_express_time)
            TextView mTvExpressTime;//快递时段
            @Bind(R.id.tv_urgent_express_date)
            TextView mTvUrgentExpressDate;//加急
            @Bind(R.id.tv_urgent_express_time)
            TextView mTvUrgentExpressTime;//加急时间段
            @Bind(R.id.ll_urgent_express)
            LinearLayout mLlUrgentExpress;//加急快递视图
            @Bind(R.id.tv_order_state)
            TextView mTvOrderSate;//订单状态
            @Bind(R.id.ll_order_body)
            LinearLayout mLlOrderBody;
            @Bind(R.id.tv_gonglue)
            TextView mTvGongLue;//攻略
            @Bind(R.id.progress_query)
            Button mProgressQuery;
            @Bind(R.id.mark)
            Button mMark;
            @Bind(R.id.ll_gonglue)
            LinearLayout mLlGongLue;

            public ItemViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindPosition(int position) {
                // Holders are recycled, so each bind sets every view's state again, including
                // visibility and click listeners.
                Order order = mDataList.get(position);
                mTvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
                mTvOrderSate.setText(order.getIsreplace_str());
                mTvBride.setText(order.getWname());
                mTvGroom.setText(order.getMname());
                // RxView.clicks sets the view's click listener, so clearing it in the else branch
                // keeps a recycled row from dialing for an earlier order.
                if (!TextUtils.isEmpty(order.getWphone())) {
                    mTvBridePhone.setCompoundDrawables(null, null, callNormal, null);
                    callPhone(order.getOrderid(), mTvBridePhone);
                } else {
                    mTvBridePhone.setCompoundDrawables(null, null, null, null);
                    mTvBridePhone.setOnClickListener(null);
                }
                // The groom's number gets the call icon and tap handling only when the bride has
                // no number and the groom has one; with both present, only the bride's number can
                // be dialed.
                if (TextUtils.isEmpty(order.getWphone()) && !TextUtils.isEmpty(order.getMphone())) {
                    mTvGroomPhone.setCompoundDrawables(null, null, callNormal, null);
                    callPhone(order.getOrderid(), mTvGroomPhone);
                } else {
                    mTvGroomPhone.setCompoundDrawables(null, null, null, null);
                    mTvGroomPhone.setOnClickListener(null);
                }
                mTvBridePhone.setText(order.getWphone());
                mTvGroomPhone.setText(order.getMphone());
                mTvPackage.setText(mPackage + order.getS2_name());
                mTvPrice.setText(mPrice + order.getOrder_price());
                mTvArrearage.setText(mArrears + order.getQiankuan());
                // The arrears line is hidden when the value is empty; getQiankuan must not return
                // null here, or isEmpty throws.
                mTvArrearage.setVisibility(order.getQiankuan().isEmpty() ? View.GONE : View.VISIBLE);
                mTvInvite.setText(mInvitePerson + order.getInviter());
                mTvReserve.setText(mReservePerson + order.getBooksuccess());
                mTvService.setText(mServicePerson + order.getService());
                mTvReserveDate.setText(mReserveDate + order.getBooksuccessdate());
                mTvPhotoDate.setText(mPhotoDate + order.getPhotodate());
                mTvArrivedShopDate.setText(mArriveDate + order.getArrivearea());
                mTvPhotoDate2.setText(mRePhotoDate + order.getPhotodate2());
                // The second shoot date is hidden when it is empty or equals the placeholder 未安排;
                // the same rule governs the urgent-express group below.
                mTvPhotoDate2.setVisibility(order.getPhotodate2().isEmpty()||"未安排".equals(order.getPhotodate2()) ? View.GONE : View.VISIBLE);
                mTvSampleDate.setText(mSampleDate + order.getSelectphotodate());
                mTvSampleTime.setText(mSamplePeriod + order.getSelectphotoarea());
                mTvExpressDate.setText(mExpressDate + order.getGetphotodate());
                mTvExpressTime.setText(mExpressTimeInterval + order.getGetphotoarea());
                mTvUrgentExpressDate.setText(mUrgentExpressDate + order.getUrgentdate());
                mTvUrgentExpressTime.setText(mUrgentEExpressTimeInterval + order.getUrgentdatearea());
                mLlUrgentExpress.setVisibility(order.getUrgentdate().isEmpty() || "未安排".equals(order.getUrgentdate()) ? View.GONE : View.VISIBLE);

                // Both views are reset to visible first, because value 3 hides them and a recycled
                // row would otherwise stay hidden. Values other than 1, 2 or 3 keep whatever text
                // and color the row showed before.
                mTvGongLue.setVisibility(View.VISIBLE);
                mLlGongLue.setVisibility(View.VISIBLE);
                if ("1".equals(order.getIsraiders())) {
                    mTvGongLue.setText("摄影攻略:已制作");
                    mTvGongLue.setTextColor(DepartmentOrderActivity.this.getResources().getColor(R.color.text_color_hint));
                } else if ("2".equals(order.getIsraiders())) {
                    mTvGongLue.setText("摄影攻略:未制作");
                    mTvGongLue.setTextColor(DepartmentOrderActivity.this.getResources().getColor(R.color.red));
                } else if ("3".equals(order.getIsraiders())) {
                    mTvGongLue.setVisibility(View.GONE);
                    mLlGongLue.setVisibility(View.GONE);
                }
                //订单详情
                RxView.clicks(mLlOrderBody)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> {
                            Intent intent = new Intent(mContext, OrderDetailActivity.class);
                            intent.putExtra("ORDER", order);
                            DepartmentOrderActivity.this.startActivity(intent);
                        });
                //订单进度查询
                RxView.clicks(mProgressQuery)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> {
                            Intent intent = new Intent(mContext, ProgressQueryActivity.class);
                            intent.putExtra("ORDER", order);
                            DepartmentOrderActivity.this.startActivity(intent);
                        });
                //订单备注
                RxView.clicks(mMark)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> {
                            Intent intent = new Intent(mContext, RemarkOrderActivity.class);
                            intent.putExtra("ORDER_ID", order.getOrderid());
                            DepartmentOrderActivity.this.startActivity(intent);
                        });
            }
        }
    }
}
