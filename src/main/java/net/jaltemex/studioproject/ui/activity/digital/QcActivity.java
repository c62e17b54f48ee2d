/*
 * Shows a paged list of orders for quality checking, filtered by a tab (unfinished, finished, all)
 * and an optional search field, and lets the user flip an order's check status. Every list request
 * goes through obtainList with the shared mParams map. initView sends the first request after a
 * short delay. Tab changes, pull to refresh and search reuse or rebuild that map, while load-more
 * copies it and adds paging keys. Replies arrive in onResponse and onFailure, which treat "up" as
 * a full reload and "down" as an appended page. Tapping a row's status badge leads to
 * completeOrder, which updates the server and then the row.
 */
package net.jaltemex.studioproject.ui.activity.digital;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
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
import butterknife.OnClick;

import com.jakewharton.rxbinding.view.RxView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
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
import net.jaltemex.studioproject.ui.BaseActivity;
import net.jaltemex.studioproject.ui.activity.order.OrderDetailActivity;
import net.jaltemex.studioproject.ui.activity.order.RemarkOrderActivity;
import net.jaltemex.studioproject.ui.activity.strategy.StrategyEdit;
import net.jaltemex.studioproject.ui.adapter.CommonAdapter;
import net.jaltemex.studioproject.ui.dialog.DateDialog;
import net.jaltemex.studioproject.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.widget.TabLayout;

/**
 * 功能：质检界面
 */
public class QcActivity extends BaseActivity implements OrderSearchPopupWindow.OnItemSelectedListener,
        ListCallBack<OrderForm>, TabLayout.OnTabSelectedListener {

    /**
     * Query keys for the list request. pagetype, type and the search keys stay here between calls,
     * so a tab change or refresh keeps the last search, while the search button replaces the whole
     * map.
     */
    private HashMap<String, String> mParams = new HashMap<>();

    @Bind(R.id.choice_type)
    TextView choiceType;
    @Bind(R.id.input_keyword)
    EditText inputKeyword;
    @Bind(R.id.tab_tips)
    TextView tabTips;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.tabs)
    TabLayout mTabs;

    /**
     * Pattern for the date shown on a row once its order is marked complete.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd ");//设置日期格式

    private OrderSearchPopupWindow mPopupWindow;
    /**
     * The search option last chosen in the popup. Its keyword key, type key and type value become
     * the search parameters.
     */
    private SearchType mPopData;
    private GsonRequest mGsonRequest;
    private DateDialog mDateDialog;
    private QualityAdapter mAdapter;
    /**
     * Paging state from the most recent reply; load-more reads its pagetime and page from here.
     */
    private OrderForm.PageDefault mPageDefault;

    /**
     * List endpoint, set in initView and used by every obtainList call.
     */
    private String mUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule, R.string.qc);
        // Binding must come before initView, which uses the bound tabs, text views and list.
        ButterKnife.bind(this);
        initView();
        // addListener runs after initView because it attaches listeners to mDateDialog and
        // mAdapter, which initView creates.
        addListener();
    }

    protected void initView() {
        mDateDialog = new DateDialog(mContext);
        // Options offered by the search popup. The first two search by keyword, and the rest
        // search by a date type, each with its own type value.
        ArrayList<SearchType> dataList = new ArrayList<>();
        dataList.add(new SearchType("订单号", "keyword", "searchtype", "1", 1));
        dataList.add(new SearchType("姓名", "keyword", "searchtype", "2", 1));
        dataList.add(new SearchType("选样日期", "photodate", "datetype", "6", 0));
        dataList.add(new SearchType("拍照日期", "photodate", "datetype", "1", 0));
        dataList.add(new SearchType("质检日期", "photodate", "datetype", "2", 0));
        dataList.add(new SearchType("初修日期", "photodate", "datetype", "3", 0));
        dataList.add(new SearchType("精修日期", "photodate", "datetype", "4", 0));
        dataList.add(new SearchType("调色日期", "photodate", "datetype", "5", 0));

        // Tab titles are unfinished, finished and all; onTabSelected maps them to poistion 1, 2
        // and 3.
        mTabs.setTitle(new String[]{"未完成", "已完成", "全部"}, 0, false, this);
        mUrl = "https://api.example/index.php?g=cgapit&m=orderManager&a=tiaoxiuzhijianindex";
        mPopupWindow = new OrderSearchPopupWindow(mContext, dataList, 0, this);
        tabTips.setText("加载中...");
        mGsonRequest = new GsonRequest(mContext, OrderForm.class, this);
        // The adapter starts with no data; the first reply fills it.
        mAdapter = new QualityAdapter(null, mContext);
        initRefreshRecyclerView(swipeRefreshLayout, recyclerView);
        initStatesRecyclerViewAdapter(mAdapter, recyclerView);
        // The first load waits 500 ms after setup, then sends pagetype up and type 1, which
        // matches the first tab and the initial value of poistion.
        new Handler().postDelayed(() -> {
            showEmptyLoading(swipeRefreshLayout);
            mParams.put("pagetype", "up");
            String orderId = getIntent().getStringExtra("ORDER_ID");
            // When the screen is launched with an ORDER_ID extra, the first request searches by
            // that id using the current search option and shows the id in the field.
            if (orderId != null) {
                mParams.put(mPopData.getKeywordKey(), orderId);
                mParams.put(mPopData.getTypeKey(), mPopData.getTypeValue());
                inputKeyword.setText(orderId);
            }
            mParams.put("type", "1");
            obtainList(mParams);
        }, 500);
    }

    protected void addListener() {
        // A date picked in the dialog becomes the search text.
        mDateDialog.setDateDialogListener(pickerDate -> inputKeyword.setText(pickerDate));
        //选择时间点击和焦点监听
        inputKeyword.setOnClickListener(view -> {
            // A field whose input type is TYPE_NULL accepts no typing, so clicking it or giving it
            // focus opens the date dialog instead.
            if (inputKeyword.getInputType() == InputType.TYPE_NULL) mDateDialog.showDialog("选择日期");
        });
        inputKeyword.setOnFocusChangeListener((v, hasFocus) -> {
            if (inputKeyword.getInputType() == InputType.TYPE_NULL && hasFocus)
                mDateDialog.showDialog("选择日期");
        });
        // Pull to refresh disables itself until the reply arrives, so a second pull cannot start
        // another reload. onResponse and onFailure re-enable it for "up" replies.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(true);
            swipeRefreshLayout.setEnabled(false);
            // Sets type from the current tab, then reloads with the rest of mParams unchanged, so
            // any active search is kept.
            if (poistion == 1) {
                mParams.put("type", "1");
            } else if (poistion == 2) {
                mParams.put("type", "2");
            } else if (poistion == 3) {
                mParams.put("type", "3");
            }
            obtainList(mParams);
        });
        // Load-more sends a copy of mParams so the paging keys never leak into later reloads.
        // Example: if the last reply reported page 2, this asks for page "3" with pagetype down
        // and the server's pagetime.
        mAdapter.setOnLoadMoreListener((object, footState) -> {
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", "" + (mPageDefault.getPage() + 1));
            obtainList(params);
            // When the footer is in the FAULT state after a failed page, this call returns it to
            // loading for the retry.
            if (footState == CommonAdapter.FootState.FAULT) mAdapter.setLoading();
        });
    }

    /**
     * 上传质检状态
     */
    private void completeOrder(Order order) {
        // Sends type 2 with optype 1 when the order currently reads unfinished and 0 otherwise, so
        // the request asks for the opposite of the state shown.
        String url = "https://api.example/index.php?g=cgapit&m=orderManager&a=updateorderstatus";
        HashMap<String, String> params = new HashMap<>();
        // The progress dialog is dismissed in both callbacks.
        showLoadingProgressDialog();
        params.put("orderid", order.getOrderid());
        params.put("type", "2");
        params.put("optype", "未完成".equals(order.getPinGuanTime()) ? "1" : "0");
        mGsonRequest.function(url, params, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity entity) {
                dismissProgressDialog();
                if (entity.getCode() == 1) {
                    // Toggles the row locally only after the server returns code 1. A completed
                    // order shows the current date, with its trailing space, and an
                    // uncompleted one shows "未完成". The date is read at this moment, so a screen left
                    // open past midnight stamps the current day.
                    order.setPinGuanTime(order.getPinGuanTime().equals("未完成") ? dateFormat.format(new Date()) : "未完成");
                    mAdapter.notifyDataSetChanged();
                    showToast("提交成功");
                } else {
                    // For any code other than 1, the server's message is shown and the row is left
                    // unchanged.
                    showToast(entity.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                showToast(error);
            }
        });
    }

    @OnClick({R.id.choice_type, R.id.btn_search})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.choice_type:
                // The popup reports the chosen option back through onItemSelect.
                mPopupWindow.showPopupWindow(view);
                break;
            case R.id.btn_search:
                String keyword = inputKeyword.getText().toString();
                // An empty keyword sends nothing and shows the field's hint as a toast. The hint
                // names the current search option.
                if (TextUtils.isEmpty(keyword)) {
                    showToast(inputKeyword.getHint().toString());
                    break;
                }
                hideKeyboard(view);
                // A fresh map drops the keys of any earlier search, so only the current option's
                // keys, pagetype and the tab's type are sent.
                mParams = new HashMap<>();
                mParams.put("pagetype", "up");
                mParams.put(mPopData.getKeywordKey(), keyword);
                mParams.put(mPopData.getTypeKey(), mPopData.getTypeValue());
                if (poistion == 1) {
                    mParams.put("type", "1");
                } else if (poistion == 2) {
                    mParams.put("type", "2");
                } else if (poistion == 3) {
                    mParams.put("type", "3");
                }
                // The list is cleared before the new search so stale rows do not show while it
                // loads.
                mAdapter.clear();
                tabTips.setText("加载中...");
                showEmptyLoading(swipeRefreshLayout);
                obtainList(mParams);
                break;
        }
    }

    @Override
    public void onItemSelect(SearchType data) {
        // Switching options clears the field and sets its hint to "please select" for options
        // whose input type is TYPE_NULL, or "please enter" otherwise, followed by the option name.
        // The input type is then copied so the click and focus listeners know when to open the
        // date picker.
        mPopData = data;
        inputKeyword.setText("");
        inputKeyword.setHint((mPopData.getInputType() == InputType.TYPE_NULL ? "请选择" : "请输入") + data.getName());
        inputKeyword.setInputType(mPopData.getInputType());
        choiceType.setText(data.getName());
    }

    private void obtainList(HashMap<String, String> params) {
        // Captures the tab at send time. The check handed to GsonRequest compares it with poistion
        // when called, so it turns false once the user has switched tabs.
        final int requestTab = poistion;
        mGsonRequest.obtainList(mUrl, params, () -> requestTab == poistion);
    }

    @Override
    public void onResponse(OrderForm orderForm, String type) {
        // mPageDefault is replaced on every reply, up or down, so load-more continues from the
        // latest page.
        mPageDefault = orderForm.getPageDefault();
        switch (type) {
            // "up" replaces the list and shows the empty view when no orders came back; "down"
            // appends the page.
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                mAdapter.refresh(orderForm.getOrders());
                if (orderForm.getOrders().size() == 0) showEmptyEmpty("暂无订单");
                else showItemView();
                break;
            case "down":
                mAdapter.loadMore(orderForm.getOrders());
                break;
        }
        // Example: a result_count of 40 with 20 rows loaded reads "总计40个订单,已加载20个订单" (40 orders in
        // total, 20 loaded).
        tabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getDataSize() + "个订单");
    }


    @Override
    public void onFailure(String error, String type) {
        switch (type) {
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                // A failed reload keeps any rows already shown and switches to the error view only
                // when the list is empty.
                if (mAdapter.getDataList().size() == 0) {
                    tabTips.setText("加载失败,请轻触屏幕重试");
                    showEmptyError(error);
                }
                break;
            case "down":
                mAdapter.loadMore(null);
                showToast(error);
                break;
        }
    }

    /**
     * The selected tab as 1, 2 or 3, one more than the TabLayout position. The same number is sent
     * as "type", and it starts at 1 for the first tab.
     */
    private int poistion = 1;

    @Override
    public void onTabSelected(int position, String tabTitle) {
        // Each case sets poistion before calling obtainList so the request captures the new tab.
        // The refresh spinner stays on and pull is disabled until the reply.
        switch (position) {
            case 0:
                swipeRefreshLayout.setRefreshing(true);
                swipeRefreshLayout.setEnabled(false);
                poistion = 1;
                mParams.put("type", "1");
                obtainList(mParams);
                break;
            case 1:
                swipeRefreshLayout.setRefreshing(true);
                swipeRefreshLayout.setEnabled(false);
                poistion = 2;
                mParams.put("type", "2");
                obtainList(mParams);
                break;
            case 2:
                swipeRefreshLayout.setRefreshing(true);
                swipeRefreshLayout.setEnabled(false);
                poistion = 3;
                mParams.put("type", "3");
                obtainList(mParams);
                break;
        }
    }

    /**
     * Adapter for the order rows. Rows are read from CommonAdapter's mDataList, and this class
     * only creates and fills the item views.
     */
    public class QualityAdapter extends CommonAdapter<Order> {

        public QualityAdapter(ArrayList<Order> dataList, Context context) {
            super(dataList, context);
        }

        @Override
        protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            // Inflated with no parent, so layout params on the root of item_quality are not
            // applied.
            View view = View.inflate(parent.getContext(), R.layout.item_quality, null);
            return new ItemViewHolder(view);
        }

        @Override
        protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.bindPosition(position);
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.ll_order_body)
            LinearLayout mLlOrderBody;
            @Bind(R.id.btn_sheying)
            Button mBtnSheYing;
            @Bind(R.id.tv_order_number)
            TextView mTvOrderNumber;
            @Bind(R.id.mark)
            Button mMark;
            @Bind(R.id.tv_order_state)
            TextView mTvOrderState;
            @Bind(R.id.tv_extra_name)
            Button mTvExtraName;
            @Bind(R.id.tv_bride)
            TextView mTvBride;
            @Bind(R.id.tv_groom)
            TextView mTvGroom;
            @Bind(R.id.tv_package)
            TextView mTvPackage;
            @Bind(R.id.tv_price)
            TextView mTvPrice;
            @Bind(R.id.tv_photo_date)
            TextView mTvPhotoDate;
            @Bind(R.id.tv_rephotograph_date)
            TextView mTvRephotographDate;
            @Bind(R.id.tv_photography)
            TextView mTvPhotography;
            @Bind(R.id.tv_makeup_artist_extra)
            TextView mTvMakeupArtistExtra;
            @Bind(R.id.tv_early_repair)
            TextView mTvEarlyRepair;
            @Bind(R.id.tv_final_repair)
            TextView mTvFinalRepair;
            @Bind(R.id.tv_sample_group)
            TextView mTvSampleGroup;
            @Bind(R.id.tv_sample)
            TextView mTvSample;
            @Bind(R.id.tv_select_sample)
            TextView mTvSelectSample;
            @Bind(R.id.tv_select_time)
            TextView mTvSelectTime;
            @Bind(R.id.tv_quality)
            TextView mTvQuality;
            @Bind(R.id.tv_quality_completeDate)
            TextView mTvQualityCompleteDate;

            ItemViewHolder(View view) {
                super(view);
                // Fills the @Bind fields from this row's view.
                ButterKnife.bind(this, view);
            }

            public void bindPosition(int position) {
                // All texts and listeners are reset on every bind because the holder is reused for
                // different orders.
                Order order = mDataList.get(position);
                mTvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
                mTvOrderState.setText(order.getOrderStatus());
                mTvBride.setText(order.getWname());
                mTvGroom.setText(order.getMname());
                mTvPackage.setText(mPackage + order.getS2_name());
                mTvPrice.setText(mPrice + order.getOrder_price());
                mTvPhotoDate.setText(mPhotoDate + order.getPhotodate());
                // An empty second photo date clears the line instead of showing the label alone.
                mTvRephotographDate.setText(order.getPhotodate2().isEmpty() ? "" : (mRePhotoDate + order.getPhotodate2()));
                mTvPhotography.setText(mPhotographer + order.getCameramand());
                mTvMakeupArtistExtra.setText(mMakeupArtist + order.getDresser());
                mTvEarlyRepair.setText(mPrimaryModify + order.getChuXiuWorker());
                mTvFinalRepair.setText(mFinalModify + order.getJingXiuWorker());
                mTvQuality.setText(mQc + order.getPinGuanWorker());
                mTvQualityCompleteDate.setText(mCompleteDate + order.getPinGuanTime());
                mTvSampleGroup.setText("选样分组:\t" + order.getTaskgroup());
                mTvSample.setText(mSampler + order.getSelectPhotoWorker());
                mTvSelectSample.setText(mSampleDate + order.getSelectphotodate());
                mTvSelectTime.setText(mSamplePeriod + order.getSelectphotoarea());
                // The badge shows unfinished in red or finished in white, depending on whether
                // PinGuanTime still reads "未完成". completeOrder flips that value, and
                // notifyDataSetChanged then redraws the badge.
                if ("未完成".equals(order.getPinGuanTime())) {
                    mTvExtraName.setText("未完成");
                    mTvExtraName.setTextColor(mContext.getResources().getColor(R.color.custom_red));
                    mTvExtraName.setBackgroundResource(R.drawable.button_cancel_selector);
                } else {
                    mTvExtraName.setText("已完成");
                    mTvExtraName.setTextColor(mContext.getResources().getColor(R.color.white));
                    mTvExtraName.setBackgroundResource(R.drawable.button_ok_selector);
                }
                // The listener captures this row's order. Replacing it on each bind keeps the id
                // in step with the order shown.
                mBtnSheYing.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(QcActivity.this, StrategyEdit.class);
                        intent.putExtra("orderid",order.getOrderid());
                        startActivity(intent);
                    }
                });
                // Taps within one second after the first are ignored. The dialog text states the
                // status the order will switch to.
                RxView.clicks(mTvExtraName)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> {
                            showAlertDialog((DialogInterface dialog, int which) -> {
                                        // -1 is DialogInterface.BUTTON_POSITIVE, the confirm
                                        // button, so only confirming sends the update.
                                        if (-1 == which) completeOrder(order);
                                    }, getString(R.string.qc),
                                    "未完成".equals(order.getPinGuanTime()) ? "更改订单状态为已完成" : "更改订单状态为未完成", "确定", "取消");
                        });
                // Tapping the row body opens the order detail screen with the whole order passed
                // as an extra.
                RxView.clicks(mLlOrderBody).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                    intent.putExtra("ORDER", order);
                    startActivity(intent);
                });
                // The mark button opens the remark screen for this order id.
                RxView.clicks(mMark).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    Intent intent = new Intent(mContext, RemarkOrderActivity.class);
                    intent.putExtra("ORDER_ID", order.getOrderid());
                    startActivity(intent);
                });
            }
        }
    }
}
