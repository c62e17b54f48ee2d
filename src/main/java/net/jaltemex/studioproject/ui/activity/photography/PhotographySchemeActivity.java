/*
 * Shows a paged, searchable list of orders for photography dispatch and lets staff toggle each
 * order's shooting-started and shooting-finished states. Search filters, the chosen grade tab and
 * the first-page mode all live in the shared mParams map, which refreshOrderList sends to
 * OrderPresenter. The drag listener copies that map and adds paging keys for moreOrderList. The
 * first successful response builds the grade tabs, and later tab and search changes rewrite
 * mParams and reload. Each row's buttons confirm through a dialog, call completeShoot or
 * completeOrder, and patch the bound Order locally; the remark screen reloads the list when it
 * returns RESULT_OK.
 */
package net.jaltemex.studioproject.ui.activity.photography;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.model.entity.BuildOrder;
import net.jaltemex.studioproject.model.entity.Entity;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.model.entity.OrderForm;
import net.jaltemex.studioproject.model.entity.SearchType;
import net.jaltemex.studioproject.presenter.OrderPresenter;
import net.jaltemex.studioproject.ui.activity.order.OrderDetailActivity;
import net.jaltemex.studioproject.ui.activity.order.RemarkOrderActivity;
import net.jaltemex.studioproject.ui.adapter.BaseAdapter;
import net.jaltemex.studioproject.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.studioproject.utils.ToastUtil;
import net.jaltemex.studioproject.utils.Tools;
import net.jaltemex.widget.TabLayout;

import rx.Observable;

public class PhotographySchemeActivity extends BaseGraph {
    /**
     * Request code for RemarkOrderActivity, matched in onActivityResult.
     */
    private static final int REQ_REMARK = 0xDE;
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

    @Inject
    OrderPresenter mPresenter;

    private InnerAdapter mAdapter;
    /**
     * Currently selected search option. actionSearch, showPicker and tab clicks read its keyword
     * and type keys, so it must be set before any of them run.
     */
    private SearchType mSearchType;
    /**
     * Paging cursor from the last successful response; the drag listener reads its time and page
     * number to ask for the next page.
     */
    private OrderForm.PageDefault mPageDefault;
    /**
     * Shared query for the current list. Refresh, search and tab clicks mutate it in place, and
     * its "pagetype" stays "up" so it always describes a first page.
     */
    HashMap<String, String> mParams = new HashMap<>();

    /**
     * The creation day as "yyyy-MM-dd " text, written into an order after a successful
     * completeOrder or completeShoot. now is captured once when the activity is constructed, so
     * both strings keep that day even if the screen stays open into the next one.
     */
    private String format;
    private Date now = new Date();
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd ");
    /**
     * The same day as "yyyyMMdd " digits, parsed as a number by showPicker for its
     * not-before-today check.
     */
    private String formatOne;
    private SimpleDateFormat dateFormatOnee = new SimpleDateFormat("yyyyMMdd ");
    /**
     * Selected grade tab: 0 is the all tab, and n > 0 maps to mLevels.get(n - 1). The list
     * callbacks also compare it against their request's snapshot to drop stale responses.
     */
    private int mPosition;

    /**
     * Grades from the first successful list response. It stays null until then, which is how
     * initTabLayout knows to build the tabs only once.
     */
    private ArrayList<BuildOrder.Grade> mLevels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photography_sheme);
        ButterKnife.bind(this);
        initToolBar(mToolbar, getString(R.string.home_photography_dispatch));
        init();

        // Set while onCreate still runs, before the user can press any row button that writes
        // these strings into an order.
        format = dateFormat.format(now);
        formatOne = dateFormatOnee.format(now);

    }

    protected void init() {
        // Injection comes first because the refresh further down calls mPresenter.
        getActivityComponent().inject(this);
        mAdapter = new InnerAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter, true);

        //筛选的条件
        ArrayList<SearchType> dataList = new ArrayList<>();
        // Three text options are listed; the date option below uses InputType.TYPE_NULL, the value
        // actionSearch and showPicker test to treat a search as a date search.
        dataList.add(new SearchType("订单号", "keyword", "searchtype", "1", InputType.TYPE_CLASS_TEXT));
        dataList.add(new SearchType("姓名", "keyword", "searchtype", "2", InputType.TYPE_CLASS_TEXT));
        dataList.add(new SearchType("电话", "keyword", "searchtype", "3", InputType.TYPE_CLASS_PHONE));
        dataList.add(new SearchType("拍照日期", "starttime2", "searchtype", "", InputType.TYPE_NULL));

        // On a pick the input is cleared and given the option's input type and hint.
        // InputType.TYPE_NULL is 0, so the grade tabs are visible only for the date option and
        // hidden for text searches.
        OrderSearchPopupWindow popupWindow = new OrderSearchPopupWindow(mContext, dataList, 3, searchType -> {
            mSearchType = searchType;
            mSearchInput.setText("");
            mSearchInput.setInputType(mSearchType.getInputType());
            mSearchInput.setHint("请输入" + mSearchType.getName());
            mChoiceType.setText(mSearchType.getName());
            mTabs.setVisibility(mSearchType.getInputType() == 0 ? View.VISIBLE : View.GONE);
        });
        // Tabs stay invisible until initTabLayout receives the grade list from the first response.
        mTabs.setVisibility(View.INVISIBLE);
        // The input starts with today's date in Tools.mDataFormat, the same form getDate parses
        // back.
        mSearchInput.setText(Tools.mDataFormat.format(new Date()));

        mRecyclerView.showLoadingView();
        // Reads mSearchType, so a search option must already be selected here. The initial query
        // filters that option's keyword key by today's date and asks for the first page.
        mParams.put(mSearchType.getKeywordKey(), mSearchInput.getText().toString());
        mParams.put("pagetype", "up");
        refreshOrderList(mParams);

        // throttleFirst drops repeated clicks within one second, so a double tap opens one popup
        // or starts one search.
        RxView.clicks(mChoiceType)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> popupWindow.showPopupWindow(mChoiceType));
        RxView.clicks(mSearchInput)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> showPicker());
        // Gaining focus also opens the picker, since focus can reach the field without a click;
        // showPicker does nothing for text options.
        RxView.focusChanges(mSearchInput)
                .subscribe(aBoolean -> {
                    if (aBoolean)
                        showPicker();
                });
        RxTextView.editorActions(mSearchInput)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(integer -> {
                    if (integer == EditorInfo.IME_ACTION_SEARCH) {
                        actionSearch();
                    }
                });
        RxView.clicks(mBtnSearch)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid ->
                        actionSearch()
                );

        // Pull-to-refresh reuses mParams unchanged, so it repeats the current search and tab from
        // the first page.
        mSwipeRefreshLayout.setOnRefreshListener(() ->
                refreshOrderList(mParams)
        );
        mRecyclerView.setOnDragListener(() -> {
            // Copying keeps the paging keys out of mParams, so later refreshes still start at the
            // first page. For example, after page 2 has loaded, the copy asks for page 3 with the
            // same pagetime cursor; mPageDefault must already hold a prior response.
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", "" + (mPageDefault.getPage() + 1));
            moreOrderList(params);
        });

    }

    /**
     * Empty input shows the hint as a toast and sends nothing. A date search drops the type key
     * and keeps the current grade tab as photolevel. A text search sets the type key and value and
     * removes any grade filter, because the tabs are hidden for text searches.
     */
    private void actionSearch() {
        if (mSearchInput.getText().toString().isEmpty()) {
            showToast(mSearchInput.getHint().toString());
        } else {
            hideKeyboard(mBtnSearch);
            mParams.put(mSearchType.getKeywordKey(), mSearchInput.getText().toString());
            if (mSearchType.getInputType() == InputType.TYPE_NULL) {
                mParams.remove(mSearchType.getTypeKey());
                if (mPosition != 0) {
                    mParams.put("photolevel", mLevels.get(mPosition - 1).getId());
                }
            } else {
                mParams.put(mSearchType.getTypeKey(), mSearchType.getTypeValue());
                mParams.remove("photolevel");
            }
            refreshOrderList(mParams);
        }
    }

    /**
     * Only date searches open a picker, seeded with the field's current date. A day earlier than
     * today is refused with a toast; otherwise the field and the keyword parameter are updated and
     * the list reloads at once, without pressing search.
     */
    private void showPicker() {
        if (mSearchType.getInputType() == InputType.TYPE_NULL)
            showPickerDate(getDate(mSearchInput.getText().toString()), (year, monthOfYear, dayOfMonth) -> {
                String date = year + "-" + monthOfYear + "-" + dayOfMonth;
                String dateone = year + monthOfYear + dayOfMonth;
                double l = Double.parseDouble(dateone);
                double k = Double.parseDouble(formatOne);
                if (l < k) {
                    ToastUtil.showMessage(this, "查询日期不能早于当天");
                } else {
                    mSearchInput.setText(date);
                    mParams.put(mSearchType.getKeywordKey(), mSearchInput.getText().toString());
                    refreshOrderList(mParams);
                }
            });
    }

    /**
     * Falls back to the current time when the text does not parse in Tools.mDataFormat, so the
     * picker opens on today instead of failing.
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
     * requestTab snapshots the tab, so a response arriving after the user switched tabs is
     * discarded and the newer request's callback restores the refresh control. The control is
     * disabled while loading so a pull cannot start a second request. Success replaces the rows,
     * builds the tabs once, reports the row count to the drag list and shows the empty view for
     * zero orders. Failure shows the error view only when no rows remain on screen.
     */
    public void refreshOrderList(HashMap<String, String> params) {
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);
        final int requestTab = mPosition;
        mPresenter.orderList("Orderlist", "diaodu", params, o -> {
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
            // With a result_count of 45 and 20 rows in the adapter, this shows a total of 45 and a
            // loaded count of 20.
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
        }, o -> {
            if (requestTab != mPosition) return;
            String s = (String) o;
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            if (mAdapter.getItemCount() == 0) {
                mRecyclerView.showErrorView(s);
            }
            showToast(s);
        });
    }

    /**
     * Appends the next page and leaves the refresh control alone. On failure it passes -1 to
     * onDragState in place of a row count and shows the message.
     */
    public void moreOrderList(HashMap<String, String> params) {
        final int requestTab = mPosition;
        mPresenter.orderList("Orderlist", "diaodu", params, o -> {
            if (requestTab != mPosition) return;
            OrderForm orderForm = (OrderForm) o;
            // Stores the new cursor so the next drag asks for the page after this one.
            mPageDefault = orderForm.getPageDefault();
            mAdapter.loadMore(orderForm.getOrders());
            mRecyclerView.onDragState(orderForm.getOrders().size());
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
        }, o -> {
            if (requestTab != mPosition) return;
            String s = (String) o;
            mRecyclerView.onDragState(-1);
            showToast(s);
        });
    }

    /**
     * Runs on every successful refresh but builds tabs only while mLevels is null, so later
     * responses keep the first grade list. Titles put the all tab at 0 and the grades at 1..n:
     * grades [A, B] give titles [all, A, B], and picking tab 2 later sends B's id as photolevel.
     */
    private void initTabLayout(OrderForm orderForm) {
        if (mLevels == null) {
            mTabs.setVisibility(View.VISIBLE);
            mLevels = orderForm.getLevels();
            String[] titles = new String[mLevels.size() + 1];
            titles[0] = "全部";
            Observable.from(mLevels).subscribe(grade -> titles[mLevels.indexOf(grade) + 1] = grade.getName());
            mTabs.setTitle(titles, 0, false, (position, tabTitle) -> {
                mPosition = position;
                // Clearing drops the type key and keeps only first-page mode, the typed keyword if
                // there is one, and the grade for a non-zero tab. mPosition is set before
                // refreshOrderList, so the new request's snapshot matches the new tab and
                // responses for the old tab are dropped.
                mParams.clear();
                mParams.put("pagetype", "up");
                if (!mSearchInput.getText().toString().isEmpty())
                    mParams.put(mSearchType.getKeywordKey(), mSearchInput.getText().toString());
                if (mPosition != 0)
                    mParams.put("photolevel", mLevels.get(mPosition - 1).getId());
                refreshOrderList(mParams);
            });
        }
    }

    /**
     * isfinish is 1 when the order still reads 未完成 and 0 otherwise, so each confirmed press flips
     * the state. On success the local order shows the creation day or the 未完成 marker again, and
     * every row is rebound instead of reloading the list.
     */
    private void completeOrder(Order order) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", order.getOrderid());
        params.put("isfinish", "未完成".equals(order.getFinishphotodate()) ? "1" : "0");
        mPresenter.orderState("OrderManager", "updatephotostatus", params,
                o -> {
                    order.setFinishphotodate(order.getFinishphotodate().equals("未完成") ? format : "未完成");
                    mAdapter.notifyDataSetChanged();
                    showToast("提交成功");
                },
                o -> showToast((String) o));
    }

    /**
     * Same toggle for the shooting start: type is 1 while the order reads 未安排 and 2 otherwise. On
     * success customarrivetime1 flips and the server's message is shown.
     */
    private void completeShoot(Order order) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", order.getOrderid());
        params.put("type", "未安排".equals(order.getCustomarrivetime1()) ? "1" : "2");
        mPresenter.orderState("Orderlist", "changercustomarrivetime1", params,
                o -> {
                    Entity entity = (Entity) o;
                    order.setCustomarrivetime1(order.getCustomarrivetime1().equals("未安排") ? format : "未安排");
                    mAdapter.notifyDataSetChanged();
                    ToastUtil.showMessage(mContext, entity.getMessage());
                },
                o -> showToast((String) o));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_REMARK:
                if (resultCode == Activity.RESULT_OK) {
                    refreshOrderList(mParams);
                }
                break;
        }
    }

    /**
     * Rows come from BaseAdapter's mDataList, which refresh replaces and loadMore extends.
     */
    public class InnerAdapter extends BaseAdapter<Order> {


        public InnerAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, so the row is not attached here; RecyclerView adds it
            // when it lays out the holder.
            View view = View.inflate(parent.getContext(), R.layout.item_photograph_scheme, null);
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
            @Bind(R.id.tv_order_state)
            TextView mTvOrderState;
            @Bind(R.id.tv_bride)
            TextView mTvBride;
            @Bind(R.id.tv_groom)
            TextView mTvGroom;
            @Bind(R.id.tv_package)
            TextView mTvPackage;
            @Bind(R.id.tv_grade)
            TextView mTvGrade;
            @Bind(R.id.tv_price)
            TextView mTvPrice;
            @Bind(R.id.overdraft)
            TextView mOverdraft;
            @Bind(R.id.tv_photo_date)
            TextView mTvPhotoDate;
            @Bind(R.id.tv_arrived_shop_date)
            TextView mTvArrivedShopDate;
            @Bind(R.id.tv_photography)
            TextView mTvPhotography;
            @Bind(R.id.tv_photography_completeDate)
            TextView mTvPhotographyCompleteDate;
            @Bind(R.id.tv_photography_assistant)
            TextView mTvPhotographyAssistant;
            @Bind(R.id.tv_photography_assistant_completeDate)
            TextView mTvPhotographyAssistantCompleteDate;
            @Bind(R.id.tv_makeup_artist)
            TextView mTvMakeupArtist;
            @Bind(R.id.tv_makeup_artist_completeDate)
            TextView mTvMakeupArtistCompleteDate;
            @Bind(R.id.tv_makeup_artist_assistant)
            TextView mTvMakeupArtistAssistant;
            @Bind(R.id.tv_makeup_artist_assistant_completeDate)
            TextView mTvMakeupArtistAssistantCompleteDate;
            @Bind(R.id.tv_extra_photography)
            TextView mTvExtraPhotography;
            @Bind(R.id.tv_extra_makeup_artist)
            TextView mTvExtraMakeupArtist;
            @Bind(R.id.tv_dispatcher)
            TextView mTvDispatcher;
            @Bind(R.id.tv_dispatcher_completeDate)
            TextView mTvDispatcherCompleteDate;
            @Bind(R.id.tv_mark)
            TextView mTvMark;
            @Bind(R.id.tv_location)
            TextView mTvLocation;
            @Bind(R.id.ll_order_body)
            LinearLayout mLlOrderBody;
            @Bind(R.id.tv_shooting_complete)
            Button mTvShootingComplete;
            @Bind(R.id.tv_remark)
            Button mTvRemark;
            @Bind(R.id.tv_xupai)
            TextView tvXuPai;
            @Bind(R.id.btn_shoot)
            Button mBtnShoot;

            ItemViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * Fills every field from the Order at this position, prefixing each value with its
             * label text; the overdraft line stays blank when the debt string is empty.
             */
            public void bindPosition(int position) {
                Order order = mDataList.get(position);
                mTvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
                mTvOrderState.setText(order.getOrderStatus());
                mTvBride.setText(order.getWname());
                mTvGroom.setText(order.getMname());
                mTvPackage.setText(mPackage + order.getS2_name());
                mTvGrade.setText(mPhotoLevel + order.getLevelName());
                mTvPrice.setText(mPrice + order.getOrder_price());
                mOverdraft.setText(order.getPackageDebt().isEmpty() ? "" : mArrears + order.getPackageDebt());
                mTvPhotoDate.setText(mPhotoDate + order.getPhotodate());
                mTvArrivedShopDate.setText(mArriveDate + order.getArrivearea());
                mTvPhotography.setText(mPhotographer + order.getCameramand());
                mTvPhotographyCompleteDate.setText(mCompleteDate + order.getCamerFinishedTime());
                mTvPhotographyAssistant.setText(mPhotographerAssistant + order.getCameramand2());
                mTvPhotographyAssistantCompleteDate.setText(mCompleteDate + order.getCamer2FinishedTime());
                mTvMakeupArtist.setText(mMakeupArtist + order.getDresser());
                mTvMakeupArtistCompleteDate.setText(mCompleteDate + order.getDresserFinishedTime());
                mTvMakeupArtistAssistant.setText(mMakeupArtistAssistant + order.getDresser2());
                mTvMakeupArtistAssistantCompleteDate.setText(mCompleteDate + order.getDresser2FinishedTime());
                mTvExtraPhotography.setText("指定摄影师:\t" + order.getAssignCameraman());
                mTvExtraMakeupArtist.setText("指定化妆师:\t" + order.getAssignDresser());
                mTvDispatcher.setText(mDispatcher + order.getDiaodu());
                mTvDispatcherCompleteDate.setText(mCompleteDate + order.getFinishphotodate());
                mTvMark.setText(mPhotographyMark + order.getCameraman());
                mTvLocation.setText(mOutPlace + order.getSiteOut());
                tvXuPai.setText("重拍/续拍日期:" + order.getPhotodate2());
                // The button text and the dialog message both follow the 未安排 marker, matching the
                // type value completeShoot sends.
                if ("未安排".equals(order.getCustomarrivetime1()))
                    mBtnShoot.setText("未开始拍摄");
                else
                    mBtnShoot.setText("已开始拍摄");

                // 未完成 shows a red cancel-style button, and any other value, such as a completion
                // date, shows a white ok-style one.
                if ("未完成".equals(order.getFinishphotodate())) {
                    mTvShootingComplete.setText("未完成");
                    mTvShootingComplete.setBackgroundResource(R.drawable.button_cancel_selector);
                    mTvShootingComplete.setTextColor(mCustomRed);
                } else {
                    mTvShootingComplete.setText("已完成");
                    mTvShootingComplete.setBackgroundResource(R.drawable.button_ok_selector);
                    mTvShootingComplete.setTextColor(mWhite);
                }

                // Listeners are reset on every bind because holders are recycled. Each lambda
                // captures this position's order, so a confirmed dialog updates the order whose
                // row was tapped.
                mBtnShoot.setOnClickListener(v ->
                        showAlertDialog(
                                (di, which) -> {
                                    // Only the positive button acts; dismissing or cancelling the
                                    // dialog leaves the order unchanged.
                                    if (DialogInterface.BUTTON_POSITIVE == which) completeShoot(order);
                                },
                                "拍摄状态",
                                "未安排".equals(order.getCustomarrivetime1()) ? "更改为已开始拍摄状态" : "更改为未开始拍摄状态",
                                "确定",
                                "取消"
                        )

                );

                mTvShootingComplete.setOnClickListener(v ->
                        showAlertDialog(
                                (di, which) -> {
                                    if (DialogInterface.BUTTON_POSITIVE == which) completeOrder(order);
                                },
                                "拍摄状态",
                                "未完成".equals(order.getFinishphotodate()) ? "更改为拍摄状态为已完成" : "更改为拍摄状态为未完成",
                                "确定",
                                "取消"

                        ));
                // Opens the remark screen for this order with REQ_REMARK, so a RESULT_OK reply
                // reloads the list.
                mTvRemark.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, RemarkOrderActivity.class);
                    intent.putExtra("ACTIVITY_TITLE", R.string.home_photography_dispatch);
                    intent.putExtra("ORDER_ID", order.getOrderid());
                    startActivityForResult(intent, REQ_REMARK);
                });
                // Passes the whole Order as an extra to the details screen, so Order must be
                // storable in an Intent.
                mLlOrderBody.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                    intent.putExtra("ORDER", order);
                    PhotographySchemeActivity.this.startActivity(intent);
                });
            }
        }
    }
}
