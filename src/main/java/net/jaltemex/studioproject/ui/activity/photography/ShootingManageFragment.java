/*
 * Shows a pull-to-refresh list of orders from one endpoint, loaded one page at a time. Each row
 * can place a call, arrange a shooting schedule, add a remark or open the order details. The
 * request parameters arrive as a serialized map in the fragment arguments, and GsonRequest sends
 * them. Results come back through onResponse or onFailure with the type "up" (first page or
 * refresh) or "down" (next page). Each response replaces the paging state that the next load-more
 * reads, and a successful "up" hands grade levels and top types to the host activity.
 */
package net.jaltemex.studioproject.ui.activity.photography;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.GsonBuilder;
import com.jakewharton.rxbinding.view.RxView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.https.ListCallBack;
import net.jaltemex.studioproject.https.okhttp.GsonRequest;
import net.jaltemex.studioproject.model.TopType;
import net.jaltemex.studioproject.model.entity.BuildOrder;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.model.entity.OrderForm;
import net.jaltemex.studioproject.ui.activity.order.OrderDetailActivity;
import net.jaltemex.studioproject.ui.activity.order.RemarkOrderActivity;
import net.jaltemex.studioproject.ui.adapter.CommonAdapter;
import net.jaltemex.studioproject.ui.fragment.BaseFragment;

import rx.functions.Action1;

/**
 * Serves as its own ListCallBack, so every list result that mGsonRequest gets lands in onResponse
 * or onFailure below.
 */
public class ShootingManageFragment extends BaseFragment implements ListCallBack<OrderForm> {

    /**
     * Links the schedule screen's result to onActivityResult. The row starts that screen through
     * this fragment, so the result arrives here.
     */
    private static final int ARRANGE_SCHEDULE_REQUEST_CODE = 222;
    @Bind(R.id.tab_tips)
    TextView tabTips;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Base query for every request. The first load writes pagetype "up" into this shared map,
     * while load-more works on a copy.
     */
    private HashMap<String, String> mPrams;
    private GsonRequest mGsonRequest;
    private String mUrl;
    private ShootingManageAdapter mAdapter;
    /**
     * Paging state from the latest response. It stays null until the first response arrives, so
     * load-more must not run before then.
     */
    private OrderForm.PageDefault mPageDefault;
    private Drawable callNormal;
    ShootingManageFragmentCallBack callBack;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement ShootingManageFragmentCallBack; any other context makes this
        // cast throw a ClassCastException.
        callBack = ((ShootingManageFragmentCallBack) context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callNormal = getResources().getDrawable(R.drawable.call_normal);
        // setCompoundDrawables uses the drawable's bounds as they stand, so the bounds are set
        // once here to the drawable's minimum size. Without them the icon would draw with empty
        // bounds.
        callNormal.setBounds(0, 0, callNormal.getMinimumWidth(), callNormal.getMinimumHeight());
        // The fragment must be created with arguments that hold a HashMap<String, String> under
        // the key "params".
        mPrams = (HashMap<String, String>) getArguments().getSerializable("params");
        Log.i(TAG, "mPrams:" + mPrams);
        mUrl = "https://studio.example/index.php?g=cgapit&m=Orderlist&a=realitypat";
        // The custom naming strategy controls how JSON keys map onto OrderForm's fields; see
        // EmptyStrategy.
        mGsonRequest = new GsonRequest(mContext, OrderForm.class, this, new GsonBuilder().setFieldNamingStrategy(new EmptyStrategy()).create());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_shooting_manage, container, false);
        // Fills tabTips, recyclerView and swipeRefreshLayout. onActivityCreated, which runs after
        // this method, uses them.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run first, because addListener attaches a listener to mAdapter, which
        // initView creates.
        initView();
        addListener();
    }

    private void initView() {
        tabTips.setText("加载中...");
        // No list is passed here; orders arrive later through refresh and loadMore.
        mAdapter = new ShootingManageAdapter(null, mContext);
        initRefreshRecyclerView(swipeRefreshLayout, recyclerView);
        initStatesRecyclerViewAdapter(mAdapter, recyclerView);

        // The first page is requested 500 ms after setup with pagetype "up", so its result takes
        // the "up" branch of onResponse.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showEmptyLoading(swipeRefreshLayout);
                // The value is written into the shared map. Later pull-to-refresh calls send
                // mPrams unchanged, so they also request the "up" page.
                mPrams.put("pagetype", "up");
                mGsonRequest.obtainList(mUrl, mPrams);
            }
        }, 500);
    }


    private void addListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Disabling the layout while the request runs blocks a second pull. The "up"
                // branches of onResponse and onFailure enable it again.
                swipeRefreshLayout.setEnabled(false);
                swipeRefreshLayout.setRefreshing(true);
                mGsonRequest.obtainList(mUrl, mPrams);
            }
        });

        mAdapter.setOnLoadMoreListener(new CommonAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore(Object o, CommonAdapter.FootState footState) {
                // Works on a copy so that "down" and the paging values do not overwrite the "up"
                // settings in mPrams. Example: if the last response reported page 2, this asks for
                // page "3" with that response's pagetime.
                HashMap<String, String> params = new HashMap<>();
                params.putAll(mPrams);
                params.put("pagetype", "down");
                params.put("pagetime", mPageDefault.getPagetime());
                params.put("page", "" + (mPageDefault.getPage() + 1));
                mGsonRequest.obtainList(mUrl, params);
                // When the footer is in the FAULT state, this call sets the adapter back to
                // loading for the retry.
                if (footState == CommonAdapter.FootState.FAULT)
                    mAdapter.setLoading();
            }
        });

    }

    @Override
    public void onResponse(OrderForm orderForm, String type) {
        // Stored before the switch, so both a refresh and a next page move the paging state
        // forward.
        mPageDefault = orderForm.getPageDefault();
        switch (type) {
            case "up":
                callBack.listFistSuccess(orderForm.getLevels(), orderForm.getToptype());
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                mAdapter.refresh(orderForm.getOrders());
                // An empty first page shows the empty view with a no-orders message instead of the
                // list.
                if (orderForm.getOrders().size() == 0) {
                    showEmptyEmpty("暂无订单");
                } else {
                    showItemView();
                }
                break;
            case "down":
                mAdapter.loadMore(orderForm.getOrders());
                break;
        }
        // Runs for both types. Example: 35 results with 20 rows loaded gives "总计35个订单,已加载20个订单".
        tabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getDataSize() + "个订单");
    }

    @Override
    public void onFailure(String error, String type) {
        switch (type) {
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                // The error view replaces the list only when it is empty. If rows are already
                // shown, a failed refresh keeps them and only stops the spinner.
                if (mAdapter.getDataList().size() == 0) {
                    tabTips.setText("加载失败,请轻触屏幕重试");
                    showEmptyError(error);
                }
                break;
            case "down":
                // Passes null to the adapter for the failed page and shows the error as a toast.
                mAdapter.loadMore(null);
                showToast(error);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ARRANGE_SCHEDULE_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // The schedule screen returns a date, a time and an order id. Each row with
                    // that order id stores the time in arrivearea and the date in photodate2,
                    // which the rows show as the arrived-shop date and the rephotograph date.
                    String date = data.getStringExtra("date");
                    String time = data.getStringExtra("time");
                    String orderid = data.getStringExtra("orderid");
                    for (Order order : mAdapter.getDataList()) {
                        if (order.getOrderid().equals(orderid)) {
                            order.setArrivearea(time);
                            order.setPhotodate2(date);
                        }
                    }
                    // Rebinds every row, because the positions of the changed rows are not
                    // tracked.
                    mAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Inner, non-static adapter that reads the fragment's callNormal icon and starts activities
     * through the fragment. Its rows come from CommonAdapter's mDataList.
     */
    public class ShootingManageAdapter extends CommonAdapter<Order> {

        public ShootingManageAdapter(ArrayList<Order> dataList, Context context) {
            super(dataList, context);
        }

        @Override
        protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.item_shootingmanage, null);
            return new ItemViewHolder(view);
        }

        @Override
        protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.bindPosition(position);
        }

        /**
         * Turns mView into a throttled click target that requests a call for the order id. At most
         * one click per second gets through.
         */
        private void callPhone(final String orderid, TextView mView) {
            RxView.clicks(mView).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    requestPhone(orderid, "1", "安排拍照时间");
                }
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
            @Bind(R.id.tv_grade)
            TextView mTvGrade;
            @Bind(R.id.tv_price)
            TextView mTvPrice;
            @Bind(R.id.tv_arrearage)
            TextView mTvArrearage;
            @Bind(R.id.tv_photo_date)
            TextView mTvPhotoDate;
            @Bind(R.id.tv_arrived_shop_date)
            TextView mTvArrivedShopDate;
            @Bind(R.id.tv_reserve_date)
            TextView mTvReserveDate;
            @Bind(R.id.tv_rephotograph_date)
            TextView mTvRephotographDate;
            @Bind(R.id.ll_order_item_body)
            LinearLayout mLlOrderItemBody;
            @Bind(R.id.tv_arrange_schedule)
            Button mTvArrangeSchedule;
            @Bind(R.id.tv_extra_name)
            Button mTvExtraName;

            int position;

            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            /**
             * Fills the row from mDataList at position and wires its click handlers again. Holders
             * are reused, so each view state set in one branch is reset in the other.
             */
            public void bindPosition(int position) {
                this.position = position;

                final Order order = mDataList.get(position);
                mTvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
                mTvOrderState.setText(order.getIsreplace());
                mTvBride.setText(order.getWname());
                mTvBridePhone.setText(order.getWphone());
                mTvGroom.setText(order.getMname());
                mTvGroomPhone.setText(order.getMphone());

                // At most one call icon appears: the bride's number when it is present, otherwise
                // the groom's. Example: with both numbers set, only the bride's is tappable; with
                // the bride's empty and the groom's set, only the groom's is tappable.
                if (!TextUtils.isEmpty(order.getWphone())) {
                    mTvBridePhone.setCompoundDrawables(null, null, callNormal, null);
                    callPhone(order.getOrderid(), mTvBridePhone);
                } else {
                    mTvBridePhone.setCompoundDrawables(null, null, null, null);
                    mTvBridePhone.setOnClickListener(null);
                }
                if (TextUtils.isEmpty(order.getWphone()) && !TextUtils.isEmpty(order.getMphone())) {
                    mTvGroomPhone.setCompoundDrawables(null, null, callNormal, null);
                    callPhone(order.getOrderid(), mTvGroomPhone);
                } else {
                    mTvGroomPhone.setCompoundDrawables(null, null, null, null);
                    mTvGroomPhone.setOnClickListener(null);
                }

                mTvPackage.setText(mPackage + order.getS2_name());
                mTvGrade.setText(mPhotoLevel + order.getPhotolevel());
                mTvPrice.setText(mPrice + order.getOrder_price());
                mTvArrearage.setText(mArrears + order.getQiankuan());
                // INVISIBLE keeps the row's layout space. Only a null arrears value hides the
                // text; an empty string is still shown.
                mTvArrearage.setVisibility((order.getQiankuan() == null) ? View.INVISIBLE : View.VISIBLE);
                mTvArrivedShopDate.setText(mArriveDate + order.getArrivearea());
                mTvPhotoDate.setText(mPhotoDate + order.getPhotodate());
                mTvRephotographDate.setText(mRePhotoDate + order.getPhotodate2());
                mTvReserveDate.setText(mReserveDate + order.getBooksuccessdate());

                // getPhotodate2() must not be null here. The rephotograph date is hidden when it
                // is empty or equals "未安排", the text for a date not yet arranged.
                mTvRephotographDate.setVisibility(order.getPhotodate2().isEmpty() || "未安排".equals(order.getPhotodate2()) ? View.INVISIBLE : View.VISIBLE);
                RxView.clicks(mTvArrangeSchedule).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // getPhotolevelid() must not be null. An order without a shooting level
                        // gets a toast instead of the schedule screen.
                        if (order.getPhotolevelid().isEmpty()) {
                            showToast("该订单无拍摄等级,请先设置拍摄等级");
                        } else {
                            Intent intent = new Intent(mContext, ArrangeScheduleActivity.class);
                            intent.putExtra("ORDER", order);
                            // The activity is started from the fragment, so its result returns to
                            // this fragment's onActivityResult under
                            // ARRANGE_SCHEDULE_REQUEST_CODE.
                            startActivityForResult(intent, ARRANGE_SCHEDULE_REQUEST_CODE);
                        }
                    }
                });
                RxView.clicks(mTvExtraName).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        Intent intent = new Intent(mContext, RemarkOrderActivity.class);
                        // Passes the string resource id, not the resolved text.
                        intent.putExtra("ACTIVITY_TITLE", R.string.home_urge_shoot);
                        intent.putExtra("ORDER_ID", order.getOrderid());
                        startActivity(intent);
                    }
                });

                // A throttled click on the row body opens the detail screen for this row's order.
                RxView.clicks(mLlOrderItemBody).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        Intent intent = new Intent(mContext, OrderDetailActivity.class);
                        intent.putExtra("ORDER", order);
                        startActivity(intent);
                    }
                });
            }
        }
    }


    /**
     * The host activity implements this interface. It receives the grade levels and top types
     * after every successful first-page or refresh load.
     */
    public interface ShootingManageFragmentCallBack {
        void listFistSuccess(ArrayList<BuildOrder.Grade> levels, ArrayList<TopType> topTypes);
    }

    /**
     * Keeps each JSON key equal to the Java field name, with one exception: the field siteout is
     * read from the key "empty_no_sense", so a JSON "siteout" value is not mapped onto it.
     */
    private class EmptyStrategy implements FieldNamingStrategy {
        @Override
        public String translateName(Field f) {
            if ("siteout".equals(f.getName()))
                return "empty_no_sense";
            return f.getName();
        }
    }
}
