/*
 * Lists dress wash orders fetched through the presenter, split into two tabs, with a search bar
 * that filters either by typed keyword or by a start/end date range. Requests go through
 * refreshOrderList, which replaces the list, or moreOrderList, which appends the next page. Both
 * send the shared mParams map, and the drag listener adds its paging keys on a copy. mPosition
 * holds the selected tab and serves three purposes: it is the typeid parameter, it tags requests
 * so responses for a tab no longer shown are dropped, and each row reads it to decide whether
 * return details appear. mSearchType is set by the popup callback and decides whether the keyword
 * field or the date fields are shown and validated.
 */
package net.jaltemex.studioproject.ui.activity.dress;

import android.content.Context;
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
import net.jaltemex.studioproject.model.entity.OrderForm;
import net.jaltemex.studioproject.model.entity.SearchType;
import net.jaltemex.studioproject.presenter.OrderPresenter;
import net.jaltemex.studioproject.ui.adapter.BaseAdapter;
import net.jaltemex.studioproject.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.studioproject.utils.Tools;
import net.jaltemex.widget.TabLayout;

/**
 * Registers itself as the popup's selection listener, so choosing a search option calls
 * onItemSelect.
 */
public class CleanDressActivity extends BaseGraph implements OrderSearchPopupWindow.OnItemSelectedListener {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tabs)
    TabLayout mTabs;
    @Bind(R.id.choice_type)
    TextView mChoiceType;
    @Bind(R.id.search_input)
    EditText mSearchInput;
    @Bind(R.id.tv_start_time)
    TextView mTvStartTime;
    @Bind(R.id.tv_end_time)
    TextView mTvEndTime;
    @Bind(R.id.ll_date)
    LinearLayout mLlDate;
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
    private OrderSearchPopupWindow mPopupWindow;
    private SearchType mSearchType;
    /**
     * Shared request parameters. Tab switches clear and rebuild it, searches add to it without
     * clearing, and swipe refresh resends it as is.
     */
    HashMap<String, String> mParams = new HashMap<>();
    /**
     * Paging state from the most recent successful response. The drag listener reads its time and
     * page number, so it must be set before the first load-more.
     */
    private OrderForm.PageDefault mPageDefault;
    /**
     * Tab index as a string, empty until the tab callback first runs. It is compared by value so a
     * request can tell whether its tab is still selected.
     */
    private String mPosition = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean_dress);
        // Binding must come after setContentView because each bound view is looked up as required
        // in the inflated layout.
        ButterKnife.bind(this);
        initToolBar(mToolbar, "我送洗礼服");
        initView();
    }

    private void initView() {
        // Fills mPresenter, so it must run before any refresh.
        getActivityComponent().inject(this);
        mRecyclerView.requestFocus();
        mAdapter = new InnerAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter, true);
        ArrayList<SearchType> dataList = new ArrayList<>();
        // The first two options take typed text. The third uses TYPE_NULL, which onItemSelect,
        // showPicker and actionSearch all treat as a date-range search.
        dataList.add(new SearchType("礼服编号", "keyword", "searchtype", "1", InputType.TYPE_CLASS_TEXT));
        dataList.add(new SearchType("礼服名称", "keyword", "searchtype", "2", InputType.TYPE_CLASS_TEXT));
        dataList.add(new SearchType("送洗时间", "keyword", "searchtype", "3", InputType.TYPE_NULL));
        mPopupWindow = new OrderSearchPopupWindow(mContext, dataList, 0, this);

        // Both dates default to today in Tools.mDataFormat, the same format getDate parses, so an
        // untouched range is equal and passes validation.
        mTvStartTime.setText(Tools.mDataFormat.format(new Date()));
        mTvEndTime.setText(Tools.mDataFormat.format(new Date()));
        mTabs.setTitle(new String[]{"正在送洗", "送洗记录"}, 0, true, (position, tabTitle) -> {
            // Refreshes only when no keyword is typed or both dates are blank. Because the dates
            // start filled and showPicker only ever sets them, the keyword field decides in
            // practice. For example, with a keyword typed, switching tabs leaves mPosition and the
            // list unchanged.
            if (mSearchInput.getText().toString().isEmpty() || (mTvStartTime.getText().toString().isEmpty() &&
                    mTvEndTime.getText().toString().isEmpty())) {
                //搜索条件为空时,切换标签刷新列表
                mParams.clear();
                // mPosition changes before the request so that responses still in flight for the
                // previous tab are discarded.
                mPosition = position + "";
                mParams.put("pagetype", "up");
                // The clear above also dropped the search type and keyword, so a tab switch lists
                // the whole tab.
                mParams.put("typeid", position + "");
                refreshOrderList(mParams);
            }
        });

        // throttleFirst passes the first click and drops any further clicks within one second,
        // here and in the handlers below.
        RxView.clicks(mChoiceType).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(aVoid -> mPopupWindow.showPopupWindow(mChoiceType));
        RxView.clicks(mTvStartTime).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(aVoid -> showPicker(mTvStartTime));
        RxView.clicks(mTvEndTime).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(aVoid -> showPicker(mTvEndTime));
        // Only the keyboard's search action triggers a search; other editor actions are ignored.
        RxTextView.editorActions(mSearchInput).throttleFirst(1L, TimeUnit.SECONDS).subscribe(integer -> {
            if (integer == EditorInfo.IME_ACTION_SEARCH) {
                actionSearch();
            }
        });
        RxView.clicks(mBtnSearch).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(aVoid -> actionSearch());
        // Pull-to-refresh resends mParams unchanged, so any active filter and tab stay in effect.
        mSwipeRefreshLayout.setOnRefreshListener(() -> refreshOrderList(mParams));
        mRecyclerView.setOnDragListener(() -> {
            // Works on a copy so the down-paging keys never reach mParams, and later refreshes
            // still send pagetype up without page or pagetime. Example: if the last response
            // reported page 2, this requests page 3 with the saved page time.
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            // mPageDefault is null until a response arrives, so this listener depends on an
            // earlier load having succeeded.
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", (mPageDefault.getPage() + 1) + "");
            moreOrderList(params);
        });

        // Shows the loading view and primes mParams, but initView sends no request itself.
        mRecyclerView.showLoadingView();
        // mSearchType must already be non-null here, and onItemSelect is its only setter in this
        // class.
        mParams.put(mSearchType.getTypeKey(), mSearchType.getTypeValue());
        mParams.put("pagetype", "up");
    }

    private void actionSearch() {
        // Adds to mParams without clearing it, so keys from an earlier search, such as startdate
        // and enddate or the keyword, are sent again along with the new ones.
        mParams.put(mSearchType.getTypeKey(), mSearchType.getTypeValue());
        if (mSearchType.getInputType() == InputType.TYPE_NULL) {
            if (mTvStartTime.getText().toString().isEmpty()) {
                showToast("请输入起始日期");
                return;
            }
            if (mTvEndTime.getText().toString().isEmpty()) {
                showToast("请输入结束日期");
                return;
            }
            // Equal strings skip parsing. Otherwise a positive start-minus-end difference means
            // the start date is later. Text that does not parse becomes the current time through
            // getDate, so the comparison still runs.
            if (!mTvStartTime.getText().toString().equals(mTvEndTime.getText().toString()) && getDate(mTvStartTime).getTime() - getDate(mTvEndTime).getTime() > 0) {
                showToast("结束日期不能早于起始日期");
                return;
            }
            mParams.put("startdate", mTvStartTime.getText().toString());
            mParams.put("enddate", mTvEndTime.getText().toString());
        } else {
            String keyword = mSearchInput.getText().toString();
            if (TextUtils.isEmpty(keyword)) {
                // The hint doubles as the prompt; onItemSelect sets it to ask for the chosen
                // field.
                showToast(mSearchInput.getHint().toString());
                return;
            }
            hideKeyboard(mBtnSearch);
            mParams.put(mSearchType.getKeywordKey(), keyword);
        }
        refreshOrderList(mParams);
    }

    @Override
    public void onItemSelect(SearchType searchType) {
        mSearchType = searchType;
        // The date option swaps the keyword field for the date row and leaves any typed keyword as
        // it was. The text options instead clear the field and set its hint and input type.
        if (searchType.getInputType() == InputType.TYPE_NULL) {
            mSearchInput.setVisibility(View.GONE);
            mLlDate.setVisibility(View.VISIBLE);
        } else {
            mSearchInput.setVisibility(View.VISIBLE);
            mLlDate.setVisibility(View.GONE);
            mSearchInput.setText("");
            mSearchInput.setHint("请输入" + searchType.getName());
            mSearchInput.setInputType(searchType.getInputType());
        }
        mChoiceType.setText(searchType.getName());
    }

    private void showPicker(TextView textView) {
        // Only the date option opens the picker; with a text option the click does nothing.
        if (mSearchType.getInputType() == InputType.TYPE_NULL) {
            // Both fields seed the picker from the start date. The picked date is written back as
            // year-month-day, month and day with two digits.
            showPickerDate(getDate(mTvStartTime.getText().toString()), (year, monthOfYear, dayOfMonth) -> {
                String date = year + "-" + monthOfYear + "-" + dayOfMonth;
                textView.setText(date);
            });
        }
    }

    public void refreshOrderList(HashMap<String, String> params) {
        // Disabling swipe during the request stops a pull from starting a second, overlapping
        // refresh. Both callbacks re-enable it.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);
        // Captures the tab at send time. Each callback returns early if the tab has since changed,
        // leaving the spinner for the newer request to settle.
        final String requestTab = mPosition;
        mPresenter.orderList("FullDress", "mywashlist", params, o -> {
            if (!requestTab.equals(mPosition)) return;
            OrderForm orderForm = ((OrderForm) o);
            mPageDefault = orderForm.getPage();
            mPageDefault = orderForm.getPage();
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // refresh replaces the list with this page. The tip then shows the server's total
            // against the rows now held, e.g. total 45 with 10 loaded.
            mAdapter.refresh(orderForm.getMydress());
            mRecyclerView.onDragState(orderForm.getMydress().size());

            if (orderForm.getMydress().size() == 0) {
                mRecyclerView.showEmptyView("暂无订单");
            } else {
                mRecyclerView.showItemView();
            }
            mTabTips.setText("总计" + orderForm.getCount() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
        }, o -> {
            if (!requestTab.equals(mPosition)) return;
            String message = (String) o;
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // On failure an existing list is kept. The error view replaces it only when nothing is
            // loaded, and the toast shows either way.
            if (mAdapter.getItemCount() == 0) {
                mRecyclerView.showErrorView(message);
            }
            showToast(message);
        });
    }


    /**
     * Appends the next page. Unlike refreshOrderList it leaves the swipe control alone and relies
     * on the list's own drag state.
     */
    public void moreOrderList(HashMap<String, String> params) {
        final String requestTab = mPosition;
        mPresenter.orderList("FullDress", "mywashlist", params, o -> {
            if (!requestTab.equals(mPosition)) return;
            OrderForm orderForm = ((OrderForm) o);
            mPageDefault = orderForm.getPage();
            // loadMore appends, so the loaded count in the tip grows by this page's size.
            mAdapter.loadMore(orderForm.getMydress());
            mRecyclerView.onDragState(orderForm.getMydress().size());
            mTabTips.setText("总计" + orderForm.getCount() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
        }, o -> {
            if (!requestTab.equals(mPosition)) return;
            String message = (String) o;
            mRecyclerView.onDragState(-1);
            showToast(message);
        });
    }

    /**
     * Falls back to the current date when parsing throws, so callers always get a Date to compare.
     */
    private Date getDate(String string) {
        Date dateV = new Date();
        try {
            dateV = Tools.mDataFormat.parse(string);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateV;
    }

    /**
     * Same fallback as the String overload, reading the text from the view.
     */
    private Date getDate(TextView textView) {
        Date dateV = new Date();
        try {
            dateV = Tools.mDataFormat.parse(textView.getText().toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateV;
    }

    /**
     * An inner class rather than a static one, so rows can read the activity's mPosition and
     * resources.
     */
    public class InnerAdapter extends BaseAdapter<OrderForm.MyDress> {

        public InnerAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, so the layout parameters on the item layout's root are
            // not applied.
            View view = View.inflate(parent.getContext(), R.layout.item_clean_dress, null);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Every holder comes from onCreateViewHolder above, so this cast always holds.
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.bindPosition(position);
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_order_number)
            TextView mTvOrderNumber;
            @Bind(R.id.tv_time)
            TextView mTvTime;
            @Bind(R.id.tv_order_state)
            TextView mTvOrderState;
            @Bind(R.id.tv_dress_zone)
            TextView mTvDressZone;
            @Bind(R.id.tv_dress_sort)
            TextView mTvDressSort;
            @Bind(R.id.tv_1)
            TextView mTv1;
            @Bind(R.id.tv_clean_dress_time)
            TextView mTvCleanDressTime;
            @Bind(R.id.tv_return_time)
            TextView mTvReturnTime;
            @Bind(R.id.tv_6)
            TextView mTv6;
            @Bind(R.id.tv_7)
            TextView mTv7;
            @Bind(R.id.ll_order_body)
            LinearLayout mLlOrderBody;
            @Bind(R.id.tv_ok_return_man)
            TextView mTvOkReturnMan;

            public ItemViewHolder(View itemView) {
                super(itemView);
                // Binds the row's views once per holder; bindPosition then only sets text and
                // visibility.
                ButterKnife.bind(this, itemView);
            }

            public void bindPosition(int position) {
                // Reads the row's data from BaseAdapter's mDataList at the adapter position.
                OrderForm.MyDress myDress = mDataList.get(position);
                mTvOrderNumber.setText("礼服名称:\t" + myDress.getDressname());
                mTvOrderNumber.setTextColor(getResources().getColor(R.color.colorAccent));
                mTvOrderState.setText("礼服编号:\t" + myDress.getDressnumber());
                mTvDressZone.setText("礼服分区:\t" + myDress.getDressareaname());
                mTvDressSort.setText("礼服分类:\t" + myDress.getDresstypename());
                mTvCleanDressTime.setText("送洗时间:\t" + myDress.getWashtime());
                mTvReturnTime.setText("归还时间:\t" + myDress.getReturnwashtime());
                // Tab 0 hides the return time and return-confirmation name, and tab 1 shows them.
                // While mPosition is still empty neither branch runs, so the views keep their
                // current visibility; for a recycled holder that is whatever its previous row set.
                if ("0".equals(mPosition)) {
                    mTvOkReturnMan.setVisibility(View.GONE);
                    mTvReturnTime.setVisibility(View.GONE);
                } else if ("1".equals(mPosition)) {
                    mTvOkReturnMan.setVisibility(View.VISIBLE);
                    mTvReturnTime.setVisibility(View.VISIBLE);
                    mTvOkReturnMan.setText("确认礼服归还人员:\t" + myDress.getReturnwashname());
                }
            }
        }
    }
}
