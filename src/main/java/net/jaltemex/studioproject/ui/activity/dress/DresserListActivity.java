/*
 * Shows the dresser's order list as a paged, searchable screen with three day tabs: all, today and
 * tomorrow. init connects the tabs, a search-type popup, the keyword box, pull-to-refresh and
 * drag-to-load-more to one shared parameter map, mParams. refreshOrderList sends that map to the
 * presenter and replaces the list with the result. moreOrderList sends a copy with the next-page
 * cursor and appends the result. A response is dropped if the selected tab changed while it was in
 * flight, and InnerAdapter's rows link each order to other screens and to completeOrder.
 */
package net.jaltemex.studioproject.ui.activity.dress;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.youga.recyclerview.DragRecyclerView;

import java.util.ArrayList;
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
import net.jaltemex.studioproject.ui.activity.order.OrderDetailActivity;
import net.jaltemex.studioproject.ui.activity.order.RemarkOrderActivity;
import net.jaltemex.studioproject.ui.activity.strategy.StrategyEdit;
import net.jaltemex.studioproject.ui.adapter.BaseAdapter;
import net.jaltemex.studioproject.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.widget.TabLayout;

import rx.functions.Action1;

public class DresserListActivity extends BaseGraph {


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
    /**
     * Call icon drawn beside a callable phone number. Its bounds are set once in init because
     * setCompoundDrawables, unlike the WithIntrinsicBounds variant, draws nothing without bounds.
     */
    private Drawable callNormal;
    /**
     * Index of the selected tab. It is sent as the type parameter, and the response callbacks
     * compare against it to discard answers for a tab that is no longer selected.
     */
    private int mPosition;
    @Inject
    OrderPresenter mPresenter;

    private InnerAdapter mAdapter;
    /**
     * Paging cursor from the latest successful response. The drag listener reads its pagetime and
     * page to build the next-page request.
     */
    private OrderForm.PageDefault mPageDefault;
    /**
     * Query for the first page: pagetype up plus either the tab type or, after a search, the
     * search keys. Load-more works on a copy, so this map always describes a first-page request.
     */
    HashMap<String, String> mParams = new HashMap<>();
    /**
     * Search type chosen in the popup. It supplies the parameter keys, input type and hint used by
     * the keyword box.
     */
    private SearchType mSearchType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dress_list);
        ButterKnife.bind(this);
        initToolBar(mToolbar, getString(R.string.dresser));
        init();
    }

    private void init() {
        // Injection comes first so that mPresenter exists before the first request below.
        getActivityComponent().inject(this);

        mAdapter = new InnerAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter, true);

        callNormal = getResources().getDrawable(R.drawable.call_normal);
        callNormal.setBounds(0, 0, callNormal.getMinimumWidth(), callNormal.getMinimumHeight());
        // With an empty keyword, a tab change resets the map to a fresh first-page query. With a
        // keyword, the search keys stay and only type changes, so the search is filtered by day.
        // mPosition is updated before the request, so callbacks of the previous tab's request see
        // the mismatch and return early.
        mTabs.setTitle(new String[]{"全部", "今天", "明天"}, 0, false, (position, tabTitle) -> {
            if (mInputKeyword.getText().toString().isEmpty()) {
                mParams.clear();
                mParams.put("pagetype", "up");
            }
            mPosition = position;
            mParams.put("type", String.valueOf(mPosition));
            refreshOrderList(mParams);
        });

        // The three types send searchtype 1 (order number), 2 (name) or 3 (phone). Input type 1 is
        // InputType.TYPE_CLASS_TEXT and 3 is TYPE_CLASS_PHONE, so the phone search brings up a
        // phone keypad.
        ArrayList<SearchType> dataList = new ArrayList<>();
        dataList.add(new SearchType("订单号", "keyword", "searchtype", "1", 1));
        dataList.add(new SearchType("姓名", "keyword", "searchtype", "2", 1));
        dataList.add(new SearchType("电话", "keyword", "searchtype", "3", 3));
        // Picking a type clears the keyword, applies the type's input type and shows the type's
        // name on the chooser. The hint becomes a prompt followed by the type name; the select
        // prompt is used only for InputType.TYPE_NULL, and the enter prompt otherwise.
        OrderSearchPopupWindow popupWindow = new OrderSearchPopupWindow(mContext, dataList, 0, searchType -> {
            mSearchType = searchType;
            mInputKeyword.setText("");
            mInputKeyword.setHint(new StringBuilder().append((mSearchType.getInputType() == InputType.TYPE_NULL) ? "请选择" : "请输入").append(mSearchType.getName()).toString());
            mInputKeyword.setInputType(mSearchType.getInputType());
            mChoiceType.setText(mSearchType.getName());
        });

        // When the screen is opened with an ORDER_ID extra, the id is put into the keyword box and
        // searched at once with the current search type.
        if (getIntent().getStringExtra("ORDER_ID") != null) {
            mInputKeyword.setText(getIntent().getStringExtra("ORDER_ID"));
            mParams.put("pagetype", "up");
            mParams.put(mSearchType.getTypeKey(), mSearchType.getTypeValue());
            mParams.put(mSearchType.getKeywordKey(), mInputKeyword.getText().toString());
            refreshOrderList(mParams);
        }

        // throttleFirst keeps the first click in each one-second window and drops the rest, which
        // guards against double taps. The same pattern recurs throughout this class.
        RxView.clicks(mChoiceType)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> popupWindow.showPopupWindow(mChoiceType));
        // Editor action 3 is EditorInfo.IME_ACTION_SEARCH, so the keyboard's search key runs the
        // same search as the button.
        RxTextView.editorActions(mInputKeyword, integer -> integer == 3)
                .subscribe(integer -> actionSearch());
        RxView.clicks(mBtnSearch)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> actionSearch());
        // Pull-to-refresh rebuilds the default tab query only when the keyword is empty. Otherwise
        // the current search is reloaded unchanged.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (mInputKeyword.getText().toString().isEmpty()) {
                mParams.clear();
                mParams.put("type", String.valueOf(mPosition));
                mParams.put("pagetype", "up");
            }
            refreshOrderList(mParams);
        });
        // Load-more copies mParams so the down paging keys never leak into later refreshes. It
        // asks for the page after the last one received: a cursor at page 2 requests page 3 with
        // the same pagetime.
        mRecyclerView.setOnDragListener(() -> {
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", "" + (mPageDefault.getPage() + 1));
            moreOrderList(params);
        });
        // Initial first-page load, shown behind the loading view until the first response arrives.
        mParams.put("pagetype", "up");
        mRecyclerView.showLoadingView();
        refreshOrderList(mParams);
    }

    /**
     * An empty keyword shows the hint itself as a toast. Otherwise the keyboard is hidden and the
     * search keys are added to mParams. Every type uses the same searchtype and keyword keys, so a
     * new search overwrites the previous one instead of adding to it.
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
     * Replaces the list with the first page for params. The swipe layout is disabled and shown as
     * refreshing so that no second pull starts while this request runs; both callbacks re-enable
     * it.
     */
    public void refreshOrderList(HashMap<String, String> params) {
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);
        // Tab captured at request time and compared with mPosition inside both callbacks.
        final int requestTab = mPosition;
        mPresenter.orderList("FullDress", "fullDressWorkerIndex", params, o -> {
                    if (requestTab != mPosition) return;
                    OrderForm orderForm = (OrderForm) o;
                    mPageDefault = orderForm.getPageDefault();
                    mSwipeRefreshLayout.setEnabled(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                    mAdapter.refresh(orderForm.getOrders());
                    // The drag view is told how many orders this page held. An empty page also
                    // switches to the empty view below.
                    mRecyclerView.onDragState(orderForm.getOrders().size());
                    if (orderForm.getOrders().size() == 0) {
                        mRecyclerView.showEmptyView("暂无订单");
                    } else mRecyclerView.showItemView();
                    // Summary line, for example a total of 45 with 20 loaded. The loaded count
                    // comes from the adapter, so after a load-more it grows while the total stays
                    // the same.
                    mTabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
                },
                o -> {
                    if (requestTab != mPosition) return;
                    String s = (String) o;
                    mSwipeRefreshLayout.setEnabled(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                    // The error view replaces the list only when nothing is loaded. Otherwise the
                    // existing rows stay and only the toast reports the failure.
                    if (mAdapter.getItemCount() == 0) {
                        mRecyclerView.showErrorView(s);
                    }
                    showToast(s);
                });
    }

    /**
     * Appends the next page and, unlike a refresh, leaves the swipe layout alone. On failure
     * onDragState receives -1 instead of a count, and the error is shown as a toast.
     */
    public void moreOrderList(HashMap<String, String> params) {
        final int requestTab = mPosition;
        mPresenter.orderList("FullDress", "fullDressWorkerIndex", params, o -> {
                    if (requestTab != mPosition) return;
                    OrderForm orderForm = (OrderForm) o;
                    mPageDefault = orderForm.getPageDefault();
                    mAdapter.loadMore(orderForm.getOrders());
                    mRecyclerView.onDragState(orderForm.getOrders().size());
                    mTabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
                },
                o -> {
                    if (requestTab != mPosition) return;
                    String s = (String) o;
                    mRecyclerView.onDragState(-1);
                    showToast(s);
                });
    }

    /**
     * Toggles the dresser's completion state for one order. operationType is 1 when the order is
     * currently unfinished and 2 otherwise, sent with type 11. On success the whole list is
     * refreshed with the current query so the row shows the new state, and then the server message
     * is shown.
     */
    void completeOrder(Order order) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", order.getOrderid());
        params.put("type", "11");
        params.put("operationType", "未完成".equals(order.getLifushiFinishedtime()) ? "1" : "2");
        mPresenter.orderState("Orderlist", "shotOperation", params, o -> {
            Entity entity = (Entity) o;
            refreshOrderList(mParams);
            showToast(entity.getMessage());
        }, o -> {
            showToast((String) o);
        });
    }

    /**
     * Adapter over Order rows. The list, refresh and loadMore come from BaseAdapter, and the rows
     * call back into the activity for navigation, phone requests and completeOrder.
     */
    public class InnerAdapter extends BaseAdapter<Order> {

        public InnerAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with a null parent, so the layout attributes on the item's root element are
            // not applied.
            View rootView = View.inflate(parent.getContext(), R.layout.item_dresser, null);
            return new ViewHolder(rootView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder creates only this holder type.
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bindPosition(position);
        }

        /**
         * Makes taps on mView send a phone request for orderid. The request carries the order id,
         * not the number. RxView.clicks installs the view's click listener, so a later
         * subscription or setOnClickListener(null) on the same view replaces it. That keeps a
         * reused row from requesting for a previous order.
         */
        private void callPhone(String orderid, TextView mView) {
            RxView.clicks(mView)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe((Action1<Void>) aVoid -> {
                        requestPhone(orderid, "1", "礼服师列表");
                    });
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_order_number)
            TextView mTvOrderNumber;
            @Bind(R.id.tv_time)
            TextView mTvTime;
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
            @Bind(R.id.tv_cameramand)
            TextView mTvCameramand;
            @Bind(R.id.tv_cameramand2)
            TextView mTvCameramand2;
            @Bind(R.id.tv_dresser)
            TextView mTvDresser;
            @Bind(R.id.tv_dresser2)
            TextView mTvDresser2;
            @Bind(R.id.tv_photography_mark)
            TextView mTvPhotographyMark;
            @Bind(R.id.ll_order_body)
            LinearLayout mLlOrderBody;
            @Bind(R.id.btn_choice_dress)
            Button mBtnChoiceDress;
            @Bind(R.id.btn_state)
            Button mBtnState;
            @Bind(R.id.btn_sheying)
            Button mBtnSheying;
            @Bind(R.id.btn_mark)
            Button mBtnMark;

            ViewHolder(View view) {
                super(view);
                // Binds the fields from this row's own view, so each holder refers only to its own
                // item.
                ButterKnife.bind(this, view);
            }

            public void bindPosition(int position) {
                // Fills every view from the order at position and re-attaches all click handlers
                // around that order, because the holder may last have shown a different one.
                Order order = mDataList.get(position);
                mTvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
                mTvOrderState.setText(order.getOrderStatus());
                mTvBride.setText(order.getWname());
                mTvGroom.setText(order.getMname());
                mTvBridePhone.setText(order.getWphone());
                mTvGroomPhone.setText(order.getMphone());
                // At most one phone is callable: the bride's whenever it is present, and the
                // groom's only when the bride's is empty. With both numbers present, only the
                // bride's gets the icon and the tap; with neither, both stay plain text.
                if (!TextUtils.isEmpty(order.getWphone())) {
                    mTvBridePhone.setCompoundDrawables(null, null, callNormal, null);
                    callPhone(order.getOrderid(), mTvBridePhone);
                } else {
                    mTvBridePhone.setCompoundDrawables(null, null, null, null);
                    mTvBridePhone.setOnClickListener(null);
                }
                if (TextUtils.isEmpty(order.getWphone()) && !TextUtils.isEmpty(order.getMphone())) {
                    mTvGroomPhone.setCompoundDrawables(null, null, callNormal, null);
                    callPhone(order.getOrderid(), mTvGroomPhone);
                } else {
                    mTvGroomPhone.setCompoundDrawables(null, null, null, null);
                    mTvGroomPhone.setOnClickListener(null);
                }
                mTvPackage.setText(mPackage + order.getS2_name());
                mTvPhotoGrade.setText(mPhotoLevel + order.getLevelName());
                mTvPrice.setText(mPrice + order.getOrder_price());
                // With no debt, the debt line is blank instead of showing its label alone.
                mOverdraft.setText(order.getPackageDebt().isEmpty() ? ("") : (mArrears + order.getPackageDebt()));
                mTvPhotoDate.setText(mPhotoDate + order.getPhotodate());
                mTvArrivedShopDate.setText(mArriveDate + order.getArrivearea());
                mTvExtraPhotoDate.setText(mRePhotoDate + order.getPhotodate2());
                // The extra shoot date line is removed from the layout when that date is empty.
                mTvExtraPhotoDate.setVisibility(order.getPhotodate2().isEmpty() ? View.GONE : View.VISIBLE);
                mTvWomanDress.setText(mWomanDress + order.getWoman());
                mTvManDress.setText(mManDress + order.getMan());
                mTvOutDress.setText("外景服装数:\t"+order.getOutdoor());
                mTvDressDate.setText("预选礼服日期:\t"+order.getBookdressdate());
                mTvDressTime.setText("预选礼服时间:\t"+order.getBookDressDayArea());
                mTvPhotographyMark.setText(mPhotographyMark + order.getCameraman());
                mTvCameramand.setText("摄影师:\t"+order.getCameramand());
                mTvCameramand2.setText("摄影师助理:\t"+order.getCameramand2());
                mTvDresser.setText("化妆师:\t"+order.getDresser());
                mTvDresser2.setText("化妆师助理:\t"+order.getDresser2());

                // Dress choice is offered only for orders that are neither closed nor refunded and
                // whose finishphotodate reads unfinished. INVISIBLE, rather than GONE, keeps the
                // button's space in the row.
                if (!("已结单".equals(order.getOrderStatus()) || "已退单".equals(order.getOrderStatus())) && "未完成".equals(order.getFinishphotodate()))
                    mBtnChoiceDress.setVisibility(View.VISIBLE);
                else mBtnChoiceDress.setVisibility(View.INVISIBLE);
                RxView.clicks(mBtnChoiceDress)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> {
                            Intent intent = new Intent(mContext, ChoiceDressActivity.class);
                            intent.putExtra("ORDER_ID", order.getOrderid());
                            startActivity(intent);
                        });
                RxView.clicks(mBtnMark)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> {
                            Intent intent = new Intent(mContext, RemarkOrderActivity.class);
                            intent.putExtra("ORDER_ID", order.getOrderid());
                            startActivity(intent);
                        });
                // The state button shows the current dresser completion state, with a separate
                // background for each state.
                if ("未完成".equals(order.getLifushiFinishedtime())) {
                    mBtnState.setText("未完成");
                    mBtnState.setBackgroundResource(R.drawable.button_extra_selector);
                } else {
                    mBtnState.setText("已完成");
                    mBtnState.setBackgroundResource(R.drawable.button_ok_selector);
                }

                // Plain listener that opens the shooting strategy editor. It passes the id under
                // orderid, whereas the other screens opened here use ORDER_ID.
                mBtnSheying.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //摄影策略
                        Intent intent=new Intent(DresserListActivity.this, StrategyEdit.class);
                        intent.putExtra("orderid",order.getOrderid());
                        startActivity(intent);
                    }
                });
                // Tapping the state button asks for confirmation, worded as a change to the
                // opposite state. Only the positive button calls completeOrder.
                RxView.clicks(mBtnState)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> showAlertDialog((dialog, which) -> {
                            if (DialogInterface.BUTTON_POSITIVE == which) {
                                completeOrder(order);
                            }
                        }, getString(R.string.dresser), "未完成".equals(order.getLifushiFinishedtime()) ? "更改订单状态为已完成" : "更改订单状态为未完成", "确定", "取消"));
                // The order body opens the detail screen with the whole Order as an extra. Order
                // must therefore match one of Intent.putExtra's object overloads, such as
                // Parcelable or Serializable.
                RxView.clicks(mLlOrderBody)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> {
                            Intent intent = new Intent(mContext, OrderDetailActivity.class);
                            intent.putExtra("ORDER", order);
                            startActivity(intent);
                        });
            }
        }
    }
}
