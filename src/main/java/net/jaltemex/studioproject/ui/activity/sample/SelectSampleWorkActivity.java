/*
 * Shows a paged, searchable list of orders and lets the user act on each row. After binding views
 * it builds the search-type menu, and 500 ms later it requests the first page filtered by today's
 * date with datetype 1. Results come back through onResponse or onFailure under the type "up",
 * which replaces the list, or "down", which appends to it. mParams holds the current query.
 * Pull-to-refresh, load-more, onNewIntent and returns from the edit screens all reuse it, so every
 * reload repeats the last search. Each row shows an order's fields and wires call, detail,
 * date-edit and group-edit actions.
 */
package net.jaltemex.studioproject.ui.activity.sample;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import net.jaltemex.studioproject.ui.activity.strategy.StrategyEdit;
import net.jaltemex.studioproject.ui.adapter.CommonAdapter;
import net.jaltemex.studioproject.ui.dialog.DateDialog;
import net.jaltemex.studioproject.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.studioproject.utils.Tools;

/**
 * Acts as the popup's selection listener, which sets the search type, and as the ListCallBack that
 * receives each OrderForm page.
 */
public class SelectSampleWorkActivity extends BaseActivity implements OrderSearchPopupWindow.OnItemSelectedListener,
        ListCallBack<OrderForm> {

    @Bind(R.id.input_keyword)
    EditText inputKeyword;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.choice_type)
    TextView choiceType;
    @Bind(R.id.tab_tips)
    TextView tabTips;

    private InnerAdapter mAdapter;
    private GsonRequest mGsonRequest;
    private OrderSearchPopupWindow mPopupWindow;
    /**
     * Paging cursor from the most recent response. Load-more reads pagetime and page from it, so
     * some earlier onResponse must have set it.
     */
    private OrderForm.PageDefault mPageDefault;
    /**
     * The active query. Each search replaces it with a new map instead of merging, so keys from an
     * earlier search type never carry into the next one.
     */
    HashMap<String, String> mParams;
    private String mUrl;
    /**
     * Search type last chosen in the popup. btn_search takes the parameter keys and the type value
     * from it.
     */
    private SearchType mPopData;
    private DateDialog mDateDialog;
    /**
     * Call icon drawn at the end of a phone text view whenever that number can be called.
     */
    private Drawable callNormal;
    /**
     * Request codes that onActivityResult matches to decide that the list must reload after an
     * edit screen returns.
     */
    private static final int REQUEST_CODE_ModifyDate = 22;
    private static final int REQUEST_CODE_SampleDivision = 33;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_sample_work, R.string.home_select_sample_work);
        // Binding must come before initView, which reads inputKeyword, swipeRefreshLayout and
        // recyclerView right away.
        ButterKnife.bind(this);
        initView();
        // setCompoundDrawables draws nothing for a drawable with empty bounds, unlike the
        // WithIntrinsicBounds variant. The next line therefore gives the icon its minimum size.
        callNormal = getResources().getDrawable(R.drawable.call_normal);
        callNormal.setBounds(0, 0, callNormal.getMinimumWidth(), callNormal.getMinimumHeight());
        // Must run after initView, because the listeners use mDateDialog and mAdapter, which
        // initView creates.
        addListener();
    }

    protected void initView() {
        mUrl = "https://api.studio.example/" + "index.php?g=cgapit&m=Orderlist&a=taskgroupindex";
        mDateDialog = new DateDialog(mContext);
        // The four text searches share the keyword/searchtype keys and the three date searches
        // share datevalue/datetype. Within each group the type value tells them apart.
        // onItemSelect and btn_search read these back through the SearchType getters.
        ArrayList<SearchType> dataList = new ArrayList<>();
        dataList.add(new SearchType("订单号", "keyword", "searchtype", "1", 1));
        dataList.add(new SearchType("姓名", "keyword", "searchtype", "2", 1));
        dataList.add(new SearchType("电话", "keyword", "searchtype", "3", 3));
        dataList.add(new SearchType("选样师", "keyword", "searchtype", "4", 1));
        dataList.add(new SearchType("选样日期", "datevalue", "datetype", "1", 0));
        dataList.add(new SearchType("拍照日期", "datevalue", "datetype", "2", 0));
        dataList.add(new SearchType("取件日期", "datevalue", "datetype", "3", 0));
        mAdapter = new InnerAdapter(null, mContext);
        mPopupWindow = new OrderSearchPopupWindow(mContext, dataList, 4, this);
        // Prefills today's date so the first automatic request has a date value to send.
        inputKeyword.setText(Tools.mDataFormat.format(new Date()));
        initRefreshRecyclerView(swipeRefreshLayout, recyclerView);
        initStatesRecyclerViewAdapter(mAdapter, recyclerView);
        mGsonRequest = new GsonRequest(mContext, OrderForm.class, this);
        // The first load is posted 500 ms later instead of running inline. mParams is first
        // created inside this runnable.
        new Handler().postDelayed(() -> {
            showEmptyLoading(swipeRefreshLayout);
            mParams = new HashMap<>();
            mParams.put("datevalue", inputKeyword.getText().toString());
            mParams.put("datetype", "1");
            // onResponse and onFailure switch on these same "up"/"down" values: "up" replaces the
            // rows and "down" appends to them.
            mParams.put("pagetype", "up");
            mGsonRequest.obtainList(mUrl, mParams);
        }, 500);
    }

    protected void addListener() {
        // The date dialog opens on click or on gaining focus, but only while the input type is
        // TYPE_NULL, which onItemSelect sets from the chosen search type. The focus path covers
        // the first tap on an unfocused EditText, which gives it focus and fires no click.
        inputKeyword.setOnClickListener(view -> {
            if (inputKeyword.getInputType() == InputType.TYPE_NULL) {
                mDateDialog.showDialog("选择日期");
            }
        });
        inputKeyword.setOnFocusChangeListener((view, hasFocus) -> {
            if (inputKeyword.getInputType() == InputType.TYPE_NULL && hasFocus) {
                mDateDialog.showDialog("选择日期");
            }
        });
        // The picked date only replaces the field text; nothing is sent until the user presses
        // search.
        mDateDialog.setDateDialogListener(pickerDate -> inputKeyword.setText(pickerDate));
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Refresh is disabled while its request runs so a second pull cannot start another
            // one; the "up" branch of onResponse or onFailure turns it back on.
            swipeRefreshLayout.setEnabled(false);
            swipeRefreshLayout.setRefreshing(true);
            mGsonRequest.obtainList(mUrl, mParams);
        });
        // Load-more works on a copy of mParams, so the "down" paging keys never reach the shared
        // query that refresh and reloads send. The copy adds pagetime and the page after the one
        // in mPageDefault.
        mAdapter.setOnLoadMoreListener((object, footState) -> {
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", mPageDefault.getPage() + 1 + "");
            mGsonRequest.obtainList(mUrl, params);
            // When the footer is in its failed state, the tap counts as a retry, so the footer
            // goes back to loading.
            if (footState == CommonAdapter.FootState.FAULT) {
                mAdapter.setLoading();
            }
        });
    }

    @OnClick({R.id.choice_type, R.id.btn_search})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.choice_type:
                mPopupWindow.showPopupWindow(v);
                break;
            case R.id.btn_search:
                // An empty keyword only shows a toast; no request is made and mParams stays as it
                // was.
                String keyword = inputKeyword.getText().toString();
                if (TextUtils.isEmpty(keyword)) {
                    showToast("搜索关键字不能为空");
                } else {
                    hideKeyboard(v);
                    // The new map holds only pagetype and the selected type's two keys. For
                    // example, choosing the third entry and typing a number sends keyword set to
                    // that number, searchtype=3 and pagetype=up.
                    mParams = new HashMap<>();
                    mParams.put("pagetype", "up");
                    mParams.put(mPopData.getKeywordKey(), keyword);
                    mParams.put(mPopData.getTypeKey(), mPopData.getTypeValue());
                    // Clearing first lets the empty-loading state show instead of the previous
                    // search's rows.
                    mAdapter.clear();
                    tabTips.setText("加载中...");
                    showEmptyLoading(swipeRefreshLayout);
                    mGsonRequest.obtainList(mUrl, mParams);
                }
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The intent itself is never read; a new intent just reruns the current query from an
        // empty list.
        super.onNewIntent(intent);
        mAdapter.clear();
        tabTips.setText("加载中...");
        showEmptyLoading(swipeRefreshLayout);
        mGsonRequest.obtainList(mUrl, mParams);
    }

    @Override
    public void onItemSelect(SearchType data) {
        // Switching type blanks the field and applies that type's input type. A TYPE_NULL type
        // turns the field into a date-picker trigger (see addListener), and the hint prefix
        // changes with it.
        mPopData = data;
        inputKeyword.setText("");
        inputKeyword.setHint((mPopData.getInputType() == InputType.TYPE_NULL ? "请选择" : "请输入") + mPopData.getName());
        inputKeyword.setInputType(mPopData.getInputType());
        choiceType.setText(data.getName());
    }

    @Override
    public void onResponse(OrderForm orderForm, String type) {
        // mPageDefault is updated for both "up" and "down", so the next load-more continues from
        // this response.
        mPageDefault = orderForm.getPageDefault();
        switch (type) {
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                mAdapter.refresh(orderForm.getOrders());
                // The empty check and the code check are independent, so a code other than 1 is
                // shown as a toast even when orders came back.
                if (orderForm.getOrders().size() == 0) {
                    showEmptyEmpty("暂无订单");
                } else {
                    showItemView();
                }
                if (orderForm.getCode() != 1) {
                    showToast(orderForm.getMessage());
                }
                break;
            case "down":
                mAdapter.loadMore(orderForm.getOrders());
                break;
        }
        // Runs for both page types and combines the server's total count with the adapter's
        // current size after the replace or append.
        tabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getDataSize() + "个订单");
    }

    @Override
    public void onFailure(String error, String type) {
        // When an "up" request fails, the rows already shown stay; the error view and retry hint
        // appear only when the list is empty.
        switch (type) {
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                if (mAdapter.getDataList().size() == 0) {
                    tabTips.setText("加载失败,请轻触屏幕重试");
                    showEmptyError(error);
                }
                break;
            case "down":
                // A failed page still calls loadMore, passing null in place of a page, before the
                // error toast is shown.
                mAdapter.loadMore(null);
                showToast(error);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes reload the current query from scratch. resultCode is not checked, so
        // returning from an edit screen always reloads.
        switch (requestCode) {
            case REQUEST_CODE_ModifyDate://修改日期
                mAdapter.clear();
                tabTips.setText("加载中...");
                showEmptyLoading(swipeRefreshLayout);
                mGsonRequest.obtainList(mUrl, mParams);
                break;
            case REQUEST_CODE_SampleDivision://修改选样分组／选样人
                mAdapter.clear();
                tabTips.setText("加载中...");
                showEmptyLoading(swipeRefreshLayout);
                mGsonRequest.obtainList(mUrl, mParams);
                break;
        }
    }

    /**
     * A non-static inner class, so its rows can read callNormal and start activities through the
     * enclosing activity. It is created with a null list, and the first "up" response fills it
     * through refresh.
     */
    public class InnerAdapter extends CommonAdapter<Order> {

        public InnerAdapter(ArrayList<Order> dataList, Context context) {
            super(dataList, context);
        }

        @Override
        protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent means the layout's root LayoutParams are not applied to
            // the row.
            View view = View.inflate(parent.getContext(), R.layout.item_select_sample_work, null);
            return new ItemViewHolder(view);
        }

        @Override
        protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateItemViewHolder is the only place here that creates
            // item holders.
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.bindPosition(position);
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.tv_order_number)
            TextView tvOrderNumber;
            @Bind(R.id.tv_order_state)
            TextView tvOrderState;
            @Bind(R.id.tv_bride)
            TextView tvBride;
            @Bind(R.id.tv_groom)
            TextView tvGroom;
            @Bind(R.id.tv_bride_phone)
            TextView tvBridePhone;
            @Bind(R.id.tv_groom_phone)
            TextView tvGroomPhone;
            @Bind(R.id.tv_package)
            TextView tvPackage;
            @Bind(R.id.tv_price)
            TextView tvPrice;
            @Bind(R.id.extra_price)
            TextView extraPrice;
            @Bind(R.id.extra_overdraft_price)
            TextView extraOverdraftPrice;
            @Bind(R.id.tv_photography)
            TextView tvPhotography;
            @Bind(R.id.tv_makeup_artist)
            TextView tvMakeupArtist;
            @Bind(R.id.tv_select_group)
            TextView tvSelectGroup;
            @Bind(R.id.tv_select_person)
            TextView tvSelectPerson;
            @Bind(R.id.tv_photo_date)
            TextView tvPhotoDate;
            @Bind(R.id.tv_photo_date2)
            TextView tvPhotoDate2;
            @Bind(R.id.tv_select_date)
            TextView tvSelectDate;
            @Bind(R.id.tv_select_time)
            TextView tvSelectTime;
            @Bind(R.id.ll_order_body)
            LinearLayout llOrderBody;
            @Bind(R.id.tv_arrange_select_date)
            TextView tvArrangeSelectDate;
            @Bind(R.id.tv_arrange_select)
            TextView tvArrangeSelect;
            @Bind(R.id.btn_call_phone)
            Button mBtnCallPhone;
            @Bind(R.id.btn_sheying)
            Button mBtnSheYing;

            ItemViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindPosition(int position) {
                // Holders are reused across positions, so every text, icon and listener is
                // rewritten from this position's order, and no state is kept from the previous
                // one.
                final Order order = mDataList.get(position);
                tvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
                tvOrderState.setText(order.getOrderStatus());
                tvBride.setText(order.getWname());
                tvBridePhone.setText(order.getWphone());
                tvGroom.setText(order.getMname());
                tvGroomPhone.setText(order.getMphone());
                // A row with a bride phone gets the icon and a call handler. Otherwise both are
                // cleared, so a reused row does not keep the previous order's handler.
                if (!TextUtils.isEmpty(order.getWphone())) {
                    tvBridePhone.setCompoundDrawables(null, null, callNormal, null);
                    callPhone(order.getOrderid(), tvBridePhone);
                } else {
                    tvBridePhone.setCompoundDrawables(null, null, null, null);
                    tvBridePhone.setOnClickListener(null);
                }
                // the groom's phone is only callable when the bride has none
                if (!TextUtils.isEmpty(order.getWphone()) || TextUtils.isEmpty(order.getMphone())) {
                    tvGroomPhone.setCompoundDrawables(null, null, null, null);
                    tvGroomPhone.setOnClickListener(null);
                } else {
                    tvGroomPhone.setCompoundDrawables(null, null, callNormal, null);
                    callPhone(order.getOrderid(), tvGroomPhone);
                }
                tvPackage.setText(mPackage + order.getS2_name());
                tvPrice.setText(mPrice + order.getOrder_price());
                tvPhotography.setText(mPhotographer + order.getCameramand());
                tvMakeupArtist.setText(mMakeupArtist + order.getDresser());
                tvSelectGroup.setText(mSampleGroup + order.getTaskgroup());
                tvSelectPerson.setText(mSampler + order.getSelectPhotoWorker());
                tvPhotoDate.setText(mPhotoDate + order.getPhotodate());
                // An empty second photo date shows nothing instead of a bare label, and the
                // arrears line below follows the same rule.
                tvPhotoDate2.setText(order.getPhotodate2().isEmpty() ? "" : mRePhotoDate + order.getPhotodate2());
                tvSelectDate.setText(mSampleDate + order.getSelectphotodate());
                tvSelectTime.setText(mSamplePeriod + order.getSelectphotoarea());
                extraPrice.setText(mTwiceSale + order.getTwosales());
                extraOverdraftPrice.setText(order.getTwoSalesDebt().isEmpty() ? "" : mTwiceArrears + order.getTwoSalesDebt());
                // Opens StrategyEdit with this order's id. Unlike the other actions, it is not
                // throttled.
                mBtnSheYing.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(SelectSampleWorkActivity.this, StrategyEdit.class);
                        intent.putExtra("orderid", order.getOrderid());
                        startActivity(intent);
                    }
                });
                // throttleFirst keeps only the first click in each one-second window, so a double
                // tap makes one call request or opens one screen.
                RxView.clicks(mBtnCallPhone).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> requestPhone(order.getOrderid(), "1", "选样协理列表"));
                RxView.clicks(llOrderBody).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> {
                            Intent intent = new Intent(mContext, OrderDetailActivity.class);
                            intent.putExtra("ORDER", order);
                            startActivity(intent);
                        });
                RxView.clicks(tvArrangeSelectDate).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> {
                            // The date and group edits start for a result, so onActivityResult can
                            // reload the list after they return.
                            Intent intent = new Intent(mContext, SelectSampleModifyDateActivity.class);
                            intent.putExtra("ORDER_ID", order.getOrderid());
                            startActivityForResult(intent, REQUEST_CODE_ModifyDate);
                        });
                RxView.clicks(tvArrangeSelect).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> {
                            Intent intent = new Intent(mContext, SelectSampleModifyGroupActivity.class);
                            intent.putExtra("ORDER_ID", order.getOrderid());
                            // ACTIVITY_TYPE carries a string resource id, not the text itself.
                            intent.putExtra("ACTIVITY_TYPE", R.string.arrange_sample_division);
                            startActivityForResult(intent, REQUEST_CODE_SampleDivision);
                        });
            }
        }

        /**
         * Gives a phone text view the same throttled call request as the row's call button, keyed
         * by this order's id.
         */
        private void callPhone(String orderid, TextView mView) {
            RxView.clicks(mView).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(aVoid -> requestPhone(orderid, "1", "选样协理列表"));
        }
    }

}
