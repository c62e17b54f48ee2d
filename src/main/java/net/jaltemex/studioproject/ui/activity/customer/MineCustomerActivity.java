/*
 * Shows a two-tab, paged list of orders fetched through OrderPresenter, one card per order, with
 * buttons leading to mark, edit and detail screens. One shared parameter map, mParams, drives the
 * requests. Tab changes, pull-to-refresh and search results rewrite it and call refreshOrderList,
 * while drag-to-load sends a copy through moreOrderList. Each reply saves the paging cursor in
 * mPageDefault for the next drag, and a reply is dropped if the user has since switched tabs.
 * Views are bound and the presenter injected in onCreate, before any listener is set up.
 */
package net.jaltemex.studioproject.ui.activity.customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.youga.recyclerview.DragRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.model.CustomerForm;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.model.entity.OrderForm;
import net.jaltemex.studioproject.presenter.OrderPresenter;
import net.jaltemex.studioproject.ui.adapter.BaseAdapter;
import net.jaltemex.widget.TabLayout;

public class MineCustomerActivity extends BaseGraph {

    /**
     * Request code that onActivityResult checks to tell a search result apart from any other
     * returned result.
     */
    private static final int REQ_SEARCH = 222;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tabs)
    TabLayout mTabs;
    @Bind(R.id.input_keyword)
    TextView mInputKeyword;
    @Bind(R.id.text_cancel)
    ImageView mTextCancel;
    @Bind(R.id.input_frame)
    FrameLayout mInputFrame;
    @Bind(R.id.tab_tips)
    TextView mTabTips;
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Inject
    OrderPresenter mPresenter;
    private int mTabPosition;
    private CustomerAdapter mAdapter;
    private ArrayList<CustomerForm.Origin> mOrigins;
    private OrderForm.PageDefault mPageDefault;

    /**
     * Shared request filters. The keys written here are type, pagetype, keyword and searchtype;
     * pagetime and page go only onto the drag copies.
     */
    HashMap<String, String> mParams = new HashMap<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_list);
        // Must follow setContentView, since binding searches the activity's content and throws
        // when an id is missing.
        ButterKnife.bind(this);
        initToolBar(mToolbar, getString(R.string.mine_customer));
        init();
    }

    private void init() {
        // Injection has to come before any request, because mPresenter is null until then.
        getActivityComponent().inject(this);
        mAdapter = new CustomerAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter, true);
        mParams.put("pagetype", "up");
        mRecyclerView.showLoadingView();
        // Tab positions 0 and 1 become request types "1" and "2". The map is emptied only while
        // the keyword box is empty, so an active keyword and search type carry over into the other
        // tab's request.
        mTabs.setTitle(new String[]{"我创建的客资", "分配给我的客资"}, 0, true, (position, tabTitle) -> {
            mTabPosition = position;
            if (mInputKeyword.getText().toString().isEmpty()) {
                mParams.clear();
            }
            mParams.put("type", String.valueOf(mTabPosition + 1));
            mParams.put("pagetype", "up");
            refreshOrderList(mParams);
        });
        // The next page goes on a copy, so "down" and its page never reach the refreshes.
        mRecyclerView.setOnDragListener(() -> {
            HashMap<String, String> params = new HashMap<>(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            // The page number is the last reply's page plus one, so a reply carrying page 3 makes
            // the next drag ask for page "4". pagetime is echoed back from that same reply.
            params.put("page", (mPageDefault.getPage() + 1) + "");
            moreOrderList(params);
        });
        RxTextView.textChanges(mInputKeyword).subscribe(charSequence -> {
            // textChanges emits the current text on subscribe, so the cancel icon starts hidden
            // for an empty box and is shown only while the box has text.
            mTextCancel.setVisibility(charSequence.length() == 0 ? View.GONE : View.VISIBLE);
        });
        // throttleFirst passes the first tap and drops further taps within one second. Clearing
        // the box does not remove keyword from mParams by itself; that happens on the next tab
        // switch or pull, which sees the empty box and clears the map.
        RxView.clicks(mTextCancel).throttleFirst(1, TimeUnit.SECONDS).subscribe(avoid -> {
            mInputKeyword.setText("");
        });
        // Tapping the search box opens the search screen instead of editing in place. The current
        // tab and mOrigins go along, and the answer comes back under REQ_SEARCH.
        RxView.clicks(mInputFrame).throttleFirst(1, TimeUnit.SECONDS).subscribe(avoid -> {
            Intent intent = new Intent(mContext, CustomerSearchActivity.class);
            intent.putExtra("ACTION", mTabPosition);
            intent.putExtra("OTHER", mOrigins);
            startActivityForResult(intent, REQ_SEARCH);
        });
        // Rebuilds the map exactly like the tab listener, so a pull keeps search filters only
        // while the box shows a keyword.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (mInputKeyword.getText().toString().isEmpty()) {
                mParams.clear();
            }
            mParams.put("type", String.valueOf(mTabPosition + 1));
            mParams.put("pagetype", "up");
            refreshOrderList(mParams);
        });
    }

    /**
     * The search screen's keyword and search type become the list's filters for the current tab.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_SEARCH && resultCode == RESULT_OK) {
            // Putting the keyword into the box makes it non-empty, which is what keeps keyword and
            // searchtype in mParams across later tab switches and pulls.
            mInputKeyword.setText(data.getStringExtra("keyword"));
            mParams.put("keyword", data.getStringExtra("keyword"));
            mParams.put("searchtype", data.getStringExtra("searchtype"));
            mParams.put("type", String.valueOf(mTabPosition + 1));
            mParams.put("pagetype", "up");
            refreshOrderList(mParams);
        }
    }

    /**
     * Reloads from the first page with the given filters and replaces the adapter's rows with the
     * reply. The swipe layout is disabled with its spinner showing until an answer arrives, so a
     * second pull cannot start meanwhile.
     */
    public void refreshOrderList(HashMap<String, String> params) {
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);
        // The tab is captured at request time. For example, a reply for tab 0 that arrives after
        // the user moved to tab 1 is ignored and cannot overwrite tab 1's rows or paging cursor.
        final int requestTab = mTabPosition;
        mPresenter.orderList("ClientInfo", "myClientInfoList", params, res -> {
            if (requestTab != mTabPosition) return;
            OrderForm orderForm = (OrderForm) res;
            mPageDefault = orderForm.getPageDefault();
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.refresh(orderForm.getOrders());
            // The drag view is told how many rows this reply held.
            mRecyclerView.onDragState(orderForm.getOrders().size());
            if (orderForm.getOrders().size() == 0) {
                mRecyclerView.showEmptyView("暂无订单");
            } else {
                mRecyclerView.showItemView();
            }
            // With result_count 45 and 20 rows received, this reads total 45, loaded 20. One more
            // page of 20 through moreOrderList turns it into loaded 40, since both paths count the
            // adapter's items.
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
        }, errorInfo -> {
            if (requestTab != mTabPosition) return;
            String error = (String) errorInfo;
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // A failed reload keeps the existing rows on screen and only shows a toast. The error
            // view and error tip replace the list only when there is nothing to show.
            if (mAdapter.getItemCount() == 0) {
                mTabTips.setText(error);
                mRecyclerView.showErrorView(error);
            }
            showToast(error);
        });
    }

    /**
     * Appends the next page to the adapter without touching the swipe spinner. Like the refresh,
     * it drops replies for a tab the user has left.
     */
    public void moreOrderList(HashMap<String, String> params) {
        final int requestTab = mTabPosition;
        mPresenter.orderList("ClientInfo", "myClientInfoList", params, res -> {
            if (requestTab != mTabPosition) return;
            OrderForm orderForm = (OrderForm) res;
            mPageDefault = orderForm.getPageDefault();
            mAdapter.loadMore(orderForm.getOrders());
            mRecyclerView.onDragState(orderForm.getOrders().size());
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
        }, errorInfo -> {
            if (requestTab != mTabPosition) return;
            // On failure the drag view gets -1 instead of a row count.
            mRecyclerView.onDragState(-1);
            showToast((String) errorInfo);
        });
    }

    public class CustomerAdapter extends BaseAdapter<Order> {

        public CustomerAdapter(Context context) {
            super(context);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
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
            @Bind(R.id.tv_bride_WeChat)
            TextView mTvBrideWeChat;
            @Bind(R.id.tv_groom_WeChat)
            TextView mTvGroomWeChat;
            @Bind(R.id.tv_bride_qq)
            TextView mTvBrideQq;
            @Bind(R.id.tv_groom_qq)
            TextView mTvGroomQq;
            @Bind(R.id.tv_marry_date)
            TextView mTvMarryDate;
            @Bind(R.id.tv_photo_type)
            TextView mTvPhotoType;
            @Bind(R.id.tv_origin)
            TextView mTvOrigin;
            @Bind(R.id.tv_create_date)
            TextView mTvCreateDate;
            @Bind(R.id.tv_current_department)
            TextView mTvCurrentDepartment;
            @Bind(R.id.tv_current_person)
            TextView mTvCurrentPerson;
            @Bind(R.id.tv_invite)
            TextView mTvInvite;
            @Bind(R.id.tv_reserve)
            TextView mTvReserve;
            @Bind(R.id.tv_reserve_date)
            TextView mTvReserveDate;
            @Bind(R.id.tv_price)
            TextView mTvPrice;
            @Bind(R.id.ll_order_body)
            LinearLayout mLlOrderBody;
            @Bind(R.id.btn_allocation)
            Button mBtnAllocation;
            @Bind(R.id.btn_transform)
            Button mBtnTransform;
            @Bind(R.id.btn_edit)
            Button mBtnEdit;
            @Bind(R.id.btn_mark)
            Button mBtnMark;

            /**
             * Binding happens here, once per holder, through the holder's view binder.
             */
            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * Reads the row's Order from the adapter's mDataList at this position. The click
             * lambdas capture that Order, so taps open screens for the order this holder was last
             * bound to.
             */
            public void bindPosition(int position) {
                Order order = mDataList.get(position);
                mTvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
                mTvBride.setText(order.getWname());
                mTvGroom.setText(order.getMname());
                mTvBridePhone.setText(order.getWphone());
                mTvGroomPhone.setText(order.getMphone());
                mTvBrideWeChat.setText("女士微信:\t" + order.getWwx());
                mTvGroomWeChat.setText("男士微信:\t" + order.getMwx());
                mTvBrideQq.setText("女士QQ:\t" + order.getWqq());
                mTvGroomQq.setText("男士QQ:\t" + order.getMqq());
                mTvOrigin.setText("来源:\t" + order.getOrigin_str());
                mTvCurrentPerson.setText("当前处理人:\t" + order.getCurrentmember());
                mTvCreateDate.setText(mCreateDate + order.getCreatetime());
                // Mark, edit and the order body each start a screen carrying the order's id under
                // ORDER_ID. throttleFirst drops repeat taps within one second.
                RxView.clicks(mBtnMark).throttleFirst(1, TimeUnit.SECONDS).subscribe(avoid -> {
                    Intent intent = new Intent(mContext, CustomerMarkActivity.class);
                    intent.putExtra("ORDER_ID", order.getOrderid());
                    startActivity(intent);
                });
                RxView.clicks(mBtnEdit).throttleFirst(1, TimeUnit.SECONDS).subscribe(avoid -> {
                    Intent intent = new Intent(mContext, CreateCustomerActivity.class);
                    intent.putExtra("ORDER_ID", order.getOrderid());
                    startActivity(intent);
                });
                RxView.clicks(mLlOrderBody).throttleFirst(1, TimeUnit.SECONDS).subscribe(avoid -> {
                    Intent intent = new Intent(mContext, CustomerDetailActivity.class);
                    intent.putExtra("ORDER_ID", order.getOrderid());
                    startActivity(intent);
                });
            }

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // With a null root, the layout_ attributes on the item's outer element are not applied
            // when it is inflated.
            View view = View.inflate(parent.getContext(), R.layout.item_customer, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // onCreateViewHolder builds only this holder type, so the cast holds for every holder
            // passed in.
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bindPosition(position);
        }

    }
}
