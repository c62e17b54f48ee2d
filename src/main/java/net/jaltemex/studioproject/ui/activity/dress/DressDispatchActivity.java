/*
 * Shows a paged, searchable list of dress dispatch orders. init wires the search controls,
 * pull-to-refresh and drag-to-load-more to refreshOrderList and moreOrderList, which both send the
 * shared mParams map through OrderPresenter.orderList and feed the result into InnerAdapter. The
 * first successful response also builds the grade tabs; picking a tab adds or removes a photolevel
 * filter and refreshes. Row buttons open other screens, and onActivityResult writes results from
 * the dress date and dresser screens back into the matching loaded orders.
 */
package net.jaltemex.studioproject.ui.activity.dress;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import net.jaltemex.studioproject.model.entity.BuildOrder;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.model.entity.OrderForm;
import net.jaltemex.studioproject.model.entity.SearchType;
import net.jaltemex.studioproject.presenter.OrderPresenter;
import net.jaltemex.studioproject.ui.activity.order.OrderDetailActivity;
import net.jaltemex.studioproject.ui.activity.order.RemarkOrderActivity;
import net.jaltemex.studioproject.ui.adapter.BaseAdapter;
import net.jaltemex.studioproject.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.studioproject.utils.Tools;
import net.jaltemex.widget.TabLayout;

import rx.Observable;

/**
 * 礼服调度表
 */
public class DressDispatchActivity extends BaseGraph {
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tabs)
    TabLayout mTabs;
    @Bind(R.id.choice_type)
    TextView mChoiceType;
    @Bind(R.id.input_keyword)
    EditText mInputKeyword;
    @Bind(R.id.btn_search)
    Button mBtnSearch;
    @Bind(R.id.tab_tips)
    TextView mTabTips;
    @Bind(R.id.dragRecyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Inject
    OrderPresenter mPresenter;

    private InnerAdapter mAdapter;
    /**
     * The selected search type, set only by the popup callback. showPicker and actionSearch read
     * it for the input type and the two parameter keys.
     */
    private SearchType mSearchType;
    /**
     * The paging cursor from the latest successful response. The drag listener reads its pagetime
     * and page, so it must be non-null before a load-more starts.
     */
    private OrderForm.PageDefault mPageDefault;
    /**
     * Query parameters shared by refresh, search and tab selection. The map starts with
     * pagetype=up; a search adds the search type's key pair, and a grade tab adds photolevel.
     */
    HashMap<String, String> mParams = new HashMap<>();
    /**
     * Holds the grades from the first successful response. Staying null until then is what makes
     * initTab build the tabs only once.
     */
    ArrayList<BuildOrder.Grade> mGrades;
    /**
     * Index of the selected tab, where 0 is the 全部 tab. Each request captures this value and
     * ignores its response if the value has changed.
     */
    private int mTabPosition;
    /**
     * Request codes for the two screens whose results onActivityResult merges into the list; any
     * other code is ignored there.
     */
    private static final int REQ_DRESS_DATE = 222;
    private static final int REQ_DRESSER = 333;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dress_list);
        // Binding must follow setContentView so the ids exist, and must come before init, which
        // reads the bound views.
        ButterKnife.bind(this);
        initToolBar(mToolbar, getString(R.string.dress_dispatch));
        init();
    }

    private void init() {
        // Injection comes first because the refresh at the end of init calls mPresenter.
        getActivityComponent().inject(this);
        mAdapter = new InnerAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter, true);
        ArrayList<SearchType> dataList = new ArrayList<>();
        dataList.add(new SearchType("订单号", "keyword", "searchtype", "1", 1));
        dataList.add(new SearchType("姓名", "keyword", "searchtype", "2", 1));
        dataList.add(new SearchType("拍照日期", "keyword", "searchtype", "4", 0));
        dataList.add(new SearchType("预选礼服日期", "keyword", "searchtype", "5", 0));
        // This callback runs when a type is picked. It clears the old keyword and sets a hint
        // starting with 请选择 for input type 0 or 请输入 otherwise. It shows the grade tabs only for
        // type 0, and passes the type to setInputType, where 0 is InputType.TYPE_NULL.
        OrderSearchPopupWindow popupWindow = new OrderSearchPopupWindow(mContext, dataList, 0, searchType -> {
            mSearchType = searchType;
            mInputKeyword.setText("");
            mInputKeyword.setHint((mSearchType.getInputType() == 0 ? "请选择" : "请输入") + mSearchType.getName());
            mTabs.setVisibility(mSearchType.getInputType() == 0 ? View.VISIBLE : View.GONE);
            mInputKeyword.setInputType(mSearchType.getInputType());
            mChoiceType.setText(mSearchType.getName());
        });
        // throttleFirst keeps only the first click in each one-second window, so a double tap
        // opens the popup once.
        RxView.clicks(mChoiceType).throttleFirst(1, TimeUnit.SECONDS).subscribe(v ->
                popupWindow.showPopupWindow(mChoiceType));
        // Both a click and gaining focus call showPicker, which does nothing unless the selected
        // type has input type 0.
        RxView.clicks(mInputKeyword).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> showPicker());
        RxView.focusChanges(mInputKeyword).subscribe(aBoolean -> {
            if (aBoolean)
                showPicker();
        });
        // Only the IME search action triggers actionSearch.
        RxTextView.editorActions(mInputKeyword, integer -> integer == EditorInfo.IME_ACTION_SEARCH).subscribe(integer -> actionSearch());
        RxView.clicks(mBtnSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> actionSearch());
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // With an empty keyword, a pull drops every filter, including search keys and the
            // selected tab's photolevel, and reloads with pagetype=up. With a keyword, the current
            // filters are sent again unchanged.
            if (mInputKeyword.getText().toString().isEmpty()) {
                mParams.clear();
                mParams.put("pagetype", "up");
            }
            refreshOrderList(mParams);
        });
        mRecyclerView.setOnDragListener(() -> {
            // A copy is used so the down-paging keys do not stay in mParams and leak into the next
            // refresh. For example, after a response reporting page 1, this asks for page "2" with
            // that response's pagetime.
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", (mPageDefault.getPage() + 1) + "");
            moreOrderList(params);
        });
        mParams.put("pagetype", "up");
        mRecyclerView.showLoadingView();
        refreshOrderList(mParams);
    }

    /**
     * Opens the date picker seeded from the field's current text. A picked date is written as the
     * three numbers joined by hyphens without padding, stored under the selected type's keys in
     * mParams, and refreshed at once without pressing search.
     */
    private void showPicker() {
        // input type 0 marks a date field that is filled from the date picker
        if (mSearchType.getInputType() == 0) {
            hideKeyboard(mBtnSearch);
            showPickerDate(getDate(mInputKeyword.getText().toString()), (year, monthOfYear, dayOfMonth) -> {
                String date = year + "-" + monthOfYear + "-" + dayOfMonth;
                mInputKeyword.setText(date);
                mParams.put(mSearchType.getTypeKey(), mSearchType.getTypeValue());
                mParams.put(mSearchType.getKeywordKey(), mInputKeyword.getText().toString());
                refreshOrderList(mParams);
            });
        }
    }

    /**
     * An empty keyword only shows the hint as a toast, so the hint set by the popup also serves as
     * the validation message.
     */
    private void actionSearch() {
        if (mInputKeyword.getText().toString().isEmpty()) {
            showToast(mInputKeyword.getHint().toString());
        } else {
            hideKeyboard(mBtnSearch);
            mParams.put(mSearchType.getTypeKey(), mSearchType.getTypeValue());
            mParams.put(mSearchType.getKeywordKey(), mInputKeyword.getText().toString());
            refreshOrderList(mParams);
        }
    }

    /**
     * Parses the text with Tools.mDataFormat and falls back to the current time when parsing
     * fails; for example, an empty field seeds the picker with today.
     */
    private Date getDate(String s) {
        Date date = new Date();
        try {
            date = Tools.mDataFormat.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * The refresh layout is disabled while loading so a second pull cannot start. The callbacks
     * re-enable it, except that a stale response returns first and leaves this to the newer
     * request.
     */
    public void refreshOrderList(HashMap<String, String> params) {
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);
        // Example: a request is sent on tab 0, then tab 2 is picked. When the first reply arrives,
        // requestTab 0 differs from mTabPosition 2, so the reply is dropped and tab 2's own
        // request fills the list.
        final int requestTab = mTabPosition;
        mPresenter.orderList("FullDress", "dressdiaodu", params, o -> {
            if (requestTab != mTabPosition) return;
            final OrderForm orderForm = ((OrderForm) o);
            mPageDefault = orderForm.getPageDefault();
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            initTab(orderForm);
            mAdapter.refresh(orderForm.getOrders());
            mRecyclerView.onDragState(orderForm.getOrders().size());
            if (orderForm.getOrders().size() == 0)
                mRecyclerView.showEmptyView("暂无订单");
            else
                mRecyclerView.showItemView();
            // The loaded count is read after refresh, so it reflects the new page and not the old
            // list.
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
        }, o2 -> {
            if (requestTab != mTabPosition) return;
            String error = (String) o2;
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // The error view replaces the list only when nothing is loaded. Otherwise the old rows
            // stay and only a toast is shown.
            if (mAdapter.getItemCount() == 0) mRecyclerView.showErrorView(error);
            showToast(error);
        });
    }

    /**
     * Tab titles put 全部 at index 0 and each grade's name one place after its list index, so tab
     * position p maps to grade p-1; three grades give four titles. Tab 0 removes photolevel, any
     * other tab sets it to that grade's id, and both then refresh.
     */
    private void initTab(OrderForm orderForm) {
        if (mGrades == null) {
            mGrades = orderForm.getLevels();
            final String[] title = new String[mGrades.size() + 1];
            title[0] = "全部";
            Observable.from(mGrades).subscribe(taskGroup ->
                    title[mGrades.indexOf(taskGroup) + 1] = taskGroup.getName());
            mTabs.setTitle(title, 0, false, (position, tabTitle) -> {
                // mTabPosition is updated before the refresh, so the new request captures the new
                // tab and earlier replies are discarded.
                mTabPosition = position;
                if (position == 0) mParams.remove("photolevel");
                else mParams.put("photolevel", mGrades.get(position - 1).getId());
                refreshOrderList(mParams);
            });
        }
    }

    /**
     * Appends the next page without touching the refresh layout. On failure it passes -1 to
     * onDragState instead of a page size and keeps the rows already loaded.
     */
    public void moreOrderList(HashMap<String, String> params) {
        final int requestTab = mTabPosition;
        mPresenter.orderList("FullDress", "dressdiaodu", params, o -> {
            if (requestTab != mTabPosition) return;
            final OrderForm orderForm = ((OrderForm) o);
            // Replacing the cursor makes the next drag ask for the page after this one.
            mPageDefault = orderForm.getPageDefault();
            mAdapter.loadMore(orderForm.getOrders());
            mRecyclerView.onDragState(orderForm.getOrders().size());
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
        }, o2 -> {
            if (requestTab != mTabPosition) return;
            String error = (String) o2;
            mRecyclerView.onDragState(-1);
            showToast(error);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_DRESS_DATE:
            case REQ_DRESSER:
                if (resultCode == Activity.RESULT_OK) {
                    // data must be non-null and must contain orderid, because equals is called on
                    // orderId.
                    String date = data.getStringExtra("date");
                    String time = data.getStringExtra("time");
                    String orderId = data.getStringExtra("orderid");
                    for (Order order : mAdapter.getDataList()) {
                        if (orderId.equals(order.getOrderid())) {
                            order.setBookdressdate(date);
                            order.setBookDressDayArea(time);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    public class InnerAdapter extends BaseAdapter<Order> {

        public InnerAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent means the row root's XML layout parameters are not
            // applied against the RecyclerView.
            View rootView = View.inflate(parent.getContext(), R.layout.item_dress, null);
            return new ViewHolder(rootView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bindPosition(position);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.ll_order_body)
            LinearLayout mLlOrderBody;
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
            @Bind(R.id.tv_photo_grade)
            TextView mTvPhotoGrade;
            @Bind(R.id.tv_price)
            TextView mTvPrice;
            @Bind(R.id.overdraft)
            TextView mOverdraft;
            @Bind(R.id.tv_photoDate)
            TextView mTvPhotoDate;
            @Bind(R.id.tv_arrived_shop_date)
            TextView mTvArrivedShopDate;
            @Bind(R.id.tv_extra_photoDate)
            TextView mTvExtraPhotoDate;
            @Bind(R.id.tv_photography)
            TextView mTvPhotography;
            @Bind(R.id.tv_makeup_artist_extra)
            TextView mTvMakeupArtistExtra;
            @Bind(R.id.tv_man_dress)
            TextView mTvManDress;
            @Bind(R.id.tv_out_dress)
            TextView mTvOutDress;
            @Bind(R.id.tv_woman_dress)
            TextView mTvWomanDress;
            @Bind(R.id.tv_dress_date)
            TextView mTvDressDate;
            @Bind(R.id.tv_dress_time)
            TextView mTvDressTime;
            @Bind(R.id.tv_dresser)
            TextView mTvDresser;
            @Bind(R.id.tv_photography_mark)
            TextView mTvPhotographyMark;
            @Bind(R.id.btn_dress_date)
            Button mBtnDressDate;
            @Bind(R.id.btn_dresser)
            Button mBtnDresser;
            @Bind(R.id.btn_choice_dress)
            Button mBtnChoiceDress;
            @Bind(R.id.btn_mark)
            Button mBtnMark;
            @Bind(R.id.ll_option)
            LinearLayout mLlOption;

            ViewHolder(View view) {
                super(view);
                // Binding here runs the row binder once per holder, so later binds only set text,
                // visibility and listeners.
                ButterKnife.bind(this, view);
            }

            /**
             * Most lines are a label prefix plus an order field. The arrears line is blank when
             * the package debt is empty, and the photodate2 line is hidden when that value is
             * empty.
             */
            public void bindPosition(int position) {
                final Order order = mDataList.get(position);
                mTvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
                mTvOrderState.setText(order.getOrderStatus());
                mTvBride.setText(order.getWname());
                mTvGroom.setText(order.getMname());
                mTvPackage.setText(mPackage + order.getS2_name());
                mTvPhotoGrade.setText(mPhotoLevel + order.getLevelName());
                mTvPrice.setText(mPrice + order.getOrder_price());
                mOverdraft.setText(order.getPackageDebt().isEmpty() ? "" : mArrears + order.getPackageDebt());
                mTvPhotoDate.setText(mPhotoDate + order.getPhotodate());
                mTvArrivedShopDate.setText(mArriveDate + order.getArrivearea());
                mTvExtraPhotoDate.setText(mRePhotoDate + order.getPhotodate2());
                mTvExtraPhotoDate.setVisibility(order.getPhotodate2().isEmpty() ? View.GONE : View.VISIBLE);
                mTvWomanDress.setText(mWomanDress + order.getWoman());
                mTvManDress.setText(mManDress + order.getMan());
                mTvOutDress.setText("外景服装数:\t" + order.getOutdoor());
                mTvPhotography.setText(mPhotographer + order.getCameramand());
                mTvMakeupArtistExtra.setText(mMakeupArtist + order.getDresser());
                mTvDressDate.setText("预选礼服日期:\t" + order.getBookdressdate());
                mTvDressTime.setText("预选礼服时间:\t" + order.getBookDressDayArea());
                mTvDresser.setText("礼服师:\t" + order.getFullDressWorker());
                mTvPhotographyMark.setText(mPhotographyMark + order.getCameraman());

                // The action bar shows only when the status is none of 已结单, 已完结 or 已退单 and
                // finishphotodate is 未完成. Inside the bar, the dresser and choose-dress buttons are
                // hidden while photodate is 未安排. Each branch sets visibility explicitly so a
                // reused holder does not keep the previous row's state.
                if (!"已结单".equals(order.getOrderStatus()) && !"已完结".equals(order.getOrderStatus()) && !"已退单".equals(order.getOrderStatus()) && "未完成".equals(order.getFinishphotodate())) {
                    mLlOption.setVisibility(View.VISIBLE);
                    if ("未安排".equals(order.getPhotodate())) {
                        mBtnDresser.setVisibility(View.GONE);
                        mBtnChoiceDress.setVisibility(View.GONE);
                    } else {
                        mBtnDresser.setVisibility(View.VISIBLE);
                        mBtnChoiceDress.setVisibility(View.VISIBLE);
                    }
                } else
                    mLlOption.setVisibility(View.GONE);

                // The listeners capture this order's id; setOnClickListener below replaces the
                // listener left by the row this holder showed before.
                final String orderid = order.getOrderid();
                mBtnDressDate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, ArrangeDressDateActivity.class);
                        intent.putExtra("ORDER_ID", orderid);
                        // Started for a result so onActivityResult can copy the chosen date back
                        // into this order; the dresser button uses the same path with REQ_DRESSER.
                        startActivityForResult(intent, REQ_DRESS_DATE);
                    }
                });
                RxView.clicks(mBtnDresser).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
                    Intent intent = new Intent(mContext, ArrangeDresserActivity.class);
                    intent.putExtra("ORDER_ID", orderid);
                    startActivityForResult(intent, REQ_DRESSER);
                });
                RxView.clicks(mBtnChoiceDress).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
                    Intent intent = new Intent(mContext, ChoiceDressActivity.class);
                    intent.putExtra("ORDER_ID", orderid);
                    // The dress choice and mark screens return nothing to this list, so they are
                    // opened with plain startActivity.
                    startActivity(intent);
                });
                RxView.clicks(mBtnMark).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
                    Intent intent = new Intent(mContext, RemarkOrderActivity.class);
                    intent.putExtra("ORDER_ID", orderid);
                    startActivity(intent);
                });
                RxView.clicks(mLlOrderBody).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                    intent.putExtra("ORDER", order);
                    startActivity(intent);
                });
            }

        }
    }
}
