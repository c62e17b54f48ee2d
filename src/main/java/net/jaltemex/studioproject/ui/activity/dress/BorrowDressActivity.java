/*
 * Shows a paged list of borrowed dresses under two tabs, current borrows and borrow records, with
 * search by dress number, dress name or a date range. Every list load goes through
 * OrderPresenter.orderList with the shared mParams map. Tab switches, searches and pull-to-refresh
 * replace the list through refreshOrderList, while dragging past the list end fetches the next
 * page through moreOrderList, using the paging data kept in mPageDefault. mPosition holds the
 * current tab and is read both when rows are drawn and when responses arrive. Row buttons call
 * back into the activity to answer a borrow request or to show a dress's transfer log.
 */
package net.jaltemex.studioproject.ui.activity.dress;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import net.jaltemex.studioproject.model.entity.Entity;
import net.jaltemex.studioproject.model.entity.OrderForm;
import net.jaltemex.studioproject.model.entity.SearchType;
import net.jaltemex.studioproject.presenter.OrderPresenter;
import net.jaltemex.studioproject.ui.adapter.BaseAdapter;
import net.jaltemex.studioproject.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.studioproject.utils.ToastUtil;
import net.jaltemex.studioproject.utils.Tools;
import net.jaltemex.widget.SinglePopupWindow;
import net.jaltemex.widget.TabLayout;

public class BorrowDressActivity extends BaseGraph implements OrderSearchPopupWindow.OnItemSelectedListener {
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
    @Bind(R.id.rootView)
    LinearLayout mRootView;

    /**
     * Filter state shared by refresh, search and tab switches. Keys stay in the map until a tab
     * switch clears it, so a new search adds to or overwrites earlier keys instead of starting
     * from an empty map.
     */
    HashMap<String, String> mParams = new HashMap<>();
    private InnerAdapter mAdapter;
    private SearchType mSearchType;
    /**
     * Paging data from the latest successful response. The next-page request reads its pagetime
     * and page, so a load must have set it before the list end is dragged.
     */
    private OrderForm.PageDefault mPageDefault;
    private OrderSearchPopupWindow mPopupWindow;
    /**
     * Sent as typeid on a tab switch, and compared with "0" and "1" in initView and bindPosition.
     */
    private String mPosition = "0";//正在借用或借用记录
    @Inject
    OrderPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_borrow_dress);
        // Views must be bound before initToolBar and initView run, because both read them.
        ButterKnife.bind(this);
        initToolBar(mToolbar, "我借用礼服");
        initView();
    }

    private void initView() {
        // Injection runs first because refreshOrderList, called at the end of this method, uses
        // mPresenter.
        getActivityComponent().inject(this);
        mRecyclerView.requestFocus();
        mAdapter = new InnerAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter, true);
        ArrayList<SearchType> dataList = new ArrayList<>();
        // The two keyword types use input type 1 and the date type uses 0; onItemSelect picks the
        // text box or the date row by that value. Since initView runs only from onCreate,
        // mPosition is still "0" here and the date entry gets the first label.
        dataList.add(new SearchType("礼服编号", "keyword", "searchtype", "1", 1));
        dataList.add(new SearchType("礼服名称", "keyword", "searchtype", "2", 1));
        // Both dates start at today's date in Tools.mDataFormat, so a date search without picking
        // anything asks for a one-day range.
        mTvStartTime.setText(Tools.mDataFormat.format(new Date()));
        mTvEndTime.setText(Tools.mDataFormat.format(new Date()));
        if ("0".equals(mPosition)) {
            dataList.add(new SearchType("借用时间", "keyword", "searchtype", "3", 0));
        } else {
            dataList.add(new SearchType("操作时间", "keyword", "searchtype", "3", 0));
        }
        mPopupWindow = new OrderSearchPopupWindow(mContext, dataList, 0, this);
        // The tab index becomes typeid, and every tab switch reloads the list. The clear drops
        // earlier search fields.
        mTabs.setTitle(new String[]{"正在借用", "借用记录"}, 0, true, (position, tabTitle) -> {
            mParams.clear();
            mPosition = position + "";
            mParams.put("pagetype", "up");
            mParams.put("typeid", mPosition);
            refreshOrderList(mParams);
        });
        // throttleFirst passes the first click and drops any others within the next second, so a
        // double tap cannot open the popup twice or fire two searches.
        RxView.clicks(mChoiceType).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> mPopupWindow.showPopupWindow(mChoiceType));
        RxView.clicks(mTvStartTime).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> showPicker(mTvStartTime));
        RxView.clicks(mTvEndTime).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> showPicker(mTvEndTime));
        RxTextView.editorActions(mSearchInput).throttleFirst(1, TimeUnit.SECONDS).subscribe(integer -> {
            // 3 is EditorInfo.IME_ACTION_SEARCH, so only the keyboard's search key starts a
            // search.
            if (integer == 3) {
                actionSearch();
            }
        });
        RxView.clicks(mBtnSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> actionSearch());
        // Pull-to-refresh reloads with the current filters unchanged.
        mSwipeRefreshLayout.setOnRefreshListener(() -> refreshOrderList(mParams));
        mRecyclerView.setOnDragListener(() -> {
            // Works on a copy so that the "down" pagetype and the page keys do not leak into
            // mParams, which later refreshes reuse. For example, if the last response reported
            // page 2, this asks for page "3" with the same pagetime.
            HashMap<String, String> params=new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", "" + (mPageDefault.getPage() + 1));
            moreOrderList(params);
        });
        mRecyclerView.showLoadingView();
        // The first request already carries the selected type's key and value, so mSearchType must
        // be set by the time this line runs.
        mParams.put(mSearchType.getTypeKey(), mSearchType.getTypeValue());
        mParams.put("pagetype", "up");
        refreshOrderList(mParams);
    }

    private void actionSearch() {
        // The type key is written before validation, so it stays in mParams even when the search
        // is rejected below.
        mParams.put(mSearchType.getTypeKey(), mSearchType.getTypeValue());
        if (mSearchType.getInputType() == 0) {
            if (mTvStartTime.getText().toString().isEmpty()) {
                showToast("请输入起始日期");
                return;
            } else if (mTvEndTime.getText().toString().isEmpty()) {
                showToast("请输入结束日期");
                return;
            } else if (!mTvStartTime.getText().toString().equals(mTvEndTime.getText().toString())) {
                if (getDate(mTvStartTime).getTime() - getDate(mTvEndTime).getTime() > 0) {
                    ToastUtil.showMessage(mContext, "结束日期不能早于起始日期");
                    return;
                }
            }
            mParams.put("startdate", mTvStartTime.getText().toString());
            mParams.put("enddate", mTvEndTime.getText().toString());
        } else {
            String keyword = mSearchInput.getText().toString();
            if (TextUtils.isEmpty(keyword)) {
                ToastUtil.showMessage(mContext, mSearchInput.getHint().toString());
                return;
            }
            hideKeyboard(mBtnSearch);
            // The keyword goes under the type's own keyword key. Any startdate and enddate left
            // from an earlier date search stay in mParams.
            mParams.put(mSearchType.getKeywordKey(), keyword);
        }
        refreshOrderList(mParams);
    }

    @Override
    public void onItemSelect(SearchType searchType) {
        // The stored type decides which input row is shown and how actionSearch and showPicker
        // behave.
        mSearchType = searchType;
        if (searchType.getInputType() == 0) {
            mSearchInput.setVisibility(View.GONE);
            mLlDate.setVisibility(View.VISIBLE);
        } else {
            mSearchInput.setVisibility(View.VISIBLE);
            mLlDate.setVisibility(View.GONE);
            // Clearing the box keeps a keyword typed for one type from being sent under another.
            mSearchInput.setText("");
            mSearchInput.setHint("请输入" + searchType.getName());
            // The type's nonzero input value is passed straight to setInputType as the keyboard
            // type.
            mSearchInput.setInputType(searchType.getInputType());
        }
        mChoiceType.setText(searchType.getName());
    }

    private void showPicker(TextView textview) {
        if (mSearchType.getInputType() == 0) {
            // The picker opens at the start date for either field and writes the chosen parts,
            // joined by "-", into the tapped field. Nothing opens unless a date search type is
            // selected.
            showPickerDate(getDate(mTvStartTime.getText().toString()), (year, monthOfYear, dayOfMonth) -> {
                String date = year + "-" + monthOfYear + "-" + dayOfMonth;
                textview.setText(date);
            });
        }
    }

    public void refreshOrderList(HashMap<String, String> params) {
        // Swipe is turned off while loading so that a pull cannot start a second request; both
        // callbacks turn it back on.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);
        // Captures the tab at request time. A response that arrives after the user has switched
        // tabs is dropped, so it cannot overwrite the new tab's list.
        final String requestTab = mPosition;
        mPresenter.orderList("FullDress", "mydresslist", params, o -> {
            if (!requestTab.equals(mPosition)) return;
            OrderForm orderFrom = (OrderForm) o;
            mPageDefault = orderFrom.getPage();
            mPageDefault = orderFrom.getPage();
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.refresh(orderFrom.getMydress());
            // onDragState receives this page's row count, and an empty page shows the empty view
            // instead of rows.
            mRecyclerView.onDragState(orderFrom.getMydress().size());
            if (orderFrom.getMydress().size() == 0) {
                mRecyclerView.showEmptyView("暂无订单");
            } else {
                mRecyclerView.showItemView();
            }
            // The tip line pairs the server's total count with the number of rows now held by the
            // adapter.
            mTabTips.setText("总计" + orderFrom.getCount() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
        }, o -> {
            if (!requestTab.equals(mPosition)) return;
            String s = (String) o;
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // On failure the error view replaces the list only when nothing is loaded yet.
            // Otherwise the existing rows stay and only a toast appears.
            if (mAdapter.getItemCount() == 0) {
                mRecyclerView.showErrorView(s);
            }
            showToast(s);
        });
    }

    public void moreOrderList(HashMap<String, String> params) {
        final String requestTab = mPosition;
        mPresenter.orderList("FullDress", "mydresslist", params, o -> {
            if (!requestTab.equals(mPosition)) return;
            OrderForm orderFrom = (OrderForm) o;
            mPageDefault = orderFrom.getPage();
            // loadMore adds this page after the rows already shown, so the loaded count in the tip
            // line grows toward the total.
            mAdapter.loadMore(orderFrom.getMydress());
            mRecyclerView.onDragState(orderFrom.getMydress().size());
            mTabTips.setText("总计" + orderFrom.getCount() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
        }, o -> {
            if (!requestTab.equals(mPosition)) return;
            // On failure onDragState gets -1, unlike the page row count it gets on success.
            mRecyclerView.onDragState(-1);
            showToast((String) o);
        });
    }

    /**
     * Parses with Tools.mDataFormat and falls back to the current time when parsing fails, so
     * callers get a Date instead of an exception.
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
     * Same parse and fallback as above, reading the text from the given view.
     */
    private Date getDate(TextView view) {
        Date dateV = new Date();
        try {
            dateV = Tools.mDataFormat.parse(view.getText().toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateV;
    }

    /**
     * Answers the row's pending borrow request: mBtn2 passes "1" and mBtn3 passes "2" as typeid.
     * On success the row is marked locally as having no request and redrawn, which hides both
     * buttons without reloading the list.
     */
    void completeOrder(OrderForm.MyDress myDress, String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", myDress.getId());
        params.put("typeid", type);
        mPresenter.orderState("FullDress", "dealrequest", params, o -> {
            Entity entity = (Entity) o;
            myDress.setIshavequest("0");
            mAdapter.notifyDataSetChanged();
            ToastUtil.showMessage(this, entity.getMessage());
        }, o -> showToast((String) o));
    }

    /**
     * Fetches the transfer log for one dress and shows its entries in a popup anchored at
     * mRootView. Tapping an entry only closes the popup.
     */
    public void moveMessage(OrderForm.MyDress myDress) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", myDress.getId());
        mPresenter.scanGood("FullDress", "loglist", params, o -> {
            OrderForm orderForm = (OrderForm) o;
            new SinglePopupWindow<>((singleWindow, position) -> singleWindow.dismiss(), "本次礼服借用流转信息", mContext, orderForm.getMydress(), true).showPopup(mRootView, 0);
        }, o -> ToastUtil.showMessage(mContext, (String) o));
    }

    /**
     * Row data comes from mDataList in BaseAdapter, which refreshOrderList fills through refresh
     * and moreOrderList extends through loadMore.
     */
    public class InnerAdapter extends BaseAdapter<OrderForm.MyDress> {

        public InnerAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.item_borrow_dress, null);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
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
            @Bind(R.id.tv_borrow_orderpayforkey)
            TextView mTvBorrowOrderpayforkey;
            @Bind(R.id.tv_borrow_man)
            TextView mTvBorrowMan;
            @Bind(R.id.tv_current_man)
            TextView mTvCurrentMan;
            @Bind(R.id.tv_1)
            TextView mTv1;
            @Bind(R.id.tv_dress_zone)
            TextView mTvDressZone;
            @Bind(R.id.tv_2)
            TextView mTv2;
            @Bind(R.id.tv_dress_sort)
            TextView mTvDressSort;
            @Bind(R.id.tv_3)
            TextView mTv3;
            @Bind(R.id.tv_borrow_time)
            TextView mTvBorrowTime;
            @Bind(R.id.tv_4)
            TextView mTv4;
            @Bind(R.id.ll_urgent_express)
            LinearLayout mLlUrgentExpress;
            @Bind(R.id.tv_return_time)
            TextView mTvReturnTime;
            @Bind(R.id.tv_5)
            TextView mTv5;
            @Bind(R.id.tv_6)
            TextView mTv6;
            @Bind(R.id.tv_7)
            TextView mTv7;
            @Bind(R.id.ll_order_body)
            LinearLayout mLlOrderBody;
            @Bind(R.id.btn_1)
            Button mBtn1;
            @Bind(R.id.btn_2)
            Button mBtn2;
            @Bind(R.id.btn_3)
            Button mBtn3;
            @Bind(R.id.ll_borrow)
            LinearLayout mLlBorrow;
            @Bind(R.id.ll_option)
            LinearLayout mLlOption;

            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            public void bindPosition(int position) {
                // Every text and visibility is set again on each bind, because holders are reused
                // for other rows.
                OrderForm.MyDress myDress = mDataList.get(position);
                mTvOrderNumber.setText("礼服名称:\t" + myDress.getDressname());
                mTvOrderNumber.setTextColor(getResources().getColor(R.color.colorAccent));
                mTvOrderState.setText("礼服编号:\t" + myDress.getDressnumber());
                mTvCurrentMan.setText("借用单号:\t" + myDress.getOrderpayforkey());
                mTvDressZone.setText("礼服分区:\t" + myDress.getDressareaname());
                mTvDressSort.setText("礼服分类:\t" + myDress.getDresstypename());
                mTvReturnTime.setVisibility(View.GONE);
                mBtn2.setText("确定借给" + myDress.getQuestname());
                mBtn3.setText("拒绝借给" + myDress.getQuestname());
                // Both answer buttons show only when ishavequest is "1"; completeOrder sets it to
                // "0" after a successful answer.
                if ("1".equals(myDress.getIshavequest())) {
                    mBtn2.setVisibility(View.VISIBLE);
                    mBtn3.setVisibility(View.VISIBLE);
                    mBtn2.setPressed(true);
                    mBtn3.setEnabled(true);
                } else {//0无请求，1有请求
                    mBtn2.setVisibility(View.GONE);
                    mBtn3.setVisibility(View.GONE);
                }
                // The tab is read at draw time, so rows redrawn after a tab switch follow the new
                // tab. The first tab shows the use time and the option panel, and the second hides
                // the panel and shows the log description and time.
                if ("0".equals(mPosition)) {//正在借用
                    mTvBorrowTime.setText("借用时间:\t" + myDress.getUsetime());
                    mLlOption.setVisibility(View.VISIBLE);
                } else if ("1".equals(mPosition)) {//借用记录
                    mLlOption.setVisibility(View.GONE);
                    mTvBorrowTime.setText(myDress.getDescr() + "\t" + myDress.getLogtime());
                }
                // Listeners are set again on each bind so that they act on the dress now shown in
                // this row, not a row the holder showed before.
                mBtn1.setOnClickListener(v -> moveMessage(myDress));
                mBtn2.setOnClickListener(v -> completeOrder(myDress, "1"));
                mBtn3.setOnClickListener(v -> completeOrder(myDress, "2"));
            }
        }
    }
}
