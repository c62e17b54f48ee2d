/*
 * Shows a paged order list for one staff role (photographer, photographer assistant, makeup artist
 * or makeup assistant). The role comes as a string resource id in the arguments and also picks the
 * endpoint suffix and the list title. Requests go through one GsonRequest that reports back to
 * onResponse and onFailure with type up for a fresh page or down for the next page; those handlers
 * refill or extend the adapter and the tally line. Pull-to-refresh reuses the shared parameter
 * map, load-more copies it and adds paging fields, and a search replaces it. Each row can toggle
 * that role's completion state on the server.
 */
package net.jaltemex.studioproject.ui.activity.photography;

import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.https.CallBack;
import net.jaltemex.studioproject.https.ListCallBack;
import net.jaltemex.studioproject.https.okhttp.GsonRequest;
import net.jaltemex.studioproject.model.entity.Entity;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.model.entity.OrderForm;
import net.jaltemex.studioproject.model.entity.SearchType;
import net.jaltemex.studioproject.ui.activity.dress.ChoiceDressActivity;
import net.jaltemex.studioproject.ui.activity.dress.DressMatchActivity;
import net.jaltemex.studioproject.ui.activity.order.OrderDetailActivity;
import net.jaltemex.studioproject.ui.activity.order.RemarkOrderActivity;
import net.jaltemex.studioproject.ui.activity.strategy.StrategyEdit;
import net.jaltemex.studioproject.ui.adapter.CommonAdapter;
import net.jaltemex.studioproject.ui.fragment.BaseFragment;

/**
 * 前期管理界面
 */
public class ForeEndManageFragment extends BaseFragment implements ListCallBack<OrderForm> {

    /**
     * These are filled by ButterKnife.bind in onCreateView, and the request callbacks write to
     * them, so they must be bound before the first request fires.
     */
    @Bind(R.id.tab_tips)
    TextView tabTips;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in initView with no rows; refresh replaces its rows, loadMore appends to them and
     * clear empties them on search.
     */
    private ForeEndManageAdapter mAdapter;//适配器

    /**
     * A single request object for both list loads and completion toggles; for lists it calls back
     * into this fragment's onResponse and onFailure.
     */
    private GsonRequest mGsonRequest;
    /**
     * The shared query map: the first load and pull refresh send it as is, load more copies it,
     * and onSearchRefresh swaps in a new map.
     */
    private HashMap<String, String> mParams;

    /**
     * Paging state from the latest response of either type; load more reads its page time and page
     * number from it.
     */
    private OrderForm.PageDefault mPageDefault;//初始化信息
    private String mUrl;//抓取网址
    /**
     * String resource id of the role, such as R.string.home_makeup. It chooses the endpoint, the
     * completion type sent and the finished-time field read, and its text is the title of the
     * confirm dialog.
     */
    private int mActivityType;//fragment类型
    /**
     * Also passed to requestPhone with every dial request.
     */
    String title;//fragment类型，中文描述

    /**
     * Dial icon shown at the end of a phone number; its bounds are set once in onCreate.
     */
    private Drawable callNormal;
    /**
     * Flag from the latest response; only the value 1 makes the choose-dress button visible, and
     * the same value applies to every row.
     */
    private String selectdress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setCompoundDrawables draws a drawable with its own bounds, so they are set here to its
        // minimum size; with zero bounds the icon would not show.
        callNormal = getResources().getDrawable(R.drawable.call_normal);
        callNormal.setBounds(0, 0, callNormal.getMinimumWidth(), callNormal.getMinimumHeight());

        String a_value = "";//不同fragment的url的不同部分，只有这个网址不同
        Bundle bundle = getArguments();

        // The fragment must be created with arguments that hold this int and a MAP_PARAMS map.
        mActivityType = bundle.getInt("ACTIVITY_TITLE");//Fragment区分是什么fragment

        // For example, R.string.home_makeup_assistant gives the suffix dressindex2 and the makeup
        // assistant title; an id outside these four leaves the suffix empty and the title null.
        switch (mActivityType) {//Fragment区分是什么fragment
            case R.string.home_photography:
                a_value = "cameramanindex";
                title = "摄影师列表";
                break;
            case R.string.home_photography_assistant:
                a_value = "cameramanindex2";
                title = "摄影师助理列表";
                break;
            case R.string.home_makeup:
                a_value = "dressindex";
                title = "化妆师列表";
                break;
            case R.string.home_makeup_assistant:
                a_value = "dressindex2";
                title = "化妆师助理列表";
                break;
        }

        mUrl = "https://studio.example/index.php?g=cgapit&m=Orderlist&a=" + a_value;
        // The map from the arguments becomes the shared query map, and initView writes to it
        // directly.
        mParams = (HashMap<String, String>) bundle.getSerializable("MAP_PARAMS");
        // The third argument makes this fragment the ListCallBack for list requests.
        mGsonRequest = new GsonRequest(mContext, OrderForm.class, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_fore_end, container, false);
        // Binding must come first because initView and addListener use the bound views; initView
        // must also run before addListener, which attaches to the adapter that initView creates.
        ButterKnife.bind(this, mView);
        initView();
        addListener();
        return mView;
    }

    private void initView() {
        tabTips.setText("加载中...");
        mAdapter = new ForeEndManageAdapter(null, mContext);
        initRefreshRecyclerView(swipeRefreshLayout, recyclerView);
        initStatesRecyclerViewAdapter(mAdapter, recyclerView);

        // The loading state and the first request are posted 500 ms later through a Handler on the
        // calling thread; pagetype up marks this as a fresh page.
        new Handler().postDelayed(() -> {
            showEmptyLoading(swipeRefreshLayout);
            mParams.put("pagetype", "up");
            mGsonRequest.obtainList(mUrl, mParams);
        }, 500);
    }

    private void addListener() {
        //下拉刷新
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The swipe stays disabled until onResponse or onFailure with type up turns it back
            // on, so a second refresh cannot start while one is pending.
            swipeRefreshLayout.setEnabled(false);
            swipeRefreshLayout.setRefreshing(true);
            // Sends the shared map unchanged, so its pagetype is still up from initView or
            // onSearchRefresh.
            mGsonRequest.obtainList(mUrl, mParams);
        });
        //上拉加载
        mAdapter.setOnLoadMoreListener((o, footState) -> {
            // Copying the map keeps down, the page time and the page number out of the shared map,
            // so the next pull refresh still asks for a fresh page.
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            // Asks for the page after the last one received; for example, page 3 is requested when
            // the last response reported page 2.
            params.put("page", (mPageDefault.getPage() + 1) + "");
            mGsonRequest.obtainList(mUrl, params);
            // When load more starts from a failed footer, the adapter is put back into its loading
            // state for this retry.
            if (footState == CommonAdapter.FootState.FAULT) mAdapter.setLoading();
        });
    }

    /**
     * 条件搜索重新抓区
     */
    public void onSearchRefresh(SearchType data, String mKeyword) {
        // The new map drops every parameter that came from the arguments; only up, the keyword and
        // an optional type filter remain, and later refreshes and load-mores reuse them.
        mParams = new HashMap<>();
        mParams.put("pagetype", "up");
        mParams.put(data.getKeywordKey(), mKeyword);
        // The type filter is added only when the search type has a key, so a keyword-only search
        // sends just two entries.
        if (!TextUtils.isEmpty(data.getTypeKey())) {
            mParams.put(data.getTypeKey(), data.getTypeValue());
        }
        // Old rows are cleared before the request so the empty-state loading view shows instead of
        // stale results.
        mAdapter.clear();
        tabTips.setText("加载中...");
        showEmptyLoading(swipeRefreshLayout);
        mGsonRequest.obtainList(mUrl, mParams);
    }

    @Override
    public void onResponse(OrderForm or, String type) {
        // Paging state and the dress flag are taken from every response, whatever its type.
        mPageDefault = or.getPageDefault();
        selectdress = or.getSelectdress();
        switch (type) {
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                // An up response replaces all rows, then either the empty message or the list is
                // shown depending on whether this page had orders.
                mAdapter.refresh(or.getOrders());
                if (or.getOrders().size() == 0)
                    showEmptyEmpty("暂无订单");
                else
                    showItemView();
                // A server code other than 1 still shows the returned rows and adds the message as
                // a toast.
                if (or.getCode() != 1) {
                    showToast(or.getMessage());
                }
                break;
            case "down":
                // A down response only appends rows and leaves the swipe state alone.
                mAdapter.loadMore(or.getOrders());
                break;
        }
        // The tally combines the server's total with the adapter's current row count; for example,
        // a total of 45 after two pages of 20 reads 45 with 40 loaded.
        tabTips.setText("总计" + or.getResult_count() + "个订单,已加载" + mAdapter.getDataSize() + "个订单");
    }

    @Override
    public void onFailure(String error, String type) {
        switch (type) {
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                // A failed refresh shows the error screen only when no rows are loaded; otherwise
                // the existing rows stay and only the swipe state is reset.
                if (mAdapter.getDataList().size() == 0) {
                    tabTips.setText("加载失败,请轻触屏幕重试");
                    showEmptyError(error);
                }
                break;
            case "down":
                // A failed next page gives the adapter null instead of rows and reports the error
                // as a toast.
                mAdapter.loadMore(null);
                showToast(error);
                break;
        }
    }

    private void completeOrder(Order order) {
        // The progress dialog opened here is closed in both callbacks of the request below.
        showLoadingProgressDialog();
        String url = "https://studio.example/index.php?g=cgapit&m=Orderlist&a=shotOperation";
        String mFinishedState = "";
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", order.getOrderid());
        // For example, on the photographer list the type sent is 1 and the state read is
        // getCamerFinishedTime; with no matching role, no type is sent and the state stays empty.
        switch (mActivityType) {
            case R.string.home_photography://摄影师列表
                params.put("type", "1");
                mFinishedState = order.getCamerFinishedTime();
                break;
            case R.string.home_photography_assistant://摄影师助理列表
                params.put("type", "2");
                mFinishedState = order.getCamer2FinishedTime();
                break;
            case R.string.home_makeup://化妆师列表
                params.put("type", "3");
                mFinishedState = order.getDresserFinishedTime();
                break;
            case R.string.home_makeup_assistant://化妆师助理列表
                params.put("type", "4");
                mFinishedState = order.getDresser2FinishedTime();
                break;
        }

        Log.i(TAG, "mFinishedState:" + mFinishedState);
        // operationType 1 is sent when the order is currently 未完成 (not completed), and 2 in every
        // other case, including an empty state.
        params.put("operationType", "未完成".equals(mFinishedState) ? "1" : "2");
        mGsonRequest.function(url, params, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity e) {
                dismissProgressDialog();
                // Only on code 1 is the local field flipped between 未完成 and 已完成 (completed),
                // mirroring the server change, and the list redrawn so the button updates; the
                // message is shown as a toast either way.
                if (e.getCode() == 1) {
                    switch (mActivityType) {
                        case R.string.home_photography:
                            order.setCamerFinishedTime(order.getCamerFinishedTime().equals("未完成") ? "已完成" : "未完成");
                            break;
                        case R.string.home_photography_assistant:
                            order.setCamer2FinishedTime(order.getCamer2FinishedTime().equals("未完成") ? "已完成" : "未完成");
                            break;
                        case R.string.home_makeup:
                            order.setDresserFinishedTime(order.getDresserFinishedTime().equals("未完成") ? "已完成" : "未完成");
                            break;
                        case R.string.home_makeup_assistant:
                            order.setDresser2FinishedTime(order.getDresser2FinishedTime().equals("未完成") ? "已完成" : "未完成");
                            break;
                    }
                    mAdapter.notifyDataSetChanged();
                }
                showToast(e.getMessage());
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                showToast(error);
            }
        });
    }

    /**
     * Adapter for Order rows; each row gets an ItemViewHolder that reads from the adapter's list
     * and from the fragment's role, title and dress flag.
     */
    public class ForeEndManageAdapter extends CommonAdapter<Order> {

        public ForeEndManageAdapter(ArrayList<Order> mData, Context mContext) {
            super(mData, mContext);
        }

        @Override
        protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            View itemView = View.inflate(parent.getContext(), R.layout.item_fore_end_manage, null);
            return new ItemViewHolder(itemView);
        }

        @Override
        protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder mHolder = (ItemViewHolder) holder;
            mHolder.bingPosition(position);
        }

        /**
         * 点击电话号码时请求拨号
         */
        private void callPhone(String mOrderId, TextView mView) {
            // Only the first click in each one-second window requests a dial, for the given order
            // id with the role title.
            RxView.clicks(mView)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(aVoid -> requestPhone(mOrderId, "1", title));
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_order_number)
            TextView mTvOrderNumber;//流水号
            @Bind(R.id.tv_order_state)
            TextView mTvOrderState;//拍摄状态
            @Bind(R.id.tv_bride)
            TextView mTvBride;//新娘
            @Bind(R.id.tv_bride_phone)
            TextView mTvBridePhone;//新娘电话
            @Bind(R.id.tv_groom)
            TextView mTvGroom;//新郎
            @Bind(R.id.tv_groom_phone)
            TextView mTvGroomPhone;//新郎电话
            @Bind(R.id.ll_phone_body)
            LinearLayout mLlPhoneBody;//拨号布局
            @Bind(R.id.tv_package)
            TextView mTvPackage;//套餐类别
            @Bind(R.id.tv_photo_grade)
            TextView mTvPhotoGrade;//照片等级
            @Bind(R.id.tv_price)
            TextView mTvPrice;//价格
            @Bind(R.id.overdraft)
            TextView mOverdraft;//欠款
            @Bind(R.id.tv_photoDate)
            TextView mTvPhotoDate;//拍照日期
            @Bind(R.id.tv_arrived_shop_date)
            TextView mTvArrivedShopDate;//到店时间
            @Bind(R.id.tv_extra_photoDate)
            TextView mTvExtraPhotoDate;//额外拍摄
            @Bind(R.id.tv_woman_dress)
            TextView mTvWomanDress;//女方礼服
            @Bind(R.id.tv_man_dress)
            TextView mTvManDress;//男方礼服
            @Bind(R.id.tv_photography)
            TextView mTvPhotography;//摄影师
            @Bind(R.id.tv_makeup_artist)
            TextView mTvMakeupArtist;//化妆师
            @Bind(R.id.tv_photography_assistant)
            TextView mTvPhotographyAssistant;//摄影师助理
            @Bind(R.id.tv_makeup_artist_assistant)
            TextView mTvMakeupArtistAssistant;//化妆师助理
            @Bind(R.id.tv_photography_mark)
            TextView mTvPhotographyMark;//摄影备注
            @Bind(R.id.tv_location)
            TextView mTvLocation;//出品地点
            @Bind(R.id.ll_order_body)
            LinearLayout mLlOrderBody;// 整个布局点击跳转
            @Bind(R.id.btn_call_phone)
            Button mBtnCallPhone;// 拨打电话按钮
            @Bind(R.id.tv_complete)
            Button mTvComplete;//拍摄状态
            @Bind(R.id.btn_mark)
            Button mBtnMark;//添加摄影备注按钮
            @Bind(R.id.iv_photography)
            ImageView mIvPhotography;//  摄影师色块
            @Bind(R.id.iv_makeup_artist)
            ImageView mIvmakeupArtist;//化妆师色块
            @Bind(R.id.btn_sheying)
            Button mBtnSheYing;
            @Bind(R.id.ll)
            LinearLayout mLl;
            //选样时间
            @Bind(R.id.tv_select_yang_time)
            TextView mTvSelectYangTime;
            //选样日期
            @Bind(R.id.tv_select_yang_date)
            TextView mTvSelectYangDate;
            //选礼服
            @Bind(R.id.btn_choice_dress)
            Button mBtnChoiceDress;
            //礼服配置
            @Bind(R.id.btn_dress_match)
            Button mBtnDressMatch;


            /**
             * Finished state of the order last bound to this holder for the current role; the
             * complete button's look and the dialog text read it.
             */
            String mFinishedState;

            public ItemViewHolder(View itemView) {
                super(itemView);
                // Fills every @Bind field below from the row view before bingPosition uses them.
                ButterKnife.bind(this, itemView);
            }

            public void bingPosition(int position) {
                Order order = mDataList.get(position);
                // Each labeled line is a prefix value followed by the order field, so the label
                // and the data are set together.
                mTvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
                mTvOrderState.setText(order.getOrderStatus());
                mTvBride.setText(order.getWname());
                mTvGroom.setText(order.getMname());
                mTvBridePhone.setText(order.getWphone());
                mTvGroomPhone.setText(order.getMphone());

                // A bride number gets the dial icon and a click handler; an empty one has both
                // cleared, which matters because holders are reused for other orders.
                if (!TextUtils.isEmpty(order.getWphone())) {
                    mTvBridePhone.setCompoundDrawables(null, null, callNormal, null);
                    callPhone(order.getOrderid(), mTvBridePhone);
                } else {
                    mTvBridePhone.setCompoundDrawables(null, null, null, null);
                    mTvBridePhone.setOnClickListener(null);
                }

                // The groom number is dialable only when the bride has no number, so at most one
                // of the two shows the icon; in every other case its icon and click listener are
                // cleared.
                if (TextUtils.isEmpty(order.getWphone()) && !TextUtils.isEmpty(order.getMphone())) {
                    mTvGroomPhone.setCompoundDrawables(null, null, callNormal, null);
                    callPhone(order.getOrderid(), mTvGroomPhone);
                } else {
                    mTvGroomPhone.setCompoundDrawables(null, null, null, null);
                    mTvGroomPhone.setOnClickListener(null);
                }


                mTvPackage.setText(mPackage + order.getS2_name());
                mTvPhotoGrade.setText(mPhotoLevel + order.getLevelName());
                mTvPrice.setText(mPrice + order.getOrder_price());
                // An empty debt leaves the line blank instead of showing the label alone.
                mOverdraft.setText(order.getPackageDebt().isEmpty() ? "" : mArrears + order.getPackageDebt());
                mTvSelectYangTime.setText("选样时间：" + order.getSelectphotodate2());
                mTvSelectYangDate.setText("选样日期：" + order.getSelectphotodate());
                mTvPhotoDate.setText(mPhotoDate + order.getPhotodate());
                mTvArrivedShopDate.setText(mArriveDate + order.getArrivearea());
                mTvExtraPhotoDate.setText(mRePhotoDate + order.getPhotodate2());
                mTvWomanDress.setText(mWomanDress + order.getWoman());
                mTvManDress.setText(mManDress + order.getMan());
                mTvPhotography.setText(mPhotographer + order.getCameramand());

                // isdesigncamer values 1 and 2 pick different markers; 0 or any other value leaves
                // the background as it was.
                if (!"0".equals(order.getIsdesigncamer())) {
                    if ("1".equals(order.getIsdesigncamer())) {
                        mIvPhotography.setBackground(getResources().getDrawable(R.drawable.appoint));
                    } else if ("2".equals(order.getIsdesigncamer())) {
                        mIvPhotography.setBackground(getResources().getDrawable(R.drawable.order));
                    }
                }

                // A dress flag other than 1 hides the makeup marker here, but the dresser check
                // below sets its final visibility.
                if ("1".equals(order.getIsdesigndress())) {
                    mIvmakeupArtist.setBackground(getResources().getDrawable(R.drawable.appoint));
                } else {
                    mIvmakeupArtist.setVisibility(View.GONE);
                }
                mTvPhotographyAssistant.setText(mPhotographerAssistant + order.getCameramand2());
                mTvMakeupArtist.setText(mMakeupArtist + order.getDresser());
                mTvMakeupArtistAssistant.setText(mMakeupArtistAssistant + order.getDresser2());
                mTvPhotographyMark.setText(mPhotographyMark + order.getCameraman());
                mTvLocation.setText(mOutPlace + order.getSiteOut());
                //设置摄影师、化妆师图片是否显示

                if (order.getDresser().equals("未安排")) {
                    mIvmakeupArtist.setVisibility(View.GONE);
                } else {
                    mIvmakeupArtist.setVisibility(View.VISIBLE);
                }

                // Like the makeup marker above, the photographer marker is shown only when the
                // text is not 未安排 (not arranged).
                if (order.getCameramand().equals("未安排")) {
                    mIvPhotography.setVisibility(View.GONE);
                } else {
                    mIvPhotography.setVisibility(View.VISIBLE);
                }


                //是否显示换礼服按钮

                if (!TextUtils.isEmpty(selectdress)) {
                    // The dress flag comes from the list response rather than the order, so every
                    // row shows or hides this button alike.
                    if ("1".equals(selectdress)) {
                        mBtnChoiceDress.setVisibility(View.VISIBLE);
                    } else {
                        mBtnChoiceDress.setVisibility(View.GONE);
                    }
                } else {
                    mBtnChoiceDress.setVisibility(View.GONE);
                }

                // The role picks which finished-time field drives the complete button, and only
                // the photographer and makeup lists show the mLl section.
                switch (mActivityType) {
                    case R.string.home_photography://摄影师列表
                        mFinishedState = order.getCamerFinishedTime();
                        mLl.setVisibility(View.VISIBLE);
                        break;
                    case R.string.home_photography_assistant://摄影师助理列表
                        mFinishedState = order.getCamer2FinishedTime();
                        mLl.setVisibility(View.GONE);
                        break;
                    case R.string.home_makeup://化妆师列表
                        mFinishedState = order.getDresserFinishedTime();
                        mLl.setVisibility(View.VISIBLE);
                        break;
                    case R.string.home_makeup_assistant://化妆师助理列表
                        mFinishedState = order.getDresser2FinishedTime();
                        mLl.setVisibility(View.GONE);
                        break;
                }

                // Only the exact text 未完成 gives the red not-completed look; any other value, null
                // included, shows as completed.
                if ("未完成".equals(mFinishedState)) {
                    mTvComplete.setText("未完成");
                    mTvComplete.setBackgroundResource(R.drawable.button_cancel_selector);
                    mTvComplete.setTextColor(mCustomRed);
                } else {
                    mTvComplete.setText("已完成");
                    mTvComplete.setTextColor(mWhite);
                    mTvComplete.setBackgroundResource(R.drawable.button_ok_selector);
                }

                RxView.clicks(mTvComplete)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> {
                            // Confirming calls completeOrder for this row's order; the dialog
                            // title is the role's string, and the message names the state it will
                            // switch to.
                            showAlertDialog(true,
                                    (dialog, which) -> {
                                        if (DialogInterface.BUTTON_POSITIVE == which) {
                                            completeOrder(order);
                                        }
                                    }, getString(mActivityType)
                                    , "未完成".equals(mFinishedState) ? "更改为拍摄状态为已完成" : "更改为拍摄状态为未完成"
                                    , "确定", "取消");
                        });
                RxView.clicks(mBtnDressMatch)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> {
                            Intent intent = new Intent(mContext, DressMatchActivity.class);
                            intent.putExtra("ORDER_ID", order.getOrderid());
                            startActivity(intent);
                        });
                RxView.clicks(mBtnChoiceDress)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> {
                            Intent intent = new Intent(mContext, ChoiceDressActivity.class);
                            intent.putExtra("ORDER_ID", order.getOrderid());
                            startActivity(intent);
                        });
                // Unlike the phone text views, this button is wired for every row, whatever
                // numbers the order has.
                RxView.clicks(mBtnCallPhone)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> requestPhone(order.getOrderid(), "1", title));
                RxView.clicks(mBtnMark)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> {
                            Intent intent = new Intent(mContext, RemarkOrderActivity.class);
                            // The remark screen also gets the role id under ACTIVITY_TITLE, the
                            // same key this fragment reads from its own arguments.
                            intent.putExtra("ACTIVITY_TITLE", mActivityType);
                            intent.putExtra("ORDER_ID", order.getOrderid());
                            startActivity(intent);
                        });
                RxView.clicks(mLlOrderBody)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> {
                            Intent intent = new Intent(mContext, OrderDetailActivity.class);
                            // The whole Order object goes to the detail screen as the ORDER extra,
                            // while the other screens receive only the order id.
                            intent.putExtra("ORDER", order);
                            startActivity(intent);
                        });
                // Opens the strategy editor with the id under the lowercase key orderid, not the
                // ORDER_ID key used for the other screens.
                mBtnSheYing.setOnClickListener(v -> {
                    Intent intent = new Intent(getActivity(), StrategyEdit.class);
                    intent.putExtra("orderid", order.getOrderid());
                    startActivity(intent);
                });
            }

        }

    }

}
