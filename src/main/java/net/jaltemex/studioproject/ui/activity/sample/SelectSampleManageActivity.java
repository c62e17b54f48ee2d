/*
 * Lists orders for the sample-selection staff screen, with keyword and date search and paged
 * loading. onCreate binds views and then, after a 500 ms delay, sends a first "up" request. It
 * sends either the ORDER_ID extra or today's date, under the search type held in mPopData. search,
 * pull-to-refresh and onNewIntent send "up" requests that replace the list. The adapter's
 * load-more callback sends "down" requests built from mParams plus the paging data of the last
 * response. GsonRequest answers through onResponse and onFailure, which switch on that same
 * "up"/"down" type. InnerAdapter renders each Order and opens the detail, remark and strategy
 * screens or requests a call from row clicks.
 */
package net.jaltemex.studioproject.ui.activity.sample;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnFocusChange;

import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.https.ListCallBack;
import net.jaltemex.studioproject.https.okhttp.GsonRequest;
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
import net.jaltemex.studioproject.utils.Tools;

/**
 * 选样师管理
 */
public class SelectSampleManageActivity extends BaseActivity implements OrderSearchPopupWindow.OnItemSelectedListener, ListCallBack<OrderForm> {

    /**
     * Shows a status or count line such as "loading…" or the total and loaded order counts.
     */
    @Bind(R.id.tab_tips)
    TextView tabTips;
    /**
     * Shows the name of the current search type; tapping it opens the type popup.
     */
    @Bind(R.id.choice_type)
    TextView choiceType;
    /**
     * Holds the search keyword or a chosen date. When its input type is 0, taps and focus open the
     * date dialog instead of the keyboard.
     */
    @Bind(R.id.input_keyword)
    EditText inputKeyword;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    private InnerAdapter mAdapter;
    private OrderSearchPopupWindow mPopupWindow;
    private DateDialog mDateDialog;
    private String mUrl;
    /**
     * The search type in force; its keyword key, type key and type value become the request
     * parameters. It is dereferenced without a null check in search and in the delayed first load,
     * so it must be set by then.
     */
    private SearchType mPopData;
    /**
     * Parameters of the latest "up" query; refresh and onNewIntent resend them, and load-more
     * copies them.
     */
    HashMap<String, String> mParams;
    private GsonRequest mGsonRequest;
    private Drawable callNormal;
    /**
     * Paging data from the last response; load-more reads its page and pagetime. It is null until
     * the first response arrives.
     */
    private OrderForm.PageDefault mPageDefault;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_sample_manage, R.string.home_sample_manage);
        ButterKnife.bind(this);
        initView();
        // setCompoundDrawables draws with the drawable's own bounds, so they are set once here to
        // its minimum size before rows use it as the phone call icon.
        callNormal = getResources().getDrawable(R.drawable.call_normal);
        callNormal.setBounds(0, 0, callNormal.getMinimumWidth(), callNormal.getMinimumHeight());
        addListener();
    }

    protected void initView() {
        mUrl = "https://api.studio.example/index.php?g=cgapit&m=Orderlist&a=selectphotoindex";
        mDateDialog = new DateDialog(mContext);
        // Search types offered in the popup, each giving a label, a parameter key, a type key and
        // a type value. The two date entries use "datevalue"/"datetype" instead of
        // "keyword"/"searchtype".
        ArrayList<SearchType> dataList = new ArrayList<>();
        dataList.add(new SearchType("订单号", "keyword", "searchtype", "1", 0x1));
        dataList.add(new SearchType("姓名", "keyword", "searchtype", "2", 0x1));
        dataList.add(new SearchType("电话", "keyword", "searchtype", "3", 0x3));
        dataList.add(new SearchType("拍照日期", "datevalue", "datetype", "2", 0));
        dataList.add(new SearchType("选样日期", "datevalue", "datetype", "1", 0));

        mAdapter = new InnerAdapter(null, mContext);
        // The popup's fourth argument depends only on whether the activity was opened with an
        // ORDER_ID extra; the popup reports choices back through onItemSelect.
        mPopupWindow = new OrderSearchPopupWindow(mContext, dataList, getIntent().getStringExtra("ORDER_ID") != null ? 0 : 0x4, this);

        initRefreshRecyclerView(swipeRefreshLayout, recyclerView);
        initStatesRecyclerViewAdapter(mAdapter, recyclerView);
        mGsonRequest = new GsonRequest(mContext, OrderForm.class, this);
        // The first load runs 500 ms later on the main thread and builds mParams afresh. An
        // ORDER_ID extra becomes the keyword; otherwise today's date is written into the field and
        // sent.
        new Handler().postDelayed(() -> {
            showEmptyLoading(swipeRefreshLayout);
            mParams = new HashMap<>();
            mParams.put("pagetype", "up");
            String orderId = getIntent().getStringExtra("ORDER_ID");
            if (orderId != null) {
                mParams.put(mPopData.getKeywordKey(), orderId);
                mParams.put(mPopData.getTypeKey(), mPopData.getTypeValue());
                inputKeyword.setText(orderId);
            } else {
                inputKeyword.setText(Tools.mDataFormat.format(new Date()));
                mParams.put(mPopData.getKeywordKey(), inputKeyword.getText().toString());
                mParams.put(mPopData.getTypeKey(), mPopData.getTypeValue());
            }

            // An "up" request, so the reply goes to the "up" branch of onResponse and replaces the
            // list.
            mGsonRequest.obtainList(mUrl, mParams);
        }, 500);
    }

    protected void addListener() {
        // Picking a date writes it into the keyword field and runs the same search as the search
        // button.
        mDateDialog.setDateDialogListener(pickerDate -> {
            inputKeyword.setText(pickerDate);
            //点击搜索
            search();
        });
        //刷新
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Refresh is disabled until the reply arrives; both "up" branches of onResponse and
            // onFailure enable it again, which blocks overlapping refreshes.
            swipeRefreshLayout.setRefreshing(true);
            swipeRefreshLayout.setEnabled(false);
            mGsonRequest.obtainList(mUrl, mParams);
        });
        //加载更多
        mAdapter.setOnLoadMoreListener((object, footState) -> {
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", mPageDefault.getPage() + 1 + "");
            mGsonRequest.obtainList(mUrl, params);
            // If the footer's last state was FAULT, setLoading is called on the adapter after the
            // request is issued.
            if (footState == CommonAdapter.FootState.FAULT) mAdapter.setLoading();
        });
    }

    @OnEditorAction(R.id.input_keyword)
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search();
        }
        // Returning false leaves the editor action unconsumed, so the platform's default handling
        // still runs after the search.
        return false;
    }

    @OnFocusChange(R.id.input_keyword)
    public void OnFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.input_keyword:
                // Input type 0 is used for date search types; gaining focus then opens the date
                // dialog instead of waiting for typed input.
                if (inputKeyword.getInputType() == 0 && hasFocus) {
                    mDateDialog.showDialog("选择日期");
                }
                break;
        }
    }

    @OnClick({R.id.btn_search, R.id.input_keyword, R.id.choice_type})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.choice_type:
                mPopupWindow.showPopupWindow(view);
                break;
            case R.id.input_keyword:
                // Tapping the field opens the dialog again when it already has focus and no focus
                // change fires.
                if (inputKeyword.getInputType() == 0)
                    mDateDialog.showDialog("选择日期");
                break;
            case R.id.btn_search:
                //点击搜索
                search();
                break;
            default:
        }
    }

    /**
     * An empty keyword shows a toast and sends nothing. Otherwise it rebuilds mParams from the
     * current search type, clears the list and requests the first page.
     */
    private void search() {
        String keyword = inputKeyword.getText().toString();
        if (TextUtils.isEmpty(keyword)) {
            showToast("搜索关键字不能为空");
        } else {
            hideKeyboard(inputKeyword);
            //搜索
            mParams = new HashMap<>();
            mParams.put("pagetype", "up");
            mParams.put(mPopData.getKeywordKey(), keyword);
            mParams.put(mPopData.getTypeKey(), mPopData.getTypeValue());

            // The list is cleared before the request, so failures land on the empty-list path of
            // onFailure and show the error screen.
            mAdapter.clear();
            tabTips.setText("加载中...");
            showEmptyLoading(swipeRefreshLayout);
            mGsonRequest.obtainList(mUrl, mParams);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //显示订单列表
        mAdapter.clear();
        tabTips.setText("加载中...");
        showEmptyLoading(swipeRefreshLayout);
        mGsonRequest.obtainList(mUrl, mParams);
    }

    @Override
    public void onItemSelect(SearchType data) {
        mPopData = data;
        inputKeyword.setText("");
        inputKeyword.setHint((mPopData.getInputType() == 0 ? "请选择" : "请输入") + mPopData.getName());
        inputKeyword.setInputType(mPopData.getInputType());
        choiceType.setText(data.getName());
    }

    @Override
    public void onResponse(OrderForm orderForm, String type) {
        // Saved before the switch so the next load-more reads the paging data of this reply,
        // whether it was "up" or "down".
        mPageDefault = orderForm.getPageDefault();
        switch (type) {
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                mAdapter.refresh(orderForm.getOrders());
                // An empty first page shows the "no orders" screen; any rows switch to the list
                // view.
                if (orderForm.getOrders().size() == 0) {
                    showEmptyEmpty("暂无订单");
                } else {
                    showItemView();
                }
                // A code other than 1 still shows whatever orders came back, plus the server's
                // message as a toast.
                if (orderForm.getCode() != 1) showToast(orderForm.getMessage());
                break;
            case "down":
                mAdapter.loadMore(orderForm.getOrders());
                break;
        }
        // Runs for both types. For example, a result_count of 35 with 20 rows loaded shows
        // "总计35个订单,已加载20个订单".
        tabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getDataSize() + "个订单");
    }

    @Override
    public void onFailure(String error, String type) {
        switch (type) {
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);

                // Rows already shown are kept after a failed refresh; the error screen and retry
                // text appear only when the list is empty.
                if (mAdapter.getDataList().size() == 0) {
                    tabTips.setText("加载失败,请轻触屏幕重试");
                    showEmptyError(error);
                }
                //加载数据异常请重试
                break;
            case "down":
                // loadMore is called with null, and the error is then shown as a toast.
                mAdapter.loadMore(null);
                showToast(error);
                break;
        }
    }

    /**
     * Adapter for the order rows; the list starts with no data and is filled by refresh and
     * loadMore from the activity's callbacks.
     */
    public class InnerAdapter extends CommonAdapter<Order> {


        public InnerAdapter(ArrayList<Order> dataList, Context context) {
            super(dataList, context);
        }

        @Override
        protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent means the row root's layout_* attributes are not
            // resolved against the RecyclerView.
            View view = View.inflate(parent.getContext(), R.layout.item_select_sample_manage, null);
            return new ItemViewHolder(view);
        }

        @Override
        protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.bindPosition(position);
        }

        /**
         * Makes taps on the given phone view call requestPhone for the order, at most once per
         * second; "1" and the list label are passed as they stand.
         */
        private void callPhone(String orderid, TextView mView) {
            RxView.clicks(mView).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid ->
                    SelectSampleManageActivity.this.requestPhone(orderid, "1", "选样师列表"));
        }

        /**
         * Holds one row's views, bound once in the constructor, and refills them from the Order at
         * a position in bindPosition.
         */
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
            @Bind(R.id.extra_price)
            TextView mExtraPrice;
            @Bind(R.id.extra_overdraft_price)
            TextView mExtraOverdraftPrice;
            @Bind(R.id.tv_photography)
            TextView mTvPhotography;
            @Bind(R.id.tv_makeup_artist)
            TextView mTvMakeupArtist;
            @Bind(R.id.tv_photo_date)
            TextView mTvPhotoDate;
            @Bind(R.id.tv_photo_date2)
            TextView mTvPhotoDate2;
            @Bind(R.id.tv_select_date)
            TextView mTvSelectDate;
            @Bind(R.id.tv_select_time)
            TextView mTvSelectTime;
            @Bind(R.id.tv_select_group)
            TextView mTvSelectGroup;
            @Bind(R.id.tv_select_person)
            TextView mTvSelectPerson;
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
            @Bind(R.id.btn_call_phone)
            Button mBtnCallPhone;
            @Bind(R.id.tv_mark)
            Button mTvMark;
            @Bind(R.id.btn_sheying)
            Button mBtnSheying;

            ItemViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindPosition(int position) {
                // mDataList is the adapter's list, indexed directly by the adapter position.
                Order order = mDataList.get(position);
                mTvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
                mTvOrderState.setText(order.getOrderStatus());
                mTvBride.setText(order.getWname());
                mTvGroom.setText(order.getMname());
                mTvBridePhone.setText(order.getWphone());
                mTvGroomPhone.setText(order.getMphone());

                // The bride phone gets the call icon and a throttled click only when a number is
                // present. Otherwise the icon is removed and the click listener is set to null, so
                // a reused row drops the previous order's state.
                if (!TextUtils.isEmpty(order.getWphone())) {
                    mTvBridePhone.setCompoundDrawables(null, null, callNormal, null);
                    callPhone(order.getOrderid(), mTvBridePhone);
                } else {
                    mTvBridePhone.setCompoundDrawables(null, null, null, null);
                    mTvBridePhone.setOnClickListener(null);
                }

                // The groom phone gets the call icon only when the bride phone is empty and the
                // groom phone is present. For example, with both numbers set, only the bride phone
                // is callable.
                if (!TextUtils.isEmpty(order.getWphone()) || TextUtils.isEmpty(order.getMphone())) {
                    mTvGroomPhone.setCompoundDrawables(null, null, null, null);
                    mTvGroomPhone.setOnClickListener(null);
                } else {
                    mTvGroomPhone.setCompoundDrawables(null, null, callNormal, null);
                    callPhone(order.getOrderid(), mTvGroomPhone);
                }

                mTvPackage.setText(mPackage + order.getS2_name());
                mTvPrice.setText(mPrice + order.getOrder_price());
                mExtraPrice.setText(mTwiceSale + order.getTwosales());
                // Order fields used with isEmpty must be non-null strings; an empty debt or second
                // photo date leaves that line blank, not showing a bare label.
                mExtraOverdraftPrice.setText(order.getTwoSalesDebt().isEmpty() ? "" : mTwiceArrears + order.getTwoSalesDebt());
                mTvPhotography.setText(mPhotographer + order.getCameramand());
                mTvMakeupArtist.setText(mMakeupArtist + order.getDresser());
                mTvPhotoDate.setText(mPhotoDate + order.getPhotodate());
                mTvPhotoDate2.setText(order.getPhotodate2().isEmpty() ? "" : mRePhotoDate + order.getPhotodate2());
                mTvSelectDate.setText(mSampleDate + order.getSelectphotodate());
                mTvSelectTime.setText(mSamplePeriod + order.getSelectphotoarea());
                mTvSelectGroup.setText(mSampleGroup + order.getTaskgroup());
                mTvSelectPerson.setText(mSampler + order.getSelectPhotoWorker());
                mTvExpressDate.setText(mExpressDate + order.getGetphotodate());
                mTvExpressTime.setText(mExpressTimeInterval + order.getGetphotoarea());
                mTvUrgentExpressDate.setText(mUrgentExpressDate + order.getUrgentdate());
                mTvUrgentExpressTime.setText(mUrgentEExpressTimeInterval + order.getUrgentdatearea());
                // The urgent delivery block is hidden when the order has no urgent date.
                mLlUrgentExpress.setVisibility(order.getUrgentdate().isEmpty() ? View.GONE : View.VISIBLE);

                // Each bind adds another throttled subscription to the call button, tied to the
                // order at that moment.
                RxView.clicks(mBtnCallPhone).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid ->
                        SelectSampleManageActivity.this.requestPhone(order.getOrderid(), "1", "选样师列表"));
                // Opens StrategyEdit for this order, passing its ID as "orderid".
                mBtnSheying.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(SelectSampleManageActivity.this, StrategyEdit.class);
                        intent.putExtra("orderid", order.getOrderid());
                        SelectSampleManageActivity.this.startActivity(intent);
                    }
                });

                // Passing the whole Order as an extra compiles only because Order is Serializable
                // or Parcelable. The detail screen receives a copy of it.
                RxView.clicks(mLlOrderBody).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                    intent.putExtra("ORDER", order);
                    SelectSampleManageActivity.this.startActivity(intent);
                });

                // Opens the remark screen with the order ID under "ORDER_ID", the same extra name
                // this activity reads at start.
                RxView.clicks(mTvMark).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    Intent intent = new Intent(mContext, RemarkOrderActivity.class);
                    intent.putExtra("ORDER_ID", order.getOrderid());
                    SelectSampleManageActivity.this.startActivity(intent);
                });
            }

        }
    }
}
