/*
 * Lets customer service pick a search field, type a keyword and page through the matching orders.
 * The popup's choice sets mSearchType and reshapes the input. The search button turns the choice
 * and the keyword into mParams and calls refreshOrderList; a pull repeats mParams, and dragging
 * the list's end sends a copy with the next page through moreOrderList. Both loaders go through
 * OrderPresenter and store the returned page state in mPageDefault, which the next drag reads.
 * InnerAdapter renders each order and opens detail, progress, remark or call screens from its
 * views.
 */
package net.jaltemex.studioproject.ui.activity.waiter;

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
import net.jaltemex.studioproject.ui.activity.order.OrderDetailActivity;
import net.jaltemex.studioproject.ui.activity.order.ProgressQueryActivity;
import net.jaltemex.studioproject.ui.activity.order.RemarkOrderActivity;
import net.jaltemex.studioproject.ui.adapter.BaseAdapter;
import net.jaltemex.studioproject.ui.popup.OrderSearchPopupWindow;

/**
 * Order query for customer service: the orders that match an order number, a name or a phone,
 * from Orderlist/orderquery, each with its detail, progress, remarks and a call.
 */
public class OrderQueryActivity extends BaseGraph {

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
     * The field chosen in the popup; its keys and type value shape the search parameters.
     */
    private SearchType mSearchType;
    /**
     * The last search; empty until one is made, and nothing is listed before that.
     */
    private HashMap<String, String> mParams = new HashMap<>();
    /**
     * Page state from the latest response; the drag listener reads its page and pagetime to ask
     * for the next page.
     */
    private OrderForm.PageDefault mPageDefault;
    /**
     * Call icon drawn to the right of each non-empty phone number in the rows.
     */
    private Drawable callNormal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_all);
        ButterKnife.bind(this);
        initToolBar(mToolbar, getString(R.string.order_query));
        init();
    }

    private void init() {
        // Injection has to run before anything uses mPresenter.
        getActivityComponent().inject(this);
        mAdapter = new InnerAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter, true);
        callNormal = getResources().getDrawable(R.drawable.call_normal);
        // setCompoundDrawables draws with the drawable's bounds as they are, so they are set once
        // here to its minimum size; without them the icon would not appear.
        callNormal.setBounds(0, 0, callNormal.getMinimumWidth(), callNormal.getMinimumHeight());
        // Each search type holds its label, the parameter names for keyword and type, the type
        // value sent, and the input type for the keyword field; only the phone search uses the
        // phone input type.
        ArrayList<SearchType> dataList = new ArrayList<>();
        dataList.add(new SearchType("订单号", "keyword", "searchtype", "1", 1));
        dataList.add(new SearchType("姓名", "keyword", "searchtype", "2", 1));
        dataList.add(new SearchType("电话", "keyword", "searchtype", "3", InputType.TYPE_CLASS_PHONE));
        // A choice clears the old keyword and switches hint, input type and label, so the hint
        // later doubles as the prompt toast for an empty search.
        OrderSearchPopupWindow popupWindow = new OrderSearchPopupWindow(mContext, dataList, 0, data -> {
            mSearchType = data;
            mInputKeyword.setText("");
            mInputKeyword.setHint("请输入" + data.getName());
            mInputKeyword.setInputType(data.getInputType());
            mChoiceType.setText(data.getName());
        });
        // Nothing is queried until the first search.
        mRecyclerView.showEmptyView("请输入查询条件");
        // throttleFirst drops further taps within one second of the first.
        RxView.clicks(mChoiceType).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> popupWindow.showPopupWindow(mChoiceType));
        RxView.clicks(mBtnSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            String keyword = mInputKeyword.getText().toString();
            // An empty keyword only repeats the hint as a toast, e.g. 请输入姓名 after choosing the
            // name search, and sends nothing.
            if (TextUtils.isEmpty(keyword)) {
                showToast(mInputKeyword.getHint().toString());
            } else {
                hideKeyboard(mBtnSearch);
                // mParams is rebuilt from scratch so keys from an earlier search cannot linger; a
                // name search becomes keyword set to the input, searchtype 2 and pagetype up.
                mParams.clear();
                mParams.put("pagetype", "up");
                mParams.put(mSearchType.getKeywordKey(), keyword);
                mParams.put(mSearchType.getTypeKey(), mSearchType.getTypeValue());
                // The loading view covers the list, and refreshOrderList turns on the refresh
                // indicator as well.
                mRecyclerView.showLoadingView();
                refreshOrderList(mParams);
            }
        });
        // A pull repeats the last search; before the first one there is nothing to repeat.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (mParams.isEmpty()) {
                // Stops the spinner that the pull itself started.
                mSwipeRefreshLayout.setRefreshing(false);
            } else {
                refreshOrderList(mParams);
            }
        });
        // The copy keeps mParams at pagetype up for later pulls, while this request asks for the
        // page after mPageDefault's, e.g. page 1 with its pagetime becomes page 2.
        mRecyclerView.setOnDragListener(() -> {
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", mPageDefault.getPage() + 1 + "");
            moreOrderList(params);
        });
    }

    /**
     * Replaces the list with the first page for params. The swipe layout is disabled while the
     * request runs so a pull cannot start a second one, and both callbacks enable it again.
     */
    public void refreshOrderList(HashMap<String, String> params) {
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.orderFunction("Orderlist", "orderquery", params, o -> {
            OrderForm orderForm = (OrderForm) o;
            mPageDefault = orderForm.getPageDefault();
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.refresh(orderForm.getOrders());
            // The drag list is told how many orders this page held; the failure path in
            // moreOrderList passes -1 instead.
            mRecyclerView.onDragState(orderForm.getOrders().size());
            if (orderForm.getOrders().size() == 0) {
                mRecyclerView.showEmptyView("暂无订单");
            } else {
                mRecyclerView.showItemView();
            }
            // Shows the server's total against the rows loaded, e.g. 总计45个订单,已加载20个订单 for a total
            // of 45 with 20 rows listed.
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
        }, o -> {
            String s = (String) o;
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // Rows already listed stay in place, and only the toast reports the error.
            if (mAdapter.getItemCount() == 0) {
                mRecyclerView.showErrorView(s);
            }
            showToast(s);
        });
    }

    /**
     * Appends the next page for params without touching the refresh layout; the result feeds
     * mPageDefault, the adapter and the tip text the same way refreshOrderList does.
     */
    public void moreOrderList(HashMap<String, String> params) {
        mPresenter.orderFunction("Orderlist", "orderquery", params, o -> {
            OrderForm orderForm = (OrderForm) o;
            mPageDefault = orderForm.getPageDefault();
            mAdapter.loadMore(orderForm.getOrders());
            mRecyclerView.onDragState(orderForm.getOrders().size());
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
        }, o -> {
            // -1 reports the failed load to the drag list; the loaded rows stay.
            mRecyclerView.onDragState(-1);
            showToast((String) o);
        });
    }

    /**
     * Order rows for the query list, read from BaseAdapter's mDataList.
     */
    public class InnerAdapter extends BaseAdapter<Order> {

        public InnerAdapter(Context mContext) {
            super(mContext);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(View.inflate(parent.getContext(), R.layout.item_all_order, null));
        }

        /**
         * Each bind rebuilds the whole row from the order at this position.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ItemViewHolder) holder).bindPosition(position);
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
            @Bind(R.id.tv_package)
            TextView mTvPackage;
            @Bind(R.id.tv_price)
            TextView mTvPrice;
            @Bind(R.id.ll_arrearage)
            LinearLayout mLlArrearage;
            @Bind(R.id.tv_arrearage)
            TextView mTvArrearage;
            @Bind(R.id.tv_reserve)
            TextView mTvReserve;
            @Bind(R.id.tv_reserve_date)
            TextView mTvReserveDate;
            @Bind(R.id.tv_photo_date)
            TextView mTvPhotoDate;
            @Bind(R.id.tv_sample_date)
            TextView mTvSampleDate;
            @Bind(R.id.tv_express_date)
            TextView mTvExpressDate;
            @Bind(R.id.ll_photo_date2)
            LinearLayout mLlPhotoDate2;
            @Bind(R.id.ll_urgent_express)
            LinearLayout mLlUrgentExpress;
            @Bind(R.id.ll_order_body)
            LinearLayout mLlOrderBody;
            @Bind(R.id.progress_query)
            Button mProgressQuery;
            @Bind(R.id.mark)
            Button mMark;

            /**
             * Binding the row views here lets bindPosition rely on all twenty fields being set.
             */
            public ItemViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * Labels such as mOrderNumber and mPackage prefix most values, while names and phones
             * are set bare.
             */
            public void bindPosition(int position) {
                final Order order = mDataList.get(position);
                mTvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
                mTvOrderState.setText(order.getOrderStatus());
                mTvBride.setText(order.getWname());
                mTvGroom.setText(order.getMname());
                mTvBridePhone.setText(order.getWphone());
                mTvGroomPhone.setText(order.getMphone());
                // Either number asks for the call of this order; the dialog then offers both.
                mTvBridePhone.setCompoundDrawables(null, null, TextUtils.isEmpty(order.getWphone()) ? null : callNormal, null);
                mTvGroomPhone.setCompoundDrawables(null, null, TextUtils.isEmpty(order.getMphone()) ? null : callNormal, null);
                // Taps on an empty number are filtered out, matching the icon that is left off.
                RxView.clicks(mTvBridePhone).throttleFirst(1, TimeUnit.SECONDS).filter(o -> !TextUtils.isEmpty(order.getWphone()))
                        .subscribe(o -> requestPhone(order.getOrderid(), "1", "订单查询"));
                RxView.clicks(mTvGroomPhone).throttleFirst(1, TimeUnit.SECONDS).filter(o -> !TextUtils.isEmpty(order.getMphone()))
                        .subscribe(o -> requestPhone(order.getOrderid(), "1", "订单查询"));
                mTvPackage.setText(mPackage + order.getS2_name());
                mTvPrice.setText(mPrice + order.getOrder_price());
                mTvArrearage.setText(mArrears + order.getQiankuan());
                // The arrears row is hidden when the value is empty.
                mLlArrearage.setVisibility(order.getQiankuan().isEmpty() ? View.GONE : View.VISIBLE);
                mTvReserve.setText(mReservePerson + order.getBooksuccess());
                mTvReserveDate.setText(mReserveDate + order.getBooksuccessdate());
                mTvPhotoDate.setText(mPhotoDate + order.getPhotodate());
                mTvSampleDate.setText(mSampleDate + order.getSelectphotodate());
                mTvExpressDate.setText(mExpressDate + order.getGetphotodate());
                // The second photo date and urgent express rows are not used here.
                mLlPhotoDate2.setVisibility(View.GONE);
                mLlUrgentExpress.setVisibility(View.GONE);
                // The body and the progress button pass the whole order under ORDER; the remark
                // button passes only its id under ORDER_ID.
                RxView.clicks(mLlOrderBody).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                    intent.putExtra("ORDER", order);
                    startActivity(intent);
                });
                RxView.clicks(mProgressQuery).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                    Intent intent = new Intent(mContext, ProgressQueryActivity.class);
                    intent.putExtra("ORDER", order);
                    startActivity(intent);
                });
                RxView.clicks(mMark).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                    Intent intent = new Intent(mContext, RemarkOrderActivity.class);
                    intent.putExtra("ORDER_ID", order.getOrderid());
                    startActivity(intent);
                });
            }
        }
    }
}
