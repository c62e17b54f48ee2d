/*
 * Shows a searchable, paged list of orders for the final-modify check and lets staff mark an
 * order's check as complete. onCreate binds the views, and init injects the presenter, builds the
 * search-type popup, seeds the search with today's date and fires the first load. Every load goes
 * through mPresenter.orderList with the shared mParams map. refreshOrderList replaces the adapter
 * data, while moreOrderList sends a copy of mParams with paging keys from the last mPageDefault
 * and appends the results. InnerAdapter renders each Order and wires its call, detail and complete
 * clicks, and completeOrder posts the state change and then rebinds the rows.
 */
package net.jaltemex.studioproject.ui.activity.digital;

import android.content.Context;
import android.content.DialogInterface;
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
import java.text.SimpleDateFormat;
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
import net.jaltemex.studioproject.ui.activity.order.OrderDetailActivity;
import net.jaltemex.studioproject.ui.adapter.BaseAdapter;
import net.jaltemex.studioproject.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.studioproject.utils.Tools;

public class CheckFinalModifyActivity extends BaseGraph {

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

    @Inject
    OrderPresenter mPresenter;

    private Drawable callNormal;
    /**
     * Search and paging parameters shared by every list request. actionSearch and the date picker
     * overwrite its type and keyword entries, and swipe-to-refresh resends whatever they last
     * held.
     */
    HashMap<String, String> mParams = new HashMap<>();
    /**
     * The chosen search type, assigned only in the popup's selection callback; init, actionSearch
     * and showPicker all read it.
     */
    private SearchType mSearchType;
    private  InnerAdapter mAdapter;
    /**
     * Paging state from the last successful load. The drag listener reads its pagetime and page,
     * so loading more needs a prior successful response.
     */
    private OrderForm.PageDefault mPageDefault;
    /**
     * Today's date as text. completeOrder writes it into an order as that order's finish time.
     */
    private String format;
    private Date now = new Date();
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd ");

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_edition);
        ButterKnife.bind(this);
        initToolBar(mToolbar, getString(R.string.check_final_modify));
        init();

        // Set after init, but read only in completeOrder's success callback, which runs after a
        // user confirms a row, so it is filled by then.
        format = dateFormat.format(now);
    }

    private void init() {
        // Injection has to come before refreshOrderList below, which calls mPresenter.
        getActivityComponent().inject(this);
        mAdapter = new InnerAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter, true);

        //电话图标
        callNormal = getResources().getDrawable(R.drawable.call_normal);
        // setCompoundDrawables draws a drawable inside its own bounds, so without these bounds the
        // call icon in the rows would have zero size.
        callNormal.setBounds(0, 0, callNormal.getMinimumWidth(), callNormal.getMinimumHeight());

        // All entries share the same two parameter keys and differ only in their type value.
        // Picking any type therefore overwrites the same two entries of mParams rather than adding
        // new ones.
        ArrayList<SearchType> searchTypes = new ArrayList<>();
        searchTypes.add(new SearchType("订单号", "keyword", "searchtype", "1", 1));
        searchTypes.add(new SearchType("姓名", "keyword", "searchtype", "2", 1));
        searchTypes.add(new SearchType("电话", "keyword", "searchtype", "3", 3));
        searchTypes.add(new SearchType("看精修日期", "keyword", "searchtype", "4", 0));
        searchTypes.add(new SearchType("选样日期", "keyword", "searchtype", "5", 0));
        searchTypes.add(new SearchType("看精修完成日期", "keyword", "searchtype", "6", 0));
        OrderSearchPopupWindow popupWindow = new OrderSearchPopupWindow(mContext, searchTypes, 3, new OrderSearchPopupWindow.OnItemSelectedListener() {
            @Override
            public void onItemSelect(SearchType searchType) {
                // Switching type clears the input so that a keyword meant for one type is never
                // sent as another. The list is not reloaded until the user searches or picks a
                // date.
                mSearchType = searchType;
                mSearchInput.setText("");
                mSearchInput.setHint((mSearchType.getInputType() == 0 ? "请选择" : "请输入") + mSearchType.getName());
                // An input type of 0 is InputType.TYPE_NULL, so those types accept no typed text
                // and get their value from showPicker's date dialog.
                mSearchInput.setInputType(mSearchType.getInputType());
                mChoiceType.setText(mSearchType.getName());
            }
        });

        // The first load filters by today's date. The next lines read mSearchType, so it must
        // already hold a type at this point.
        mSearchInput.setText(Tools.mDataFormat.format(new Date()));
        mParams.put(mSearchType.getTypeKey(), mSearchType.getTypeValue());
        mParams.put(mSearchType.getKeywordKey(), mSearchInput.getText().toString());
        // "up" marks a fresh load. It stays in mParams for every later refresh, and the drag
        // listener overrides it only in its own copy.
        mParams.put("pagetype", "up");
        mRecyclerView.showLoadingView();
        refreshOrderList(mParams);

        //Listener
        //--------------------------------------------------------------------------------------------------------------------------------

        RxView.clicks(mChoiceType).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> popupWindow.showPopupWindow(mChoiceType));

        // A tap and a gain of focus both call showPicker, which does nothing for typed search
        // types. throttleFirst drops any repeat taps within one second.
        RxView.clicks(mSearchInput).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            showPicker();
                });

        RxView.focusChanges(mSearchInput).subscribe(aBoolean -> {
            if (aBoolean) showPicker();
        });

        // Only the keyboard's search action starts a search; other editor actions are filtered
        // out.
        RxTextView.editorActions(mSearchInput, integer -> integer == EditorInfo.IME_ACTION_SEARCH).subscribe(integer -> actionSearch());

        RxView.clicks(mBtnSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> actionSearch());

        // A pull resends mParams as they stand, including the last keyword and pagetype "up", so
        // it reloads the current search from the start.
        mSwipeRefreshLayout.setOnRefreshListener(() -> refreshOrderList(mParams));

        // Works on a copy so that mParams keeps pagetype "up". With page 2 loaded, the request
        // asks for page 3 using the pagetime from the last response. mPageDefault must be non-null
        // before the user drags.
        mRecyclerView.setOnDragListener(() -> {
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", (mPageDefault.getPage() + 1) + "");
            moreOrderList(params);
        });
        //--------------------------------------------------------------------------------------------------------------------------------
    }

    /**
     * An empty input shows the field's hint as a toast instead of searching, for example "请输入电话"
     * for the phone type. Otherwise it stores the type and keyword and reloads.
     */
    private void actionSearch() {
        if (mSearchInput.getText().toString().isEmpty()) {
            showToast(mSearchInput.getHint().toString());
            return;
        }
        hideKeyboard(mBtnSearch);
        mParams.put(mSearchType.getTypeKey(), mSearchType.getTypeValue());
        mParams.put(mSearchType.getKeywordKey(), mSearchInput.getText().toString());
        refreshOrderList(mParams);
    }

    /**
     * Only date types (input type 0) open the dialog, which is seeded from the current input
     * through getDate. The chosen date is written to the input as year-month-day, stored in
     * mParams, and reloaded at once without pressing search.
     */
    private void showPicker() {
        if (mSearchType.getInputType() == 0) {
            hideKeyboard(mBtnSearch);
            showPickerDate(getDate(mSearchInput.getText().toString()), (year, monthOfYear, dayOfMonth) -> {
                String date = year + "-" + monthOfYear + "-" + dayOfMonth;
                mSearchInput.setText(date);
                mParams.put(mSearchType.getTypeKey(), mSearchType.getTypeValue());
                mParams.put(mSearchType.getKeywordKey(), mSearchInput.getText().toString());
                refreshOrderList(mParams);
            });
        }
    }

    /**
     * Falls back to the current time when the text does not parse with Tools.mDataFormat, as with
     * an empty field, so the picker always has a date to start from.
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
     * Disables the swipe gesture while the request runs so that a pull cannot start a second
     * refresh. Both the success and the error callback turn it back on.
     */
    public void refreshOrderList(HashMap<String, String> params) {
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);

        mPresenter.orderList("orderlist", "kanjingxiuindex", params, o -> {
            OrderForm orderForm = ((OrderForm) o);
            mPageDefault = orderForm.getPageDefault();
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);


            // refresh replaces all rows. The received row count is passed to onDragState, and zero
            // rows switches the list to the empty view.
            mAdapter.refresh(orderForm.getOrders());
            mRecyclerView.onDragState(orderForm.getOrders().size());
            if (orderForm.getOrders().size() == 0) {
                mRecyclerView.showEmptyView("暂无订单");
            } else {
                mRecyclerView.showItemView();
            }
            // Shows the server's total against the rows held; for example, a total of 45 with a
            // 20-row first page reads 45 and 20.
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");

        }, o -> {
            String message = (String) o;
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // A failure keeps any rows already shown and only toasts. The error view replaces the
            // list only when nothing is loaded.
            if (mAdapter.getItemCount() == 0) {
                mRecyclerView.showErrorView(message);
            }
            showToast(message);
        });


    }

    /**
     * Appends the next page and leaves the swipe indicator alone. On failure it passes -1 to
     * onDragState in place of a row count.
     */
    public void moreOrderList(HashMap<String, String> params) {
        mPresenter.orderList("orderlist", "kanjingxiuindex", params, o -> {
            OrderForm orderForm = ((OrderForm) o);
            // Keeping the new page default means the next drag asks for the page after this one.
            mPageDefault = orderForm.getPageDefault();
            mAdapter.loadMore(orderForm.getOrders());
            mRecyclerView.onDragState(orderForm.getOrders().size());
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
        }, o -> {
            String message = (String) o;
            mRecyclerView.onDragState(-1);
            showToast(message);
        });


    }

    /**
     * Sends operate "1" for this order's id and updates the row locally rather than reloading the
     * list.
     */
    void completeOrder(Order order) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", order.getOrderid());
        params.put("operate", "1");
        mPresenter.orderState("Orderlist", "kanjingxiuindex", params, o -> {
            Entity entity = (Entity) o;
            // A finish time of "0" becomes today's date, and any other value becomes the literal
            // "未完成". notifyDataSetChanged then rebinds every row, so for "0" this row's button
            // turns to done and is disabled.
            order.setKanjingxiufinishtime(order.getKanjingxiufinishtime().equals("0") ? format : "未完成");
            mAdapter.notifyDataSetChanged();
            showToast("提交成功");
        }, o -> {
            String message = (String) o;
            showToast(message);
        });
    }


    //Adapter
    public class InnerAdapter extends BaseAdapter<Order> {

        public InnerAdapter(Context context) {
            super(context);
        }


        /**
         * Each row's views are looked up once when the holder is created; onBindViewHolder only
         * refills them.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View rootView = View.inflate(parent.getContext(), R.layout.item_check_final_modify, null);
            return new ViewHolder(rootView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder creates only this ViewHolder type.
            InnerAdapter.ViewHolder viewHolder = (InnerAdapter.ViewHolder) holder;
            viewHolder.bindPosition(position);
        }

        /**
         * RxView.clicks installs the view's OnClickListener, so each bind replaces the listener
         * left by an earlier order on a recycled row. The request sends the order id, not the
         * number shown.
         */
        private void callPhone(String orderid, TextView mView) {
            RxView.clicks(mView).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
                requestPhone(orderid, "1", "看精修管理列表");
            });
        }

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
            @Bind(R.id.tv_primary_modify)
            TextView mTvPrimaryModify;
            @Bind(R.id.tv_sample)
            TextView mTvSample;
            @Bind(R.id.tv_sample_date)
            TextView mTvSampleDate;
            @Bind(R.id.tv_sample_complete_date)
            TextView mTvSampleCompleteDate;
            @Bind(R.id.tv_final_modify)
            TextView mTvFinalModify;
            @Bind(R.id.tv_check_final_modify_date)
            TextView mTvCheckFinalModifyDate;
            @Bind(R.id.tv_check_final_modify) //看精修人
            TextView mTvCheckFinalModify;
            @Bind(R.id.tv_check_final_modify_complete_date)//看精修完成日期
            TextView mTvCheckFinalModifyCompleteDate;
            @Bind(R.id.ll_check_final_modify)
            LinearLayout mLlCheckFinalModify;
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
            @Bind(R.id.ll__final_modify_assess)
            LinearLayout mLlFinalModifyAssess;
            @Bind(R.id.tv_final_modify_assess)
            TextView mTvFinalModifyAssess;

            /**
             * Binding in the constructor does the view lookups once per holder rather than on
             * every bind.
             */
            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * Each view state set in one branch is reset in the other, because a recycled holder
             * still shows whatever the previous order left.
             */
            public void bindPosition(int position) {
                Order order = mDataList.get(position);
                mTvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
                mTvOrderState.setText(order.getOrderStatus());
                mTvBride.setText(order.getWname());
                mTvBridePhone.setText(order.getWphone());
                mTvGroom.setText(order.getMname());
                mTvGroomPhone.setText(order.getMphone());

                // At most one phone gets the call icon and click: the bride's when present,
                // otherwise the groom's. Clearing the listener stops a recycled row from calling
                // for an old order.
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
                mTvPrice.setText(mPrice + order.getOrder_price());

                // The assessment text is hidden while the check is unfinished (finish time "0").
                // Below, isremark4 "0" shows red unrated text and "1" shows rated text in the hint
                // colour. Any other value keeps the text and colour from this holder's previous
                // order.
                if (order.getKanjingxiufinishtime().equals("0")) {
                    mTvFinalModifyAssess.setVisibility(View.GONE);
                } else {
                    mTvFinalModifyAssess.setVisibility(View.VISIBLE);
                }
                //精修评价
                if ("0".equals(order.getIsremark4())) {
                    mTvFinalModifyAssess.setText("看精修评价:未评价");
                    mTvFinalModifyAssess.setTextColor(getResources().getColor(R.color.red));
                } else if ("1".equals(order.getIsremark4())) {
                    mTvFinalModifyAssess.setText("看精修评价:已评价");
                    mTvFinalModifyAssess.setTextColor(getResources().getColor(R.color.text_color_hint));
                }
                mExtraPrice.setText(mTwiceSale + order.getTwosales());
                // An empty debt or empty second photo date gives empty text instead of a bare
                // label prefix.
                mExtraOverdraftPrice.setText(order.getTwoSalesDebt().isEmpty() ? "" : mTwiceArrears + order.getTwoSalesDebt());

                mTvPhotography.setText(mPhotographer + order.getCameramand());
                mTvMakeupArtist.setText(mMakeupArtist + order.getDresser());
                mTvPhotoDate.setText(mPhotoDate + order.getPhotodate());
                mTvPhotoDate2.setText(order.getPhotodate2().isEmpty() ? "" : mRePhotoDate + order.getPhotodate2());
                mTvPrimaryModify.setText(mPrimaryModify + order.getChuXiuWorker());
                mTvSample.setText(mSampler + order.getSelectPhotoWorker());
                mTvSampleDate.setText(mSampleDate + order.getSelectphotodate());
                mTvSampleCompleteDate.setText(mCompleteDate + order.getSelectphototime());
                mTvFinalModify.setText(mFinalModify + order.getJingXiuWorker());
                mTvCheckFinalModifyDate.setText(mCheckFinalModifyDate + order.getChecktruing());
                mTvCheckFinalModify.setText("看精修人:\t" + order.getKanjingxiuWorker());
                // A finish time of "0" means unfinished, so the label is shown without a date.
                String kanjingxiufinishtime = order.getKanjingxiufinishtime();
                if (kanjingxiufinishtime.equals("0")) {
                    mTvCheckFinalModifyCompleteDate.setText("看精修完成日期:");
                } else {
                    mTvCheckFinalModifyCompleteDate.setText("看精修完成日期:" + kanjingxiufinishtime);
                }
                // This container hides only for an empty finish time; "0" still shows it with the
                // bare label.
                mLlCheckFinalModify.setVisibility(order.getKanjingxiufinishtime().isEmpty() ? View.GONE : View.VISIBLE);
                mTvExpressDate.setText(mExpressDate + order.getGetphotodate());
                mTvExpressTime.setText(mExpressTimeInterval + order.getGetphotoarea());
                mTvUrgentExpressDate.setText(mUrgentExpressDate + order.getUrgentdate());
                mTvUrgentExpressTime.setText(mUrgentEExpressTimeInterval + order.getUrgentdatearea());
                // The urgent delivery row appears only when the order has an urgent date.
                mLlUrgentExpress.setVisibility(order.getUrgentdate().isEmpty() ? View.GONE : View.VISIBLE);

                //看精修完成按钮,完成后不可再点击
                if (order.getKanjingxiufinishtime().equals("0")) {
                    mCompleteState.setText("未完成");
                    mCompleteState.setTextColor(mContext.getResources().getColor(R.color.white));
                    mCompleteState.setBackgroundResource(R.drawable.button_ok_selector);
                    // Both branches set all four properties, since a recycled button could
                    // otherwise keep the other state's colour or enabled flag.
                    mCompleteState.setEnabled(true);
                } else {
                    mCompleteState.setText("已完成");
                    mCompleteState.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                    mCompleteState.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                    mCompleteState.setEnabled(false);
                }

                // Both subscriptions replace this holder's click listeners on every bind, so a
                // recycled row opens and completes only its current order.
                RxView.clicks(mLlOrderBody).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                    intent.putExtra("ORDER", order);
                    startActivity(intent);
                });

                RxView.clicks(mCompleteState).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    // completeOrder runs only for the positive button. The dialog warns that the
                    // change to done cannot be undone.
                    showAlertDialog((dialog, which) -> {
                        if (DialogInterface.BUTTON_POSITIVE == which) completeOrder(order);
                    }, getString(R.string.check_final_modify), "订单看精修状态更改为已完成,不可取消!", "确定", "取消");
                });


            }
        }

    }


}
