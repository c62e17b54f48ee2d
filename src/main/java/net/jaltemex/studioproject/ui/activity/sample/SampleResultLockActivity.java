/*
 * Shows a searchable, paged list of sample-selection orders and lets the user lock or unlock their
 * selection results, one at a time or in a batch. init wires the search-type popup, the search
 * field, pull-to-refresh, drag-to-load-more and the submit button. Each of these feeds the shared
 * mParams map into refreshOrderList or moreOrderList, which call OrderPresenter.orderList and pass
 * the orders to InnerAdapter. A successful refresh stores paging state in mPageDefault, which the
 * load-more path reads, so one refresh must succeed before more pages are requested. Lock actions
 * go through sampleLock, which reloads the list with mParams when the server accepts the change.
 */
package net.jaltemex.studioproject.ui.activity.sample;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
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
import net.jaltemex.studioproject.model.entity.Entity;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.model.entity.OrderForm;
import net.jaltemex.studioproject.model.entity.SearchType;
import net.jaltemex.studioproject.presenter.OrderPresenter;
import net.jaltemex.studioproject.ui.adapter.BaseAdapter;
import net.jaltemex.studioproject.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.studioproject.utils.Tools;

import org.json.JSONArray;

import rx.Observable;

/**
 * 类说明 选样结果锁定
 */
public class SampleResultLockActivity extends BaseGraph {

    /**
     * Filled by getActivityComponent().inject in init, so it is null until then. Every list and
     * lock request goes through it.
     */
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
    @Bind(R.id.tab_tips)
    TextView mTabTips;
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.space)
    Space mSpace;
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;

    /**
     * The current search criterion. Only the popup callback in init assigns it, yet the initial
     * query, actionSearch and showPicker all read it.
     */
    private SearchType mSearchType;
    /**
     * Paging state from the last successful response. The load-more listener reads its pagetime
     * and page, so it stays null until the first refresh succeeds.
     */
    private OrderForm.PageDefault mPageDefault;

    /**
     * Filters shared by search, picker, refresh and lock reloads. Load-more copies it instead of
     * editing it, so "pagetype" here stays "up".
     */
    HashMap<String, String> mParams = new HashMap<>();

    private InnerAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample_result_lock);
        // Must follow setContentView and come before initToolBar and init, because both use the
        // bound view fields.
        ButterKnife.bind(this);
        initToolBar(mToolbar, "选样结果锁定");
        init();
    }

    private void init() {
        // Injection comes first because refreshOrderList, called later in this method, needs
        // mPresenter.
        getActivityComponent().inject(this);
        mAdapter = new InnerAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter, true);
        ArrayList<SearchType> searchTypes = new ArrayList<>();
        searchTypes.add(new SearchType("订单号", "keyword", "searchtype", "1", 1));
        searchTypes.add(new SearchType("姓名", "keyword", "searchtype", "2", 1));
        searchTypes.add(new SearchType("选样日期", "keyword", "searchtype", "4", 0));
        searchTypes.add(new SearchType("拍照日期", "keyword", "searchtype", "5", 0));
        searchTypes.add(new SearchType("取件日期", "keyword", "searchtype", "6", 0));
        // When a criterion is picked, the field is cleared and its hint rebuilt. For example, a
        // typed criterion named "订单号" gives the hint "请输入订单号". An input type of 0 is
        // InputType.TYPE_NULL, which keeps the soft keyboard from editing, so date criteria are
        // filled only through showPicker.
        OrderSearchPopupWindow popupWindow = new OrderSearchPopupWindow(mContext, searchTypes, 2, searchType -> {
            mSearchType = searchType;
            mSearchInput.setText("");
            mSearchInput.setHint((mSearchType.getInputType() == 0 ? "请选择" : "请输入") + mSearchType.getName());
            mSearchInput.setInputType(mSearchType.getInputType());
            mChoiceType.setText(mSearchType.getName());
        });
        // Stays hidden until a refresh returns at least one order.
        mBtnSubmit.setVisibility(View.GONE);
        // Prefilled with today's date, formatted with the same Tools.mDataFormat that getDate
        // parses.
        mSearchInput.setText(Tools.mDataFormat.format(new Date()));
        // Reads mSearchType, which only the popup callback assigns. The first query therefore
        // relies on that callback having supplied a type by this point.
        mParams.put(mSearchType.getTypeKey(), mSearchType.getTypeValue());
        mParams.put(mSearchType.getKeywordKey(), mSearchInput.getText().toString());
        mParams.put("pagetype", "up");
        mRecyclerView.showLoadingView();
        refreshOrderList(mParams);
        // throttleFirst drops taps within one second of the last accepted one, so a double tap
        // opens the popup only once. The other throttled clicks below follow the same rule.
        RxView.clicks(mChoiceType).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> popupWindow.showPopupWindow(mChoiceType));
        RxView.clicks(mSearchInput).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> showPicker());
        // Gaining focus also opens the picker, so date criteria show it without a tap. The Boolean
        // cast holds because focusChanges emits the new focus state.
        RxView.focusChanges(mSearchInput).subscribe(o -> {
            if ((Boolean) o) showPicker();
        });
        // Only the keyboard's search action triggers a search. Other editor actions are ignored.
        RxTextView.editorActions(mSearchInput, o -> o == EditorInfo.IME_ACTION_SEARCH).subscribe(o -> actionSearch());
        RxView.clicks(mBtnSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> actionSearch());
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // With an empty field, the pull reloads the unfiltered first page by dropping every
            // search key. Otherwise it repeats the last search in mParams.
            if (mSearchInput.getText().toString().isEmpty()){
                mParams.clear();
                mParams.put("pagetype", "up");
            }
            refreshOrderList(mParams);
        });
        // Sends a copy of the filters with pagetype "down", the stored pagetime and the next page
        // number. For example, if the last response reported page 2, this sends "3".
        mRecyclerView.setOnDragListener(() -> {
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", "" + (mPageDefault.getPage() + 1));
            moreOrderList(params);
        });

        RxView.clicks(mBtnSubmit).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            HashMap<String, String> params = new HashMap<>();
            JSONArray array = new JSONArray();
            // Walks the adapter's current orders and collects the ids whose selected flag was set
            // through a row checkbox.
            Observable.from(mAdapter.getDataList()).filter(order -> order.isSelected()).subscribe(order -> array.put(order.getOrderid()));
            if (array.length() == 0) {
                showToast("请选择订单");
            } else {
                // Selected ids are sent as one JSON array string under "orderids".
                params.put("orderids", array.toString());
                sampleLock("allLockSelectPhotoResult", params);
            }
        });
    }

    //执行搜索
    private void actionSearch() {
        // An empty field shows its own hint as the warning, for example "请选择选样日期".
        if (mSearchInput.getText().toString().isEmpty()) {
            showToast(mSearchInput.getHint().toString());
        } else {
            hideKeyboard(mBtnSearch);
            // Storing the criterion in mParams makes later pulls and post-lock reloads repeat this
            // search.
            mParams.put(mSearchType.getTypeKey(), mSearchType.getTypeValue());
            mParams.put(mSearchType.getKeywordKey(), mSearchInput.getText().toString());
            refreshOrderList(mParams);
        }
    }

    //弹出日期选择器
    private void showPicker() {
        // Acts only for input type 0. Typed criteria fall through and use the keyboard.
        if (mSearchType.getInputType() == 0) {
            hideKeyboard(mBtnSearch);
            showPickerDate(getDate(mSearchInput.getText().toString()), (year, monthOfYear, dayOfMonth) -> {
                // The picker's parts 2017, 03, 05 give "2017-03-05".
                String date = year + "-" + monthOfYear + "-" + dayOfMonth;
                mSearchInput.setText(date);
                // A picked date is stored and searched immediately, with no search-button press.
                mParams.put(mSearchType.getTypeKey(), mSearchType.getTypeValue());
                mParams.put(mSearchType.getKeywordKey(), mSearchInput.getText().toString());
                refreshOrderList(mParams);
            });
        }
    }

    //获取转换后日期
    private Date getDate(String text) {
        // Defaults to the current moment and is returned unchanged if parsing throws, for example
        // on empty text, so the picker always gets a starting date.
        Date dateV = new Date();
        try {
            dateV = Tools.mDataFormat.parse(text);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateV;
    }

    public void refreshOrderList(HashMap<String, String> params) {
        // Disabling the layout stops a pull from starting a second request while this one runs.
        // Both callbacks turn it back on.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.orderList("orderlist", "selectphotolockresult", params, (baseVo) -> {
            OrderForm orderForm = (OrderForm) baseVo;
            // Kept for the next load-more request.
            mPageDefault = orderForm.getPageDefault();
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // refresh receives the whole first page, while moreOrderList hands loadMore only the
            // next one.
            mAdapter.refresh(orderForm.getOrders());
            mRecyclerView.onDragState(orderForm.getOrders().size());
            if (orderForm.getOrders().size() == 0) {
                mBtnSubmit.setVisibility(View.GONE);
                mRecyclerView.showEmptyView("暂无订单");
            } else {
                mBtnSubmit.setVisibility(View.VISIBLE);
                mRecyclerView.showItemView();
            }
            // With a result_count of 45 and 20 rows in the adapter, the text reads
            // "总计45个订单,已加载20个订单".
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
        }, (message) -> {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // The error view replaces the list only when nothing is loaded. Otherwise the old rows
            // stay and only the toast appears.
            if (mAdapter.getItemCount() == 0) mRecyclerView.showErrorView((String) message);
            showToast((String) message);
        });
    }

    public void moreOrderList(HashMap<String, String> params) {
        // Unlike a refresh, this shows no swipe spinner. On failure it passes -1 to onDragState
        // instead of a count.
        mPresenter.orderList("orderlist", "selectphotolockresult", params, (baseVo) -> {
            OrderForm orderForm = (OrderForm) baseVo;
            mPageDefault = orderForm.getPageDefault();
            mAdapter.loadMore(orderForm.getOrders());
            mRecyclerView.onDragState(orderForm.getOrders().size());
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
        }, (message) -> {
            mRecyclerView.onDragState(-1);
            showToast((String) message);
        });
    }

    /**
     * method names the server action: "lockselectphotoresult" for one row and
     * "allLockSelectPhotoResult" for the batch. On success the list reloads with mParams, not with
     * the lock params.
     */
    void sampleLock(String method, HashMap<String, String> params) {
        mPresenter.sampleLock(method, params, baseVo -> {
            Entity entity = (Entity) baseVo;
            refreshOrderList(mParams);
            showToast(entity.getMessage());
        }, (message) -> {
            showToast((String) message);
        });
    }

    public class InnerAdapter extends BaseAdapter<Order> {

        public InnerAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates one row. The ViewHolder constructor then binds its fields.
            View rootView = View.inflate(parent.getContext(), R.layout.item_sample_result_lock, null);
            return new ViewHolder(rootView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Hands only the position to the holder, which reads the order from mDataList, so the
            // position must be in range.
            viewHolder.bindPosition(position);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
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
            @Bind(R.id.tv_select_date)
            TextView mTvSelectDate;
            @Bind(R.id.tv_complete_date)
            TextView mTvCompleteDate;
            @Bind(R.id.tv_up_article)
            TextView mTvUpArticle;
            @Bind(R.id.tv_up_article_date)
            TextView mTvUpArticleDate;
            @Bind(R.id.ll_order_body)
            LinearLayout mLlOrderBody;
            @Bind(R.id.lock_box)
            CheckBox mLockBox;
            @Bind(R.id.lock_state)
            Button mLockState;

            /**
             * Fills the annotated fields from this row view before any bindPosition call.
             */
            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindPosition(int position) {
                Order order = mDataList.get(position);
                // Each text is a label prefix held in a field, followed by the order's value.
                mTvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
                mTvOrderState.setText(order.getOrderStatus());
                mTvBride.setText(order.getWname());
                mTvGroom.setText(order.getMname());
                mTvPackage.setText(mPackage + order.getS2_name());
                mTvPrice.setText(mPrice + order.getOrder_price());
                mExtraPrice.setText(mTwiceSale + order.getTwosales());
                // An empty debt string leaves the line blank instead of showing the label alone.
                mExtraOverdraftPrice.setText(order.getTwoSalesDebt().isEmpty() ? "" : (mTwiceArrears + order.getTwoSalesDebt()));
                mTvPhotography.setText(mPhotographer + order.getCameramand());
                mTvMakeupArtist.setText(mMakeupArtist + order.getDresser());
                mTvSelectGroup.setText(mSampleGroup + order.getTaskgroup());
                mTvSelectPerson.setText(mSampler + order.getSelectPhotoWorker());
                mTvSelectDate.setText(mSampleDate + order.getSelectphotodate());
                mTvCompleteDate.setText(mCompleteDate + order.getSelectphototime());
                mTvUpArticle.setText(mUpArticle + order.getGotodigitalWorker());
                mTvUpArticleDate.setText("上件时间:\t" + order.getGotodigitaltime());
                // An islock of 1 shows "已锁定" with the extra style. Any other value is shown as
                // unlocked.
                mLockState.setText(order.getIslock() == 1 ? "已锁定" : "未锁定");
                mLockState.setBackgroundResource(order.getIslock() == 1 ? R.drawable.button_extra_selector : R.drawable.button_ok_selector);
                RxView.clicks(mLockState).
                        throttleFirst(1, TimeUnit.SECONDS).
                        subscribe(o -> showAlertDialog((dialogInterface, i) -> {
                            // Only the positive button sends a request. Cancelling or dismissing
                            // does nothing.
                            if (i == DialogInterface.BUTTON_POSITIVE) {
                                HashMap<String, String> params = new HashMap<>();
                                params.put("orderid", order.getOrderid());
                                // A locked order sends type "2" with the cancel-lock prompt. Any
                                // other order sends "1" with the lock prompt.
                                params.put("type", order.getIslock() == 1 ? "2" : "1");
                                sampleLock("lockselectphotoresult", params);
                            }
                        }, getString(R.string.sample_result_lock), order.getIslock() == 1 ? "确定取消选样结果锁定吗?" : "确定将选样结果锁定吗?", "确定", "取消"));
                // The batch checkbox appears only on unlocked orders, which the batch locks;
                // INVISIBLE keeps its space so rows stay aligned.
                mLockBox.setVisibility(order.getIslock() == 1 ? View.INVISIBLE : View.VISIBLE);
                // Holders are reused across rows, so the checked state is reset from this order
                // instead of carried over from the previous one.
                mLockBox.setChecked(order.isSelected());
                // Copies the checkbox state into the Order, where the submit button's filter reads
                // it.
                RxView.clicks(mLockBox).subscribe(o -> order.setSelected(mLockBox.isChecked()));
            }

        }
    }
}
