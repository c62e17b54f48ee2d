/*
 * Lists the orders of one work stage in three tabs (unfinished, finished, all), with keyword or
 * date search, pull-to-refresh and paged loading. Requests go through obtainList with a shared
 * parameter map. The answers return to onResponse or onFailure, and a type value there chooses
 * replace ("up") or append ("down"). poistion records the selected tab and fills the "type"
 * parameter, and responses are checked against it. Each row can flip an order's completion state
 * on the server, and the row is updated locally when the server accepts.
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
 * 转档
 */

public class ScheduleActivity extends BaseActivity implements OrderSearchPopupWindow.OnItemSelectedListener, ListCallBack<OrderForm>, TabLayout.OnTabSelectedListener {

    @Bind(R.id.tabs)
    TabLayout mTabs;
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
    private OrderSearchPopupWindow mPopupWindow;
    /**
     * The search criterion last picked in the popup; its key names and type value go into the
     * search parameters.
     */
    private SearchType mPopData;
    /**
     * Base parameters for "up" requests. Tab switches and refreshes change only "type", so keyword
     * parameters survive. A search replaces the whole map.
     */
    private HashMap<String, String> mParams = new HashMap<>();
    private GsonRequest mGsonRequest;
    /**
     * Paging state from the latest response of either kind; load-more reads its pagetime and page.
     */
    private OrderForm.PageDefault mPageDefault;
    private String mUrl;
    private ScheduleAdapter mAdapter;
    private DateDialog mDateDialog;
    private Date now = new Date();
    /**
     * The pattern ends in a space, so completed dates written by this screen end in a space.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd ");
    /**
     * Equals the tab index plus one, and doubles as the value of the "type" parameter.
     */
    private int poistion = 1;// 未完成是1  已完成是2  全部是3

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string passed alongside the layout is the same one used later as the completion
        // dialog's title.
        setContentView(R.layout.activity_schedule, R.string.transmit_archives);
        ButterKnife.bind(this);
        initView();
        addListener();
        // format is set after initView, but it is only read when an order is toggled, which needs
        // a loaded row.
        format = dateFormat.format(now);
    }

    protected void initView() {
        mDateDialog = new DateDialog(mContext);
        ArrayList<SearchType> dataList = new ArrayList<>();
        // The last argument is 1 for the two typed criteria and 0 for the three date criteria. 0
        // is the value of InputType.TYPE_NULL, which the input listeners treat as "pick a date".
        // The fourth argument is sent as the searchtype value.
        dataList.add(new SearchType("订单号", "keyword", "searchtype", "1", 1));
        dataList.add(new SearchType("姓名", "keyword", "searchtype", "2", 1));
        dataList.add(new SearchType("拍照日期", "keyword", "searchtype", "4", 0));
        dataList.add(new SearchType("转档分配日期", "keyword", "searchtype", "5", 0));
        dataList.add(new SearchType("转档完成日期", "keyword", "searchtype", "6", 0));
        // The title order fixes the indices 0 to 2 that onTabSelected maps to poistion 1 to 3.
        mTabs.setTitle(new String[]{"未完成", "已完成", "全部"}, 0, false, this);
        mUrl = "https://api.studio.example/index.php?g=cgapit&m=orderManager&a=zhuandangindex";
        mPopupWindow = new OrderSearchPopupWindow(mContext, dataList, 0, this);
//        搜索结果显示
        tabTips.setText("加载中...");
//        网络请求
        mGsonRequest = new GsonRequest<>(mContext, OrderForm.class, this);
//        适配器
        mAdapter = new ScheduleAdapter(null, mContext);
//        初始化列表
        initRefreshRecyclerView(swipeRefreshLayout, recyclerView);
//          初始化适配器（添加脚布局）
        initStatesRecyclerViewAdapter(mAdapter, recyclerView);
//        展示loading
//        延时加载
        new Handler().postDelayed(() -> {
            // The first load runs 500 ms after setup. It sends pagetype "up" and type "1", which
            // match the default first tab.
            showEmptyLoading(swipeRefreshLayout);
            mParams.put("pagetype", "up");
//            传入订单号时按订单号查询
            String id = getIntent().getStringExtra("ORDER_ID");
            // When started with an ORDER_ID extra, the first load already filters by that id. The
            // id is also shown in the search box.
            if (id != null) {
                mParams.put(mPopData.getKeywordKey(), id);
                mParams.put(mPopData.getTypeKey(), mPopData.getTypeValue());
                inputKeyword.setText(id);
            }
            mParams.put("type", "1");
            obtainList(mParams);
        }, 500);

    }

    /**
     * Today's date string, taken from the creation time of the activity.
     */
    private String format;

    protected void addListener() {
//        日期选择
        mDateDialog.setDateDialogListener(pickerDate -> inputKeyword.setText(pickerDate));
//        点击选择日期
        inputKeyword.setOnClickListener(view -> {
            // Only date criteria, whose input type is TYPE_NULL, open the picker. The focus
            // listener covers a first tap that only moves focus.
            if (inputKeyword.getInputType() == InputType.TYPE_NULL)
                mDateDialog.showDialog("选择日期");
        });
        inputKeyword.setOnFocusChangeListener((v, hasFocus) -> {
            if (inputKeyword.getInputType() == InputType.TYPE_NULL && hasFocus)
                mDateDialog.showDialog("选择日期");
        });
//      下拉刷新
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Refresh restores "type" from poistion but keeps any keyword parameters, so a refresh
            // repeats the current search.
            swipeRefreshLayout.setRefreshing(true);// 显示进度条
            swipeRefreshLayout.setEnabled(false);// 刷新时禁止再次刷新
            if (poistion == 1) {
                mParams.put("type", "1");
            } else if (poistion == 2) {
                mParams.put("type", "2");
            } else if (poistion == 3) {
                mParams.put("type", "3");
            }

            obtainList(mParams);
        });
//        上啦加载
        mAdapter.setOnLoadMoreListener((object, footState) -> {
            // Works on a copy so that "down", pagetime and page never enter mParams, whose later
            // "up" requests would carry them.
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", mPageDefault.getPage() + 1 + "");
            obtainList(params);
            // After a failed footer, the retry also sets the footer back to the loading state.
            if (footState == CommonAdapter.FootState.FAULT) mAdapter.setLoading();
        });
    }

    /**
     * Handles both buttons that the binder wires to this method.
     */
    @OnClick({R.id.choice_type, R.id.btn_search})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.choice_type:
                mPopupWindow.showPopupWindow(view);
                break;
            case R.id.btn_search:
                String s = inputKeyword.getText().toString();
                // An empty box shows its own hint as the toast, for example "请输入订单号" after
                // choosing the order-number criterion.
                if (TextUtils.isEmpty(s)) {
                    showToast(inputKeyword.getHint().toString());
                    return;
                }
                hideKeyboard(view);
//                按搜索条件重建请求参数
                mParams = new HashMap<>();
                mParams.put("pagetype", "up");
                mParams.put(mPopData.getKeywordKey(), s);
                mParams.put(mPopData.getTypeKey(), mPopData.getTypeValue());
                if (poistion == 1) {
                    mParams.put("type", "1");
                } else if (poistion == 2) {
                    mParams.put("type", "2");
                } else if (poistion == 3) {
                    mParams.put("type", "3");
                }
//                清空历史数据
                mAdapter.clear();
                // Rows are cleared first, so onFailure sees an empty list and shows the error
                // screen.
                tabTips.setText("加载中...");
                showEmptyLoading(swipeRefreshLayout);
                obtainList(mParams);
                break;
        }
    }

    // 选择搜索条件返回结果
    @Override
    public void onItemSelect(SearchType data) {
        // Changing the criterion empties the box and swaps its hint and input type. For example,
        // 拍照日期 gives the hint "请选择拍照日期" and a box that opens the date picker.
        mPopData = data;
        inputKeyword.setText("");
        inputKeyword.setHint((mPopData.getInputType() == InputType.TYPE_NULL ? "请选择" : "请输入") + mPopData.getName());
        inputKeyword.setInputType(mPopData.getInputType());
        choiceType.setText(data.getName());
    }


    private void obtainList(HashMap<String, String> params) {
        // The lambda compares the tab selected when the request was sent with the current one. It
        // turns false once the user switches tabs.
        final int requestTab = poistion;
        mGsonRequest.obtainList(mUrl, params, () -> requestTab == poistion);
    }

    @Override
    public void onResponse(OrderForm orderForm, String type) {
        // The "up" and "down" cases match the pagetype values this activity sends. In both, the
        // bottom tip then shows the server total against the rows now held.
        mPageDefault = orderForm.getPageDefault();
        switch (type) {
            case "up":
                // Re-enables the pull gesture that the refresh, tab and search paths disabled.
                swipeRefreshLayout.setEnabled(true);// 隐藏刷新时禁用效果
                swipeRefreshLayout.setRefreshing(false);
//                显示数据
                mAdapter.refresh(orderForm.getOrders());
//                如果没有订单则提示没有订单了
                if (orderForm.getOrders().size() == 0) showEmptyEmpty("暂无订单");
                else showItemView();
                break;
            case "down":
                mAdapter.loadMore(orderForm.getOrders());
                break;
            default:
                break;
        }
        // 底部提示显示
        tabTips.setText("总计"+orderForm.getResult_count() + "个订单,已加载" + mAdapter.getDataSize() + "个订单");

    }

    /**
     * A failed "up" keeps any rows already shown and shows the error screen only when the list is
     * empty.
     */
    @Override
    public void onFailure(String error, String type) {
        switch (type) {
            case "up":
                swipeRefreshLayout.setEnabled(true);// 隐藏刷新时禁用效果
                swipeRefreshLayout.setRefreshing(false);
                if (mAdapter.getDataList().size() == 0) {
                    // 底部提示显示
                    tabTips.setText("加载失败,请轻触屏幕重试");
                    showEmptyError(error);
                }
                break;
            case "down":
                // null tells the adapter the page failed; the error is shown as a toast.
                mAdapter.loadMore(null);
                showToast(error);
                break;
        }
    }


    /**
     * Each tab starts an "up" load with the current keyword parameters. For example, tab 1 (已完成)
     * sets poistion to 2 and sends type "2".
     */
    @Override
    public void onTabSelected(int position, String tabTitle) {

        switch (position) {
            case 0:
                // 刷新数据
                swipeRefreshLayout.setRefreshing(true);// 显示进度条
                swipeRefreshLayout.setEnabled(false);// 刷新时禁止再次刷新
                poistion = 1;
                mParams.put("type", "1");
                obtainList(mParams);
                break;
            case 1:
                swipeRefreshLayout.setRefreshing(true);// 显示进度条
                swipeRefreshLayout.setEnabled(false);// 刷新时禁止再次刷新
                poistion = 2;
                mParams.put("type", "2");
                obtainList(mParams);
                break;
            case 2:
                swipeRefreshLayout.setRefreshing(true);// 显示进度条
                swipeRefreshLayout.setEnabled(false);// 刷新时禁止再次刷新
                poistion = 3;
                mParams.put("type", "3");
                obtainList(mParams);
                break;
        }
    }


    /**
     * Shows Order rows from CommonAdapter's mDataList. The base class holds the footer and loading
     * behaviour.
     */
    public class ScheduleAdapter extends CommonAdapter<Order> {

        public ScheduleAdapter(ArrayList<Order> dataList, Context context) {
            super(dataList, context);
        }

        @Override
        protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int itemType) {
            // Each row is built from item_schedule, which must contain all ids in ItemViewHolder.
            View view = View.inflate(viewGroup.getContext(), R.layout.item_schedule, null);
            return new ItemViewHolder(view);
        }

        @Override
        protected void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // Content rows only. Any footer drawn by CommonAdapter does not pass through here.
            ItemViewHolder viewHold = (ItemViewHolder) viewHolder;
            viewHold.bindPosition(position);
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
            @Bind(R.id.tv_debugColor)
            TextView mTvDebugColor;
            @Bind(R.id.tv_select_sample)
            TextView mTvSelectSample;
            @Bind(R.id.tv_select_time)
            TextView mTvSelectTime;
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
            @Bind(R.id.btn_sheying)
            Button mBtnSheYing;

            ItemViewHolder(View ItemView) {
                super(ItemView);
                // Fills the @Bind fields below from this row's view.
                ButterKnife.bind(this, ItemView);
            }

            public void bindPosition(int position) {
                // Called on each bind, so the listeners below are attached again for the order now
                // at this position.
                final Order order = mDataList.get(position);
                mTvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
                mTvOrderState.setText(order.getOrderStatus());
                mTvBride.setText(order.getWname());
                mTvGroom.setText(order.getMname());
                mTvPackage.setText(mPackage + order.getS2_name());
                mTvPrice.setText(mPrice + order.getOrder_price());
                mTvPhotoDate.setText(mPhotoDate + order.getPhotodate());
                // A blank second photo date hides its label and leaves the line empty.
                mTvRephotographDate.setText(order.getPhotodate2().isEmpty() ? "" : mRePhotoDate + order.getPhotodate2());
                mTvPhotography.setText(mPhotographer + order.getCameramand());
                mTvDebugColor.setText(mDebugColor + order.getTiaoSeWorker());
                mTvSelectSample.setText(mSampleDate + order.getSelectphotodate());
                mTvSelectTime.setText(mSamplePeriod + order.getSelectphotoarea());
                mTvAssignedDate.setText(mAssignedDate + order.getSetzhuandangtime());
                mTvCompleteDate.setText(mCompleteDate + order.getZhuandangtime());
                // zhuandangtime doubles as the state: the literal "未完成" means unfinished, and any
                // other text counts as finished.
                if ("未完成".equals(order.getZhuandangtime())) {
                    mTvExtraName.setText("未完成");
                    mTvExtraName.setTextColor(mContext.getResources().getColor(R.color.custom_red));
                    mTvExtraName.setBackgroundResource(R.drawable.button_cancel_selector);
                } else {
                    mTvExtraName.setText("已完成");
                    mTvExtraName.setTextColor(mContext.getResources().getColor(R.color.white));
                    mTvExtraName.setBackgroundResource(R.drawable.button_ok_selector);
                }

                // throttleFirst lets the first tap through and drops further taps for one second.
                // The dialog asks to flip the state, and only the positive button calls
                // completeOrder.
                RxView.clicks(mTvExtraName).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    showAlertDialog((dialog, which) -> {
                                if (DialogInterface.BUTTON_POSITIVE == which) {
                                    completeOrder(order);
                                }
                            }, getString(R.string.transmit_archives),
                            "未完成".equals(order.getZhuandangtime()) ? "更改订单状态为已完成" :
                                    "更改订单状态为未完成", "确定", "取消");
                });
                // Opens the detail screen with the whole Order as an extra.
                RxView.clicks(mLlOrderBody).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                    intent.putExtra("ORDER", order);
                    startActivity(intent);
                });
                // This button has no throttle, unlike the other row buttons.
                mBtnSheYing.setOnClickListener(v -> {
                    startActivity(new Intent(ScheduleActivity.this, StrategyEdit.class).putExtra("orderid", order.getOrderid()));
                });
                // The remark screen receives only the order id, under the same ORDER_ID key this
                // activity reads.
                RxView.clicks(mMark).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    Intent intent = new Intent(mContext, RemarkOrderActivity.class);
                    intent.putExtra("ORDER_ID", order.getOrderid());
                    startActivity(intent);
                });
            }

        }
    }

    /**
     * Flips one order between unfinished and finished on the server, with a progress dialog shown
     * until the reply arrives.
     */
    private void completeOrder(Order order) {
        String url = "https://api.studio.example/index.php?g=cgapit&m=orderManager&a=updateorderstatus";
        HashMap<String, String> params = new HashMap<>();
        showLoadingProgressDialog();
        params.put("orderid", order.getOrderid());
        params.put("type", "1");
        // optype "1" asks to mark as finished when the order is currently "未完成", and "0" asks to
        // mark it unfinished.
        params.put("optype", "未完成".equals(order.getZhuandangtime()) ? "1" : "0");
        mGsonRequest.function(url, params, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity entity) {
                dismissProgressDialog();
                if (entity.getCode() == 1) {
                    // On code 1, the order is changed locally instead of reloaded. An unfinished
                    // order gets today's format string, and a finished one goes back to "未完成".
                    order.setZhuandangtime(order.getZhuandangtime().equals("未完成") ? format : "未完成");
                    mAdapter.notifyDataSetChanged();
                    showToast("提交成功");
                } else showToast(entity.getMessage());
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                showToast(error);
            }
        });
    }
}
