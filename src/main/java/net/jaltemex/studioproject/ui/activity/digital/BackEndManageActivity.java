/*
 * Lists orders for one of three back-end work stages, chosen by the string-resource id passed as
 * ACTIVITY_TITLE, and lets staff search, page, filter by tab and toggle each order's done state.
 * onCreate stores the stage id. initDialog then uses it to choose the list endpoint and the search
 * types, and after a 500 ms delay the first page is requested through obtainList. Search, the tabs
 * and pull-to-refresh all update the shared mParams map in place and reload from it. Every list
 * reply arrives at onResponse or onFailure: type "up" replaces the adapter's rows and "down"
 * appends the next page. The inner adapter draws each Order for the same stage, and its row
 * buttons open confirmation dialogs that call completeOrder or completeOrder2, or start other
 * screens with the order.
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
 * 调色管理,精修管理,初修管理
 */
public class BackEndManageActivity extends BaseActivity implements OrderSearchPopupWindow.OnItemSelectedListener, ListCallBack<OrderForm>, TabLayout.OnTabSelectedListener {

    /**
     * ButterKnife.bind(this) in onCreate fills these six fields. They are null before that call,
     * and initView depends on them.
     */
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
     * Holds a string-resource id that serves as the title and as the stage selector in every
     * switch. The default R.string.app_name matches no case: mUrl then ends in "a=" and
     * completeOrder sends no column.
     */
    private int mActivityType;
    private BackEndManageActivity.BackEndManageAdapter mAdapter;
    private String mUrl;

    private DateDialog mDateDialog;
    private GsonRequest mGsonRequest;
    private HashMap<String, String> mParams = new HashMap<>();
    private OrderSearchPopupWindow mPopupWindow;
    /**
     * Holds the paging cursor from the latest reply of either type. Load-more reads its pagetime
     * and page, so at least one reply must have arrived before the footer asks for more.
     */
    private OrderForm.PageDefault mPageDefault;
    /**
     * Holds the current search type. Only onItemSelect sets it. It supplies the parameter keys
     * whenever a keyword or ORDER_ID is put into mParams.
     */
    private SearchType mPopData;
    private Date now = new Date(); // 当前时间
    /**
     * The pattern produces the date followed by a trailing space. completeOrder writes that string
     * into an order's stage time field after marking the order done.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd "); // 时间格式化
    /**
     * This value is computed once in onCreate. It keeps the day the screen was created for as long
     * as the screen stays open.
     */
    private String format;
    /**
     * Holds the selected tab as 1 to 3, which is the TabLayout index plus one. The same value is
     * sent as the "type" parameter: tab 1 (已完成) sends type=2. It starts at 1 to match tab 0, which
     * initDialog selects.
     */
    private int poistion = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityType = getIntent().getIntExtra("ACTIVITY_TITLE", R.string.app_name);
        // This setContentView overload takes the title id as well. ButterKnife.bind must come
        // after it so that the layout's views exist when they are looked up.
        setContentView(R.layout.activity_back_end_manage, mActivityType);
        ButterKnife.bind(this);
        initView();
        addListener();
        format = dateFormat.format(now);
    }

    /**
     * initDialog must run first because it sets mUrl and mPopupWindow. The adapter starts with a
     * null list and is filled by the first "up" reply. List replies come back to this activity's
     * onResponse and onFailure.
     */
    protected void initView() {
        initDialog();
        tabTips.setText("加载中...");
        mAdapter = new BackEndManageAdapter(null, mContext, mActivityType);
        initRefreshRecyclerView(swipeRefreshLayout, recyclerView);
        initStatesRecyclerViewAdapter(mAdapter, recyclerView);
        mGsonRequest = new GsonRequest(mContext, OrderForm.class, this);
        // 延迟500毫秒后加载第一页
        new Handler().postDelayed(() -> {
            showEmptyLoading(swipeRefreshLayout);
            mParams.put("pagetype", "up");
            String orderId = getIntent().getStringExtra("ORDER_ID");
            if (orderId != null) {
                mParams.put(mPopData.getKeywordKey(), orderId);
                mParams.put(mPopData.getTypeKey(), mPopData.getTypeValue());
                inputKeyword.setText(orderId);
            }
            // Type 1 matches the tab that starts selected, 未完成.
            mParams.put("type", "1");
            obtainList(mParams);
        }, 500);
    }

    /**
     * Each SearchType carries a label, the keyword and type parameter keys, a searchtype value and
     * an input type. The input type is 1 (text) for typed entries and 0 (InputType.TYPE_NULL) for
     * date entries. Every entry shares the keys "keyword" and "searchtype", so a new search
     * overwrites the previous one in mParams.
     */
    private void initDialog() {
        mDateDialog = new DateDialog(mContext);
        ArrayList<SearchType> dataList = new ArrayList<>();
        dataList.add(new SearchType("订单号", "keyword", "searchtype", "1", 1));
        dataList.add(new SearchType("姓名", "keyword", "searchtype", "2", 1));
        dataList.add(new SearchType("拍照日期", "keyword", "searchtype", "4", 0));
        mTabs.setTitle(new String[]{"未完成", "已完成", "全部"}, 0, false, this);
        String a_value = "";
        // For each stage this adds two date searches with searchtype values 5 and 6, and picks the
        // endpoint's "a" parameter. The popup order ends up as order number, name, photo date, the
        // two stage dates, then 选样日期.
        switch (mActivityType) {
            case R.string.home_debugcolor_manage:
                dataList.add(new SearchType("调色分配日期", "keyword", "searchtype", "5", 0));
                dataList.add(new SearchType("调色完成日期", "keyword", "searchtype", "6", 0));
                a_value = "tiaoseindex";
                break;
            case R.string.home_final_modify_manage:
                dataList.add(new SearchType("精修分配日期", "keyword", "searchtype", "5", 0));
                dataList.add(new SearchType("精修完成日期", "keyword", "searchtype", "6", 0));
                a_value = "tiaoxiuindex1";
                break;
            case R.string.home_primary_modify_manage:
                dataList.add(new SearchType("初修分配日期", "keyword", "searchtype", "5", 0));
                dataList.add(new SearchType("初修完成日期", "keyword", "searchtype", "6", 0));
                a_value = "tiaoxiuindex";
                break;
        }
        dataList.add(new SearchType("选样日期", "keyword", "searchtype", "7", 0));
        mUrl = "https://studio.example/index.php?g=cgapit&m=Orderlist&a=" + a_value;
        mPopupWindow = new OrderSearchPopupWindow(mContext, dataList, 0, this);
    }

    /**
     * Must run after initView, because it registers on mDateDialog and mAdapter, which initView
     * creates.
     */
    protected void addListener() {
        // A picked date is written straight into the keyword field. Sending the search still needs
        // btn_search.
        mDateDialog.setDateDialogListener(pickerDate -> inputKeyword.setText(pickerDate));
        // Both tap and focus open the date dialog, but only while the field is TYPE_NULL, that is,
        // while a date search type with input type 0 is active. Text types keep normal typing.
        inputKeyword.setOnClickListener(v -> {
            if (inputKeyword.getInputType() == InputType.TYPE_NULL) {
                mDateDialog.showDialog("选择日期");
            }
        });
        inputKeyword.setOnFocusChangeListener((v, hasFocus) -> {
            if (inputKeyword.getInputType() == InputType.TYPE_NULL && hasFocus) {
                mDateDialog.showDialog("选择日期");
            }
        });
        // Reloads the first page with the current keyword and tab. Swipe stays disabled until an
        // "up" reply or failure enables it again, which blocks a second pull while one is pending.
        // pagetype is still "up" because load-more writes only to a copy of the map.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(true);
            swipeRefreshLayout.setEnabled(false);
            if (poistion == 1) {
                mParams.put("type", "1");
            } else if (poistion == 2) {
                mParams.put("type", "2");
            } else if (poistion == 3) {
                mParams.put("type", "3");
            }
            obtainList(mParams);
        });
        // Load-more copies mParams so that "down", pagetime and page never leak into later
        // refreshes or searches. page asks for the page after the last one received. For example,
        // if getPage returns the number 2, the string "3" is sent.
        mAdapter.setOnLoadMoreListener((object, footState) -> {
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", mPageDefault.getPage() + 1 + "");
            obtainList(params);
            // After a failed load-more the footer is in the FAULT state. setLoading switches it
            // back to loading for this retry.
            if (footState == CommonAdapter.FootState.FAULT) {
                mAdapter.setLoading();
            }
        });
    }

    /**
     * Toggles the current stage's done flag for one order. state is true when the stage's time
     * field reads 未完成; do is then empty, which marks the order done. Otherwise do is "not", which
     * undoes it. The tiaoxiutime parameter names the field the server changes.
     */
    private void completeOrder(Order order) {
        HashMap<String, String> params = new HashMap<>();
        showLoadingProgressDialog();
        String url = "https://studio.example/index.php?g=cgapit&m=Orderlist&a=over_tiaoxiuindex";
        boolean state = false;
        switch (mActivityType) {
            case R.string.home_debugcolor_manage:
                state = "未完成".equals(order.getTiaosetime());
                params.put("tiaoxiutime", "tiaosetime");
                break;
            case R.string.home_final_modify_manage:
                state = "未完成".equals(order.getTiaoxiutime2());
                params.put("tiaoxiutime", "tiaoxiutime2");
                break;
            case R.string.home_primary_modify_manage:
                state = "未完成".equals(order.getTiaoxiutime());
                params.put("tiaoxiutime", "tiaoxiutime");
                break;
        }
        params.put("do", state ? "" : "not");
        params.put("orderid", order.getOrderid());
        mGsonRequest.function(url, params, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity entity) {
                dismissProgressDialog();
                // On code 1 the same field is toggled locally instead of reloading the list. 未完成
                // becomes the format date and any other value becomes 未完成. Example: in the
                // first-retouch stage, tiaoxiutime 未完成 sends an empty do and becomes the date on
                // success. The server message is shown whatever the code.
                if (entity.getCode() == 1) {
                    switch (mActivityType) {
                        case R.string.home_debugcolor_manage:
                            order.setTiaosetime(order.getTiaosetime().equals("未完成") ? format : "未完成");
                            mAdapter.notifyDataSetChanged();
                            break;
                        case R.string.home_final_modify_manage:
                            order.setTiaoxiutime2(order.getTiaoxiutime2().equals("未完成") ? format : "未完成");
                            mAdapter.notifyDataSetChanged();
                            break;
                        case R.string.home_primary_modify_manage:
                            order.setTiaoxiutime(order.getTiaoxiutime().equals("未完成") ? format : "未完成");
                            mAdapter.notifyDataSetChanged();
                            break;
                    }
                }
                showToast(entity.getMessage());
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                showToast(error);
            }
        });
    }

    //看精修完成
    private void completeOrder2(Order order, int position) {
        // Marks the review as done through the isover endpoint, sending only orderid. On code 1,
        // onNewIntent(null) reloads the first page with the current mParams instead of editing the
        // order locally.
        HashMap<String, String> params = new HashMap<>();
        showLoadingProgressDialog();
        String url = "https://studio.example/index.php?g=cgapit&m=digit&a=isover";
        params.put("orderid", order.getOrderid());
        mGsonRequest.function(url, params, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity entity) {
                dismissProgressDialog();
                if (entity.getCode() == 1) {
                    onNewIntent(null);
                    showToast("提交成功");
                } else {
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

    /**
     * Handles the two clicks wired by the ViewBinder. choice_type opens the search-type popup and
     * btn_search runs a search.
     */
    @OnClick({R.id.choice_type, R.id.btn_search})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.choice_type:
                mPopupWindow.showPopupWindow(view);
                break;
            case R.id.btn_search:
                String keyword = inputKeyword.getText().toString();
                // An empty keyword shows the hint as a prompt, for example 请输入订单号, and sends no
                // request.
                if (TextUtils.isEmpty(keyword)) {
                    showToast(inputKeyword.getHint().toString());
                } else {
                    hideKeyboard(view);
                    // The keyword and search type stay in mParams, so later refreshes, tab
                    // switches and load-more keep filtering by them. mPopData must be set before
                    // this point.
                    mParams.put(mPopData.getKeywordKey(), keyword);
                    mParams.put(mPopData.getTypeKey(), mPopData.getTypeValue());
                    if (poistion == 1) {
                        mParams.put("type", "1");
                    } else if (poistion == 2) {
                        mParams.put("type", "2");
                    } else if (poistion == 3) {
                        mParams.put("type", "3");
                    }
                    // The list is cleared first, so if this search fails, onFailure's empty-list
                    // check shows the error view.
                    mAdapter.clear();
                    tabTips.setText("加载中...");
                    showEmptyLoading(swipeRefreshLayout);
                    obtainList(mParams);
                }
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        mAdapter.clear();
        tabTips.setText("加载中...");
        showEmptyLoading(swipeRefreshLayout);
        obtainList(mParams);
    }

    @Override
    public void onItemSelect(SearchType data) {
        mPopData = data;
        inputKeyword.setText("");
        inputKeyword.setHint((mPopData.getInputType() == 0 ? "请选择" : "请输入") + data.getName());
        inputKeyword.setInputType(mPopData.getInputType());
        choiceType.setText(data.getName());
    }

    /**
     * Captures poistion and gives GsonRequest a check that is true only while the same tab is
     * still selected. A request sent from 未完成 (1) and checked after switching to 全部 (3) returns
     * false.
     */
    private void obtainList(HashMap<String, String> params) {
        final int requestTab = poistion;
        mGsonRequest.obtainList(mUrl, params, () -> requestTab == poistion);
    }

    @Override
    public void onResponse(OrderForm orderForm, String type) {
        // Stored before the type check, so first-page and next-page replies both update the paging
        // cursor.
        mPageDefault = orderForm.getPageDefault();
        // The branch for a null type is empty, so such a reply only updates mPageDefault.
        if (type == null) {
            if (orderForm.getCode() == 1) {

            }
        } else {
            switch (type) {
                case "up":
                    swipeRefreshLayout.setEnabled(true);
                    swipeRefreshLayout.setRefreshing(false);
                    // refresh replaces every row. An empty order list switches to the 暂无订单 empty
                    // view.
                    mAdapter.refresh(orderForm.getOrders());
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
            // Runs for both reply types. For example, result_count 45 with 20 rows loaded shows
            // 总计45个订单,已加载20个订单.
            tabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getDataSize() + "个订单");
        }
    }

    @Override
    public void onFailure(String error, String type) {
        // A failure with no type changes nothing.
        if (type != null) {
            switch (type) {
                case "up":
                    swipeRefreshLayout.setEnabled(true);
                    swipeRefreshLayout.setRefreshing(false);
                    // A failed refresh keeps the rows already shown. The error view appears only
                    // when the list is empty.
                    if (mAdapter.getDataList().size() == 0) {
                        tabTips.setText("加载失败,请轻触屏幕重试");
                        showEmptyError(error);
                    }
                    break;
                case "down":
                    // loadMore gets null instead of rows, and the error text is shown as a toast.
                    mAdapter.loadMore(null);
                    showToast(error);
                    break;
            }
        }
    }

    @Override
    public void onTabSelected(int position, String tabTitle) {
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
     * mType is the activity's mActivityType, so every row on one screen takes the same stage
     * branch.
     */
    public class BackEndManageAdapter extends CommonAdapter<Order> {

        private int mType;

        public BackEndManageAdapter(ArrayList<Order> dataList, Context context, int type) {
            super(dataList, context);
            mType = type;
        }

        @Override
        protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated without a parent, so layout_ attributes on the item's root view
            // are not applied.
            View view = View.inflate(parent.getContext(), R.layout.item_back_end_manage, null);
            return new ItemViewHolder(view);
        }

        @Override
        protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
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
            @Bind(R.id.tv_extra1)
            TextView mTvExtra1;
            @Bind(R.id.tv_extra2)
            TextView mTvExtra2;
            @Bind(R.id.tv_select_sample)
            TextView mTvSelectSample;
            @Bind(R.id.tv_select_time)
            TextView mTvSelectTime;
            @Bind(R.id.tv_sample)
            TextView mTvSample;
            @Bind(R.id.tv_sample_complete_date)
            TextView mTvSampleCompleteDate;
            @Bind(R.id.ll_sample)
            LinearLayout mLlSample;
            @Bind(R.id.tv_check_final_modify_date)
            TextView mTvCheckFinalModifyDate;
            @Bind(R.id.tv_assigned_date)
            TextView mTvAssignedDate;
            @Bind(R.id.tv_complete_date)
            TextView mTvCompleteDate;
            @Bind(R.id.ll_order_body)
            LinearLayout mLlOrderBody;
            @Bind(R.id.tv_extra_name)
            Button mTvExtraName;
            @Bind(R.id.mark)
            Button mMark;
            @Bind(R.id.tv_see_truing)
            Button tvSeeTruing;
            @Bind(R.id.btn_sheying)
            Button mBtnSheYing;
            @Bind(R.id.tv_buy_finish)
            TextView mTvBuyFinish;

            ItemViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * Fills the row from mDataList at position. It then sets the stage fields, the two
             * status buttons, and click handlers that capture this order.
             */
            public void bindPosition(int position) {
                Order order = mDataList.get(position);
                mTvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
                mTvOrderState.setText(order.getOrderStatus());
                mTvBride.setText(order.getWname());
                mTvGroom.setText(order.getMname());
                mTvPackage.setText(mPackage + order.getS2_name());
                mTvPrice.setText(mPrice + order.getOrder_price());
                mTvPhotoDate.setText(mPhotoDate + order.getPhotodate());
                // The rephotograph date line stays blank when photodate2 is empty. photodate2 must
                // not be null, or isEmpty throws.
                mTvRephotographDate.setText(order.getPhotodate2().isEmpty() ? "" : mRePhotoDate + order.getPhotodate2());
                mTvPhotography.setText(mPhotographer + order.getCameramand());
                mTvMakeupArtistExtra.setText(mMakeupArtist + order.getDresser());
                mTvSelectSample.setText(mSampleDate + order.getSelectphotodate());
                mTvSelectTime.setText(mSamplePeriod + order.getSelectphotoarea());
                String time;
                // Views are only switched on here, never off: mTvBuyFinish in the first stage and
                // tvSeeTruing in the third. Recycled rows stay correct because mType never changes
                // within one adapter.
                switch (mType) {
                    case R.string.home_debugcolor_manage:
                        mTvBuyFinish.setText("购买精修:" + order.getMorephotonumber());
                        mTvCheckFinalModifyDate.setVisibility(View.GONE);
                        mLlSample.setVisibility(View.GONE);
                        mTvBuyFinish.setVisibility(View.VISIBLE);
                        mTvExtra1.setText("转档师:\t" + order.getChangeRecordWorker());
                        mTvExtra2.setText(mPrimaryModify + order.getChuXiuWorker());
                        mTvAssignedDate.setText(mAssignedDate + order.getSettiaosetime());
                        mTvCompleteDate.setText(mCompleteDate + order.getTiaosetime());
                        time = order.getTiaosetime();
                        // 未完成 means the order is not done and gets the red text with the cancel
                        // background. Any other value, such as a date written by completeOrder,
                        // gets white text with the ok background.
                        if ("未完成".equals(time)) {
                            mTvExtraName.setText("未完成");
                            mTvExtraName.setTextColor(mContext.getResources().getColor(R.color.custom_red));
                            mTvExtraName.setBackgroundResource(R.drawable.button_cancel_selector);
                        } else {
                            mTvExtraName.setText("已完成");
                            mTvExtraName.setTextColor(mContext.getResources().getColor(R.color.white));
                            mTvExtraName.setBackgroundResource(R.drawable.button_ok_selector);
                        }
                        break;
                    case R.string.home_final_modify_manage:
                        mTvCheckFinalModifyDate.setVisibility(View.VISIBLE);
                        mLlSample.setVisibility(View.VISIBLE);
                        mTvExtra1.setText(mPrimaryModify + order.getChuXiuWorker());
                        mTvExtra2.setText(mDesigner + order.getSheJiWorker());
                        mTvCheckFinalModifyDate.setText(mCheckFinalModifyDate + order.getChecktruing());
                        mTvSample.setText(mSampler + order.getSelectPhotoWorker());
                        mTvSampleCompleteDate.setText(mCompleteDate + order.getSelectphototime());
                        mTvAssignedDate.setText(mAssignedDate + order.getSettiaoxiutime2());
                        mTvCompleteDate.setText(mCompleteDate + order.getTiaoxiutime2());
                        time = order.getTiaoxiutime2();
                        if ("未完成".equals(time)) {
                            mTvExtraName.setText("未完成");
                            mTvExtraName.setTextColor(mContext.getResources().getColor(R.color.custom_red));
                            mTvExtraName.setBackgroundResource(R.drawable.button_cancel_selector);
                        } else {
                            mTvExtraName.setText("已完成");
                            mTvExtraName.setTextColor(mContext.getResources().getColor(R.color.white));
                            mTvExtraName.setBackgroundResource(R.drawable.button_ok_selector);
                        }
                        break;
                    case R.string.home_primary_modify_manage:
                        tvSeeTruing.setVisibility(View.VISIBLE);
                        mTvCheckFinalModifyDate.setVisibility(View.GONE);
                        mLlSample.setVisibility(View.GONE);
                        mTvExtra1.setText(mDebugColor + order.getTiaoSeWorker());
                        mTvExtra2.setText(mFinalModify + order.getJingXiuWorker());
                        mTvAssignedDate.setText(mAssignedDate + order.getSettiaoxiutime());
                        mTvCompleteDate.setText(mCompleteDate + order.getTiaoxiutime());
                        time = order.getTiaoxiutime();
                        if ("未完成".equals(time)) {
                            mTvExtraName.setText("初修未完成");
                            mTvExtraName.setTextColor(mContext.getResources().getColor(R.color.custom_red));
                            mTvExtraName.setBackgroundResource(R.drawable.button_cancel_selector);
                        } else {
                            mTvExtraName.setText("初修完成");
                            mTvExtraName.setTextColor(mContext.getResources().getColor(R.color.white));
                            mTvExtraName.setBackgroundResource(R.drawable.button_ok_selector);
                        }
                        break;
                }
                // Only "0" counts as the review not being done, and only then is the button
                // enabled. Once the review is done the button is disabled, so it cannot be
                // switched back from this row.
                if ("0".equals(order.getKanjingxiufinishtime())) {
                    tvSeeTruing.setText("看精修未完成");
                    tvSeeTruing.setTextColor(mContext.getResources().getColor(R.color.custom_red));
                    tvSeeTruing.setBackgroundResource(R.drawable.button_cancel_selector);
                    tvSeeTruing.setEnabled(true);
                } else {
                    tvSeeTruing.setText("看精修完成");
                    tvSeeTruing.setTextColor(mContext.getResources().getColor(R.color.white));
                    tvSeeTruing.setBackgroundResource(R.drawable.button_ok_selector);
                    tvSeeTruing.setEnabled(false);
                }
                // throttleFirst lets the first click in each one-second window through and drops
                // the rest. The message is built from the order's state at click time. Confirming
                // with the positive button calls completeOrder.
                RxView.clicks(mTvExtraName).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    String message = "";
                    switch (mActivityType) {
                        case R.string.home_debugcolor_manage:
                            message = "未完成".equals(order.getTiaosetime()) ? "更改为调色已完成状态" : "更改为调色未完成状态";
                            break;
                        case R.string.home_final_modify_manage:
                            message = "未完成".equals(order.getTiaoxiutime2()) ? "更改为精修已完成状态" : "更改为精修未完成状态";
                            break;
                        case R.string.home_primary_modify_manage:
                            message = "未完成".equals(order.getTiaoxiutime()) ? "更改为初修已完成状态" : "更改为初修未完成状态";
                            break;
                    }
                    showAlertDialog(true, (dialog, which) -> {
                        if (DialogInterface.BUTTON_POSITIVE == which) {
                            completeOrder(order);
                        }
                    }, getString(mActivityType), message, "确定", "取消");
                });
                // A plain listener with no throttle. It opens StrategyEdit with this order's id.
                mBtnSheYing.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(BackEndManageActivity.this, StrategyEdit.class);
                        intent.putExtra("orderid", order.getOrderid());
                        startActivity(intent);
                    }
                });
                // Tapping the row body opens OrderDetailActivity with the whole Order in the ORDER
                // extra. The mark button opens RemarkOrderActivity with ORDER_ID.
                RxView.clicks(mLlOrderBody).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                    intent.putExtra("ORDER", order);
                    startActivity(intent);
                });
                RxView.clicks(mMark).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    Intent intent = new Intent(mContext, RemarkOrderActivity.class);
                    intent.putExtra("ORDER_ID", order.getOrderid());
                    startActivity(intent);
                });
                RxView.clicks(tvSeeTruing).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    String message;
                    // A switch on a String throws NullPointerException when kanjingxiufinishtime
                    // is null. Confirming the dialog calls completeOrder2 for this order.
                    switch (order.getKanjingxiufinishtime()) {
                        case "0":
                            message = "更改为看精修完成状态，更改后不可取消";
                            break;
                        default:
                            message = "更改为看精修未完成状态,更改后不可取消";
                            break;
                    }
                    showAlertDialog(true, (dialog, which) -> {
                        if (DialogInterface.BUTTON_POSITIVE == which) {
                            completeOrder2(order, position);
                        }
                    }, getString(mActivityType), message, "确定", "取消");
                });
            }
        }
    }
}
