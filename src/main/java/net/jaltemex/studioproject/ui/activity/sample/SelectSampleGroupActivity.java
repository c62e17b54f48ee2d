/*
 * Lists orders returned by the presenter's ordertaskgroup query, with a search bar, task-group
 * tabs, pull-to-refresh and drag-to-load-more. Every trigger ends in refreshOrderList or
 * moreOrderList, with the shared mParams map as the request parameters. Replies replace or extend
 * the adapter's rows and store mPageDefault for the next page. The first successful reply also
 * builds the tabs. Each request captures mPosition, so a reply for a tab that is no longer
 * selected is dropped; a RESULT_OK from the row edit screens reloads the list.
 */
package net.jaltemex.studioproject.ui.activity.sample;

import android.app.Activity;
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
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.youga.recyclerview.DragRecyclerView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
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
import net.jaltemex.studioproject.ui.activity.order.RemarkOrderActivity;
import net.jaltemex.studioproject.ui.activity.strategy.StrategyEdit;
import net.jaltemex.studioproject.ui.adapter.BaseAdapter;
import net.jaltemex.studioproject.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.studioproject.utils.ToastUtil;
import net.jaltemex.studioproject.utils.Tools;
import net.jaltemex.widget.TabLayout;

import rx.Observable;

public class SelectSampleGroupActivity extends BaseGraph {
    /**
     * Both request codes lead to the same reload in onActivityResult; they only tell which row
     * button opened the edit screen.
     */
    static final int REQUEST_CODE_DATE = 22;
    static final int REQUEST_CODE_SAMPLE = 33;

    /**
     * Parameters shared by every list call: pagetype up, the keyword/type pair of the current
     * search type, and eid when a tab is selected. Load-more copies this map and does not change
     * it, so paging keys never reach the next refresh.
     */
    HashMap<String, String> mParams = new HashMap<>();
    @Inject
    OrderPresenter mPresenter;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.choice_type)
    TextView mChoiceType;
    @Bind(R.id.search_input)
    EditText mSearchInput;
    @Bind(R.id.btn_search)
    Button mBtnSearch;
    @Bind(R.id.tabs)
    TabLayout mTabs;
    @Bind(R.id.tab_tips)
    TextView mTabTips;
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private InnerAdapter mAdapter;
    /**
     * Stays null until the first successful refresh, when initTabLayout fills it; tab i for i ≥ 1
     * maps to mTaskGroups.get(i - 1).
     */
    private ArrayList<OrderForm.TaskGroup> mTaskGroups;
    private SearchType mSearchType;
    /**
     * Paging state from the latest successful reply; load-more reads pagetime and the page number
     * from it.
     */
    private OrderForm.PageDefault mPageDefault;
    private Drawable callNormal;
    /**
     * Index of the selected tab, 0 meaning all groups. Request callbacks compare it with the value
     * captured when the request was sent.
     */
    private int mPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_sample_group);
        // Fields must be bound before init, which uses them right away.
        ButterKnife.bind(this);
        initToolBar(mToolbar, getString(R.string.home_select_sample_group));
        init();
    }

    protected void init() {
        // Injection has to come first, because the initial refresh below calls mPresenter.
        getActivityComponent().inject(this);
        mAdapter = new InnerAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter, true);
        callNormal = getResources().getDrawable(R.drawable.call_normal);
        // setCompoundDrawables draws a drawable within its own bounds, so the shared call icon
        // gets its minimum size as bounds once here, before any row uses it.
        callNormal.setBounds(0, 0, callNormal.getMinimumWidth(), callNormal.getMinimumHeight());
        ArrayList<SearchType> dataList = new ArrayList<>();
        // Each search type pairs a key for the entered value with a key and value that name the
        // kind of search. The first three send keyword with searchtype 1 to 3. The two date types
        // send photodate with type 1 or 2, and use TYPE_NULL so the field takes no typed text.
        dataList.add(new SearchType("订单号", "keyword", "searchtype", "1", InputType.TYPE_CLASS_TEXT));
        dataList.add(new SearchType("姓名", "keyword", "searchtype", "2", InputType.TYPE_CLASS_TEXT));
        dataList.add(new SearchType("电话", "keyword", "searchtype", "3", InputType.TYPE_CLASS_PHONE));
        dataList.add(new SearchType("拍照日期", "photodate", "type", "1", InputType.TYPE_NULL));
        dataList.add(new SearchType("选样日期", "photodate", "type", "2", InputType.TYPE_NULL));
        OrderSearchPopupWindow popupWindow = new OrderSearchPopupWindow(mContext, dataList, 4, searchType -> {
            mSearchType = searchType;
            mSearchInput.setText("");
            mSearchInput.setInputType(mSearchType.getInputType());
            // Example: picking 电话 gives the hint 请输入电话, and picking 选样日期 gives 请选择选样日期;
            // actionSearch shows this hint as its message when the field is empty.
            mSearchInput.setHint((mSearchType.getInputType() == InputType.TYPE_NULL ? "请选择" : "请输入") + mSearchType.getName());
            mChoiceType.setText(mSearchType.getName());
            // The task-group tabs are shown for the date types and hidden for the text types.
            mTabs.setVisibility(mSearchType.getInputType() == InputType.TYPE_NULL ? View.VISIBLE : View.GONE);
        });
        // 选项卡默认不显示
        mTabs.setVisibility(View.INVISIBLE);
        // 选样搜索默认按照当前日期搜索
        mSearchInput.setText(Tools.mDataFormat.format(new Date()));
        // 默认显示加载
        mRecyclerView.showLoadingView();
        // 默认搜索
        mParams.put("pagetype", "up");
        mParams.put(mSearchType.getKeywordKey(), mSearchInput.getText().toString());
        mParams.put(mSearchType.getTypeKey(), mSearchType.getTypeValue());
        // This first refresh is also what builds the tabs, through initTabLayout on success.
        refreshOrderList(mParams);
        // 搜索选择
        RxView.clicks(mChoiceType).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> popupWindow.showPopupWindow(mChoiceType));
        // 搜索日历
        RxView.clicks(mSearchInput).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> showPicker());
        // Focusing the field opens the picker as well, so a date can be chosen without another
        // tap; showPicker does nothing for text types.
        RxView.focusChanges(mSearchInput).subscribe(shouldShow -> {
            if (shouldShow) {
                showPicker();
            }
        });
        // 键盘搜索
        RxTextView.editorActions(mSearchInput)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(integer -> {
                    // Only the keyboard's search action starts a search; other editor actions are
                    // ignored, and repeats within one second are dropped.
                    if (integer == EditorInfo.IME_ACTION_SEARCH) {
                        actionSearch();
                    }
                });
        // 搜索框搜索
        RxView.clicks(mBtnSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> actionSearch());
        // 下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(() -> refreshOrderList(mParams));
        // 加载更多
        mRecyclerView.setOnDragListener(() -> {
            // Load-more sends a copy of mParams, so pagetype down, pagetime and page apply to this
            // request alone. Example: if the last reply reported page 2, this asks for page 3 with
            // the same filters.
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", (mPageDefault.getPage() + 1) + "");
            moreOrderList(params);
        });
    }

    /**
     * Starts a fresh search from the field's text and the current search type, removing the keys
     * of the other kind of search so both are never sent together. Example: after a phone search
     * left keyword and searchtype 3, a 拍照日期 search puts photodate and type 1, then drops keyword
     * and searchtype.
     */
    private void actionSearch() {
        // An empty field sends no request; its hint, for example 请输入订单号, is shown instead.
        if (mSearchInput.getText().toString().isEmpty()) {
            showToast(mSearchInput.getHint().toString());
        } else {
            hideKeyboard(mBtnSearch);
            // 搜索
            mParams.put(mSearchType.getKeywordKey(), mSearchInput.getText().toString());
            mParams.put(mSearchType.getTypeKey(), mSearchType.getTypeValue());
            // Date searches keep the selected tab's filter: tab 0 adds no eid, and tab i adds the
            // id of task group i - 1.
            if (mSearchType.getInputType() == InputType.TYPE_NULL) {
                mParams.remove("keyword");
                mParams.remove("searchtype");
                if (mPosition != 0) {
                    mParams.put("eid", mTaskGroups.get(mPosition - 1).getId());
                }
            } else {
                // 搜索不能同时添加类型
                mParams.remove("eid");
                // Text searches drop the tab filter and any earlier date filter.
                mParams.remove("photodate");
                mParams.remove("type");
            }
            refreshOrderList(mParams);
        }
    }

    /**
     * Opens the date picker only for date types, starting at the date in the field. A pick writes
     * the date into the field and reloads right away with the date keys, without pressing search.
     */
    private void showPicker() {
        if (mSearchType.getInputType() == InputType.TYPE_NULL) {
            showPickerDate(getDate(mSearchInput.getText().toString()), (year, monthOfYear, dayOfMonth) -> {
                // Built from the picker's two-digit month and day. getDate must be able to
                // parse this form when the picker is opened again.
                String date = year + "-" + monthOfYear + "-" + dayOfMonth;
                mSearchInput.setText(date);
                mParams.put(mSearchType.getKeywordKey(), mSearchInput.getText().toString());
                mParams.put(mSearchType.getTypeKey(), mSearchType.getTypeValue());
                // Removing the text-search keys keeps a date pick from being combined with an
                // earlier keyword search.
                mParams.remove("keyword");
                mParams.remove("searchtype");
                refreshOrderList(mParams);
            });
        }
    }

    /**
     * Parses the field with Tools.mDataFormat; text that does not parse, such as an empty field,
     * keeps the current date, so the picker then opens on today.
     */
    private Date getDate(String text) {
        Date dateV = new Date();
        try {
            dateV = Tools.mDataFormat.parse(text);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateV;
    }

    /**
     * Loads the first page for params and replaces the rows with it; tabs are built only from the
     * first successful reply.
     */
    public void refreshOrderList(HashMap<String, String> params) {
        // Disabling the layout while the request runs blocks a second pull-to-refresh; both
        // callbacks enable it again.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);
        // A slow reply to a request sent on another tab is ignored, so it cannot overwrite the
        // list of the tab now selected.
        final int requestTab = mPosition;
        mPresenter.orderList("OrderManager", "ordertaskgroup", params, o -> {
            if (requestTab != mPosition) return;
            OrderForm orderForm = (OrderForm) o;
            mPageDefault = orderForm.getPageDefault();
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.refresh(orderForm.getOrders());
            initTabLayout(orderForm);
            mRecyclerView.onDragState(orderForm.getOrders().size());
            if (orderForm.getOrders().size() == 0) {
                mRecyclerView.showEmptyView("暂无订单");
            } else {
                mRecyclerView.showItemView();
            }
            // Example: a result_count of 45 with 20 rows loaded shows 总计45个订单,已加载20个订单; load-more
            // updates the same line with the new loaded count.
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
        }, o -> {
            if (requestTab != mPosition) return;
            String message = (String) o;
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // On error, rows already shown are kept and only a toast appears; the error view
            // replaces the list only when it has no rows.
            if (mAdapter.getItemCount() == 0)
                mRecyclerView.showErrorView(message);
            showToast(message);
        });
    }

    /**
     * Appends the next page to the rows. It does not touch the refresh indicator and does not
     * build tabs.
     */
    public void moreOrderList(HashMap<String, String> params) {
        final int requestTab = mPosition;
        mPresenter.orderList("OrderManager", "ordertaskgroup", params, o -> {
            if (requestTab != mPosition) return;
            OrderForm orderForm = (OrderForm) o;
            mPageDefault = orderForm.getPageDefault();
            mAdapter.loadMore(orderForm.getOrders());
            mRecyclerView.onDragState(orderForm.getOrders().size());
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
        }, o -> {
            if (requestTab != mPosition) return;
            String message = (String) o;
            // On failure the list gets -1 from onDragState; on success it gets the row count of
            // the page just received.
            mRecyclerView.onDragState(-1);
            showToast(message);
        });
    }

    /**
     * Builds the tab titles only while mTaskGroups is null. Slot 0 is 全部, and each group's name
     * goes at its list index plus one, so three groups give four titles.
     */
    private void initTabLayout(OrderForm orderForm) {
        if (mTaskGroups == null) {
            // 初始化选项卡显示
            mTabs.setVisibility(View.VISIBLE);
            mTaskGroups = orderForm.getTaskgroups();
            String[] titles = new String[mTaskGroups.size() + 1];
            titles[0] = "全部";
            Observable.from(mTaskGroups).subscribe(taskGroup -> titles[mTaskGroups.indexOf(taskGroup) + 1] = taskGroup.getName());
            // Selecting a tab sets mPosition first, so replies for the previous tab are dropped.
            // It then resets mParams to a first-page request and keeps the search text and type
            // when the field is not empty. Tabs after 0 add their group's eid before the list
            // reloads.
            mTabs.setTitle(titles, 0, false, (position, tabTitle) -> {
                mPosition = position;
                // 重置参数
                mParams.clear();
                mParams.put("pagetype", "up");
                // 如果搜索框不为空判断则带参数
                if (!mSearchInput.getText().toString().isEmpty()) {
                    // 搜索
                    mParams.put(mSearchType.getKeywordKey(), mSearchInput.getText().toString());
                    mParams.put(mSearchType.getTypeKey(), mSearchType.getTypeValue());
                }
                if (mPosition != 0) {
                    mParams.put("eid", mTaskGroups.get(mPosition - 1).getId());
                }
                refreshOrderList(mParams);
            });
        }
    }

    /**
     * Either edit screen returning RESULT_OK reloads the list with the current mParams; other
     * results and request codes change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_DATE:
            case REQUEST_CODE_SAMPLE:
                if (resultCode == Activity.RESULT_OK) {
                    refreshOrderList(mParams);
                }
                break;
        }
    }

    /**
     * Row adapter over orders; mAdapter.refresh replaces its mDataList and loadMore appends to it.
     */
    public class InnerAdapter extends BaseAdapter<Order> {
        public InnerAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // With a null root, layout parameters declared on the row layout's root element are
            // not applied.
            View view = View.inflate(parent.getContext(), R.layout.item_select_sample_group, null);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.bindPosition(position);
        }

        /**
         * Both phone fields call requestPhone with the order id and the same fixed arguments, so
         * the request does not depend on which number was tapped.
         */
        private void callPhone(String orderid, TextView mView) {
            RxView.clicks(mView).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> requestPhone(orderid, "1", "选样经理"));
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
            @Bind(R.id.tv_select_group)
            TextView mTvSelectGroup;
            @Bind(R.id.tv_select_person)
            TextView mTvSelectPerson;
            @Bind(R.id.tv_photo_date)
            TextView mTvPhotoDate;
            @Bind(R.id.tv_photo_date2)
            TextView mTvPhotoDate2;
            @Bind(R.id.tv_select_date)
            TextView mTvSelectDate;
            @Bind(R.id.tv_select_time)
            TextView mTvSelectTime;
            @Bind(R.id.ll_order_body)
            LinearLayout mLlOrderBody;
            @Bind(R.id.tv_arrange_group)
            Button mTvArrangeGroup;
            @Bind(R.id.tv_arrange_select_date)
            Button mTvArrangeSelectDate;
            @Bind(R.id.tv_arrange_select)
            Button mTvArrangeSelect;
            @Bind(R.id.tv_mark)
            Button mTvMark;
            @Bind(R.id.btn_sheying)
            Button btnSheYing;

            ItemViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * Fills the row from the order at position and attaches its click handlers. Holders
             * are reused, so each phone branch sets both the icon and the cleared state.
             */
            public void bindPosition(int position) {
                final Order order = mDataList.get(position);
                mTvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
                mTvOrderState.setText(order.getOrderStatus());
                mTvBride.setText(order.getWname());
                mTvGroom.setText(order.getMname());
                if (!TextUtils.isEmpty(order.getWphone())) {
                    mTvBridePhone.setCompoundDrawables(null, null, callNormal, null);
                    callPhone(order.getOrderid(), mTvBridePhone);
                } else {
                    mTvBridePhone.setCompoundDrawables(null, null, null, null);
                    mTvBridePhone.setOnClickListener(null);
                }
                // At most one phone gets the call icon: this second phone gets it only when the
                // first is empty and this one is not.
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
                mExtraPrice.setText(mTwiceSale + order.getTwosales());
                // Optional lines stay blank, label included, when their value is empty; the second
                // photo date below works the same way.
                mExtraOverdraftPrice.setText(order.getTwoSalesDebt().isEmpty() ? "" : mTwiceArrears + order.getTwoSalesDebt());
                mTvPhotography.setText(mPhotographer + order.getCameramand());
                mTvMakeupArtist.setText(mMakeupArtist + order.getDresser());
                mTvSelectGroup.setText(mSampleGroup + order.getTaskgroup());
                mTvSelectPerson.setText(mSampler + order.getSelectPhotoWorker());
                mTvPhotoDate.setText(mPhotoDate + order.getPhotodate());
                mTvPhotoDate2.setText(order.getPhotodate2().isEmpty() ? "" : mRePhotoDate + order.getPhotodate2());
                mTvSelectDate.setText(mSampleDate + order.getSelectphotodate());
                mTvSelectTime.setText(mSamplePeriod + order.getSelectphotoarea());

                //安排选样组
                RxView.clicks(mTvArrangeGroup).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    // This button and the rearrange button below open the same group editor with
                    // REQUEST_CODE_SAMPLE; only ACTIVITY_TYPE, a string resource id, differs.
                    Intent intent = new Intent(mContext, SelectSampleModifyGroupActivity.class);
                    intent.putExtra("ORDER_ID", order.getOrderid());
                    intent.putExtra("ACTIVITY_TYPE", R.string.setting_sample_group);
                    startActivityForResult(intent, REQUEST_CODE_SAMPLE);
                });
                // 安排选样日期
                RxView.clicks(mTvArrangeSelectDate).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    // A locked order, islock 1, cannot have its date changed; only the message is
                    // shown.
                    if (order.getIslock() == 1) {
                        ToastUtil.showMessage(SelectSampleGroupActivity.this, "订单已锁定,请先解锁");
                    } else {
                        Intent intent = new Intent(mContext, SelectSampleModifyDateActivity.class);
                        intent.putExtra("ORDER_ID", order.getOrderid());
                        startActivityForResult(intent, REQUEST_CODE_DATE);
                    }
                });
                // 查看订单
                RxView.clicks(mLlOrderBody).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                    // Passes the whole order as an extra, which putExtra accepts only if Order is
                    // Parcelable or Serializable.
                    intent.putExtra("ORDER", order);
                    startActivity(intent);
                });
                // StrategyEdit is started without a request code, so returning from it does not
                // reload the list; the same holds for the detail and remark screens.
                btnSheYing.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(SelectSampleGroupActivity.this, StrategyEdit.class);
                        intent.putExtra("orderid", order.getOrderid());
                        startActivity(intent);
                    }
                });

                //重新安排
                RxView.clicks(mTvArrangeSelect).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    Intent intent = new Intent(mContext, SelectSampleModifyGroupActivity.class);
                    intent.putExtra("ORDER_ID", order.getOrderid());
                    intent.putExtra("ACTIVITY_TYPE", R.string.arrange_sample_division);
                    startActivityForResult(intent, REQUEST_CODE_SAMPLE);
                });

                // 添加备注
                RxView.clicks(mTvMark).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    Intent intent = new Intent(mContext, RemarkOrderActivity.class);
                    intent.putExtra("ORDER_ID", order.getOrderid());
                    startActivity(intent);
                });
            }
        }
    }
}
