/*
 * Lists orders at the check-edition step in a pull-to-refresh, load-more list, filtered by a
 * search type chosen from a popup and a keyword that is typed in or picked as a date. init wires
 * every control and sends the first query with today's date as the keyword. Every search writes
 * into the shared mParams map before refreshOrderList reloads the list. Load-more copies that map
 * and adds paging values taken from the last response, held in mPageDefault. Each row can open the
 * order's detail, start a call from a phone number, or mark the check edition done, which then
 * triggers a refresh.
 */
package net.jaltemex.studioproject.ui.activity.digital;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import net.jaltemex.studioproject.ui.adapter.BaseAdapter;
import net.jaltemex.studioproject.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.studioproject.utils.Tools;

/**
 * 功能: 看版管理
 */

public class CheckEditionActivity extends BaseGraph {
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
    /**
     * Injected in init through getActivityComponent().inject, so it stays null until init runs.
     * Every list load and the completion request go through it.
     */
    @Inject
    OrderPresenter mPresenter;
    private InnerAdapter mAdapter;
    /**
     * Its bounds are set once in init because setCompoundDrawables, unlike the intrinsic-bounds
     * variant, draws a drawable at whatever bounds it already has.
     */
    private Drawable callNormal; // 打电话
    /**
     * Paging values from the latest successful response. The load-more listener reads its pagetime
     * and page, so a first load must have succeeded before the user drags for more.
     */
    private OrderForm.PageDefault mPageDefault;
    /**
     * The search type now in use. Its input type decides whether the search box opens a date
     * picker (0) or takes typed text.
     */
    private SearchType mSearchType;
    /**
     * One query map shared by the first load, searches, date picks, pull-to-refresh and the
     * refresh after completing an order. Each search overwrites the type and keyword entries,
     * while pagetype stays up.
     */
    HashMap<String, String> mParams = new HashMap<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_edition);
        ButterKnife.bind(this);
        initToolBar(mToolbar, getString(R.string.check_edition));
        init();
    }

    private void init() {
        getActivityComponent().inject(this);
        mAdapter = new InnerAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter, true);
        callNormal = getResources().getDrawable(R.drawable.call_normal);
        callNormal.setBounds(0, 0, callNormal.getMinimumWidth(), callNormal.getMinimumHeight());
        final ArrayList<SearchType> searchTypes = new ArrayList<>();
        searchTypes.add(new SearchType("订单号", "keyword", "searchtype", "1", 1));
        searchTypes.add(new SearchType("姓名", "keyword", "searchtype", "2", 1));
        searchTypes.add(new SearchType("电话", "keyword", "searchtype", "3", 3));
        searchTypes.add(new SearchType("看版日期", "keyword", "searchtype", "4", 0));
        searchTypes.add(new SearchType("选样日期", "keyword", "searchtype", "5", 0));
        // Picking an entry in the popup replaces mSearchType, clears the old keyword and retitles
        // the box, but runs no query. The next search or date pick then uses the new type.
        final OrderSearchPopupWindow popupWindow = new OrderSearchPopupWindow(mContext, searchTypes, 3, searchType -> {
            mSearchType = searchType;
            mSearchInput.setText("");
            // The hint also serves as the toast text in actionSearch when the box is empty. An
            // entry with input type 0 yields 请选择 followed by its name.
            mSearchInput.setHint((mSearchType.getInputType() == 0 ? "请选择" : "请输入") + mSearchType.getName());
            // setInputType takes Android InputType constants. 0 is TYPE_NULL, which keeps the soft
            // keyboard away for the date searches, while 1 (TYPE_CLASS_TEXT) and 3
            // (TYPE_CLASS_PHONE) bring up the text and phone keyboards.
            mSearchInput.setInputType(mSearchType.getInputType());
            mChoiceType.setText(mSearchType.getName());
        });    //选择弹窗
        // The first query searches under the current type with today's date, formatted by
        // Tools.mDataFormat, as the keyword.
        mSearchInput.setText(Tools.mDataFormat.format(new Date()));
        mParams.put(mSearchType.getTypeKey(), mSearchType.getTypeValue());
        mParams.put(mSearchType.getKeywordKey(), mSearchInput.getText().toString());
        // Refresh requests carry pagetype up and no page entry. Load-more sends down together with
        // page and pagetime.
        mParams.put("pagetype", "up");
        mRecyclerView.showLoadingView();
        refreshOrderList(mParams);
        // throttleFirst lets the first click through and drops the others within one second, so a
        // double tap opens the popup once.
        RxView.clicks(mChoiceType).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> popupWindow.showPopupWindow(mChoiceType));
        // A click on the search box and the box gaining focus both call showPicker, which does
        // something only for date search types.
        RxView.clicks(mSearchInput).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> showPicker());
        RxView.focusChanges(mSearchInput).subscribe(aBoolean -> {
            if (aBoolean)
                showPicker();
        });
        // Only the keyboard's search action starts a search; other editor actions are filtered
        // out.
        RxTextView.editorActions(mSearchInput, integer -> integer == EditorInfo.IME_ACTION_SEARCH).subscribe(integer -> {
            actionSearch();
        });
        RxView.clicks(mBtnSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> actionSearch());
        // Pull-to-refresh sends mParams as last searched, so it repeats the current search instead
        // of resetting it.
        mSwipeRefreshLayout.setOnRefreshListener(() -> refreshOrderList(mParams));
        mRecyclerView.setOnDragListener(() -> {
            // Working on a copy keeps pagetype down, pagetime and page out of mParams, which later
            // refreshes still send.
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            // Requests the page after the last one received: a last page of 2 asks for page 3.
            params.put("page", (mPageDefault.getPage() + 1) + "");
            moreOrderList(params);
        });
    }

    /**
     * Runs a search from the keyboard action or the search button. An empty box shows its hint as
     * a toast and sends no request.
     */
    private void actionSearch() {
        if (mSearchInput.getText().toString().isEmpty()) {
            showToast(mSearchInput.getHint().toString());
        } else {
            hideKeyboard(mBtnSearch);
            // The type entry is written again because the popup may have changed mSearchType since
            // the last query.
            mParams.put(mSearchType.getTypeKey(), mSearchType.getTypeValue());
            mParams.put(mSearchType.getKeywordKey(), mSearchInput.getText().toString());
            refreshOrderList(mParams);
        }
    }

    /**
     * For date search types, hides the keyboard and opens a date picker set to the date now in the
     * box. Choosing a date writes it to the box and reloads right away, with no need to press the
     * search button.
     */
    private void showPicker() {
        if (mSearchType.getInputType() == 0) {
            hideKeyboard(mBtnSearch);
            showPickerDate(getDate(mSearchInput.getText().toString()), (year, monthOfYear, dayOfMonth) -> {
                // The picker's parts are joined as they come, month and day with two digits.
                String date = year + "-" + monthOfYear + "-" + dayOfMonth;
                mSearchInput.setText(date);
                mParams.put(mSearchType.getTypeKey(), mSearchType.getTypeValue());
                mParams.put(mSearchType.getKeywordKey(), mSearchInput.getText().toString());
                refreshOrderList(mParams);
            });
        }
    }

    /**
     * Parses the box text with Tools.mDataFormat. If parsing throws ParseException, the current
     * date is returned instead, so an empty or unparseable box opens the picker at today.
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
     * 刷新数据
     */
    public void refreshOrderList(HashMap<String, String> params) {
        // Pull-to-refresh is disabled while the request runs so a second pull cannot start another
        // refresh. Both callbacks turn it back on.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.orderList("orderlist", "kanbanindex", params, o -> {
            OrderForm orderForm = (OrderForm) o;
            mPageDefault = orderForm.getPageDefault();
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.refresh(orderForm.getOrders());
            mRecyclerView.onDragState(orderForm.getOrders().size());
            if (orderForm.getOrders().size() == 0) {
                mRecyclerView.showEmptyView("暂无订单");
            } else {
                mRecyclerView.showItemView();
            }
            // For example, 50 results with 20 rows loaded reads 总计50个订单,已加载20个订单. The loaded count
            // is read from the adapter after it has been updated.
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单" + "," + "已加载" + mAdapter.getItemCount() + "个订单");
        }, o -> {
            String s = (String) o;
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // The error view replaces the list only when no rows are loaded. Otherwise the
            // existing rows stay and only the toast reports the failure.
            if (mAdapter.getItemCount() == 0) {
                mRecyclerView.showErrorView(s);
            }
            showToast(s);
        });
    }

    /**
     * 加载数据
     */
    public void moreOrderList(HashMap<String, String> params) {
        // Fetches the next page for the drag listener. Unlike refreshOrderList, it leaves the
        // swipe layout and the empty and error views untouched.
        mPresenter.orderList("orderlist", "kanbanindex", params, o -> {
            OrderForm orderForm = (OrderForm) o;
            mPageDefault = orderForm.getPageDefault();
            mAdapter.loadMore(orderForm.getOrders());
            mRecyclerView.onDragState(orderForm.getOrders().size());
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单" + "," + "已加载" + mAdapter.getItemCount() + "个订单");
        }, o -> {
            String s = (String) o;
            // On failure the drag state is given -1 instead of a count, and the rows already shown
            // are kept.
            mRecyclerView.onDragState(-1);
            showToast(s);
        });
    }

    /**
     * 完成看版
     */
    void completeOrder(Order order) {
        // Sends the order id with operate 1 through orderState. On success the whole list is
        // fetched again with mParams, so the row is rebuilt from fresh data.
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", order.getOrderid());
        params.put("operate", "1");
        mPresenter.orderState("Orderlist", "kanbanindex", params, o -> {
            refreshOrderList(mParams);
            showToast("提交成功");
        }, o -> showToast((String) o));
    }

    /**
     * Row adapter for orders. Each row is filled in ViewHolder.bindPosition, which reads the
     * adapter's mDataList and uses the activity's callNormal drawable and methods.
     */
    public class InnerAdapter extends BaseAdapter<Order> {
        public InnerAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View rootView = View.inflate(parent.getContext(), R.layout.item_check_edition, null);
            return new ViewHolder(rootView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bindPosition(position);
        }

        /**
         * Attaches a click handler, throttled to one click per second, that calls requestPhone
         * with the order id, "1" and this list's label.
         */
        private void callPhone(final String orderid, final TextView mView) {
            RxView.clicks(mView).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> requestPhone(orderid, "1", "看版管理列表"));
        }

        /**
         * bindPosition sets every view on each call, including clearing icons and listeners,
         * because a recycled holder still carries the previous order's values.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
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
            @Bind(R.id.tv_design)
            TextView mTvDesign;
            @Bind(R.id.tv_sample)
            TextView mTvSample;
            @Bind(R.id.tv_sample_date)
            TextView mTvSampleDate;
            @Bind(R.id.tv_sample_complete_date)
            TextView mTvSampleCompleteDate;
            @Bind(R.id.tv_check_edition_date)
            TextView mTvCheckEditionDate;
            @Bind(R.id.tv_check_edition)
            TextView mTvCheckEdition;
            @Bind(R.id.tv_check_edition_complete_date)
            TextView mTvCheckEditionCompleteDate;
            @Bind(R.id.ll_check_edition)
            LinearLayout mLlCheckEdition;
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
            @Bind(R.id.complete_state)
            Button mCompleteState;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindPosition(int position) {
                final Order order = mDataList.get(position);
                mTvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
                mTvOrderState.setText(order.getOrderStatus());
                mTvBride.setText(order.getWname());
                mTvBridePhone.setText(order.getWphone());
                mTvGroom.setText(order.getMname());
                mTvGroomPhone.setText(order.getMphone());
                // Only one phone is made callable: the bride's when present, otherwise the
                // groom's. A view that is not callable loses its icon and its click listener,
                // which a recycled holder may still carry from an earlier order.
                if (!TextUtils.isEmpty(order.getWphone())) {
                    mTvBridePhone.setCompoundDrawables(null, null, callNormal, null);
                    callPhone(order.getOrderid(), mTvBridePhone);
                } else {
                    mTvBridePhone.setCompoundDrawables(null, null, null, null);
                    mTvBridePhone.setOnClickListener(null);
                }
                // Example: an empty bride phone and a set groom phone make the groom's number
                // callable. When both are set, only the bride's number is callable.
                if (TextUtils.isEmpty(order.getWphone()) && !TextUtils.isEmpty(order.getMphone())) {
                    mTvGroomPhone.setCompoundDrawables(null, null, callNormal, null);
                    callPhone(order.getOrderid(), mTvGroomPhone);
                } else {
                    mTvGroomPhone.setCompoundDrawables(null, null, null, null);
                    mTvGroomPhone.setOnClickListener(null);
                }
                mTvPackage.setText(mPackage + order.getS2_name());
                mTvPrice.setText(mPrice + order.getOrder_price());
                mExtraPrice.setText(mTwiceSale + order.getTwosales());
                // An empty second-sale debt leaves this line blank instead of showing its label
                // alone; the second photo date below follows the same rule.
                mExtraOverdraftPrice.setText(order.getTwoSalesDebt().isEmpty() ? "" : (mTwiceArrears + order.getTwoSalesDebt()));
                mTvPhotography.setText(mPhotographer + order.getCameramand());
                mTvMakeupArtist.setText(mMakeupArtist + order.getDresser());
                mTvPhotoDate.setText(mPhotoDate + order.getPhotodate());
                mTvPhotoDate2.setText(order.getPhotodate2().isEmpty() ? "" : (mRePhotoDate + order.getPhotodate2()));
                mTvDesign.setText(mDesigner + order.getSheJiWorker());
                mTvSample.setText(mSampler + order.getSelectPhotoWorker());
                mTvSampleDate.setText(mSampleDate + order.getSelectphotodate());
                mTvSampleCompleteDate.setText(mCompleteDate + order.getSelectphototime());    //选样完成时间
                mTvCheckEditionDate.setText(mCheckEditionDate + order.getCompareDate());
                mTvCheckEdition.setText("看版人:\t" + order.getKanbanWorker());
                mTvCheckEditionCompleteDate.setText(mCompleteDate + order.getKanbanfinishtime());    //看版完成时间
                // The check-edition finish section is shown only once a finish time exists.
                mLlCheckEdition.setVisibility(order.getKanbanfinishtime().isEmpty() ? View.GONE : View.VISIBLE);
                mTvExpressDate.setText(mExpressDate + order.getGetphotodate());    //快递时间
                mTvExpressTime.setText(mExpressTimeInterval + order.getGetphotoarea());    //快递时间段
                mTvUrgentExpressDate.setText(mUrgentExpressDate + order.getUrgentdate());    //加急快递时间
                mTvUrgentExpressTime.setText(mUrgentEExpressTimeInterval + order.getUrgentdatearea());    //加急快递时间段
                // The urgent express section appears only when an urgent date exists.
                mLlUrgentExpress.setVisibility(order.getUrgentdate().isEmpty() ? View.GONE : View.VISIBLE);
                // An empty finish time means the step is not done, so the button is enabled and
                // styled for action. Once a finish time exists, the button shows 已完成 and is
                // disabled, so completion cannot be sent twice from this row.
                if (order.getKanbanfinishtime().isEmpty()) {
                    mCompleteState.setText("未完成");
                    mCompleteState.setTextColor(mContext.getResources().getColor(R.color.white));
                    mCompleteState.setBackgroundResource(R.drawable.button_ok_selector);
                    mCompleteState.setEnabled(true);
                } else {
                    mCompleteState.setText("已完成");
                    mCompleteState.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                    mCompleteState.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                    mCompleteState.setEnabled(false);
                }
                // The subscription captures this position's order. The detail screen receives it
                // as the ORDER extra, which requires Order to be Parcelable or Serializable.
                RxView.clicks(mLlOrderBody).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                    intent.putExtra("ORDER", order);
                    startActivity(intent);
                });
                // Completion asks for confirmation first. which == -1 is
                // DialogInterface.BUTTON_POSITIVE, so only the confirming button calls
                // completeOrder, and the message warns that the change cannot be undone.
                RxView.clicks(mCompleteState).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> showAlertDialog((dialog, which) -> {
                    if (-1 == which) {
                        completeOrder(order);
                    }
                }, getString(R.string.check_edition), "订单看版状态更改为已完成,不可取消!", "确定", "取消"));
            }
        }
    }
}
