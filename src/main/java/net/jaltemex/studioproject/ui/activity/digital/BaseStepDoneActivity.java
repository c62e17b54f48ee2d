/*
 * Runs one paged, tabbed order list whose endpoints, step fields and row lines come from the
 * abstract hooks. The tab sets "type" in the shared mParams, a search adds keyword and searchtype,
 * pull-to-refresh reloads with "up", and load-more sends a copy with "down", the last pagetime and
 * the next page. Every request goes through obtainList, whose guard ties it to the tab it was sent
 * for. onResponse appends rows when the call type is "down" and replaces them otherwise. Each
 * row's toggle confirms in a dialog, then flips the step through completeOrder and reloads the
 * list.
 */
package net.jaltemex.studioproject.ui.activity.digital;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.https.CallBack;
import net.jaltemex.studioproject.https.ListCallBack;
import net.jaltemex.studioproject.https.okhttp.GsonRequest;
import net.jaltemex.studioproject.model.entity.Entity;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.model.entity.OrderForm;
import net.jaltemex.studioproject.model.entity.SearchType;
import net.jaltemex.studioproject.ui.BaseActivity;
import net.jaltemex.studioproject.ui.activity.order.OrderDetailActivity;
import net.jaltemex.studioproject.ui.activity.order.RemarkOrderActivity;
import net.jaltemex.studioproject.ui.activity.strategy.StrategyEdit;
import net.jaltemex.studioproject.ui.adapter.CommonAdapter;
import net.jaltemex.studioproject.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.widget.TabLayout;

/**
 * The orders whose step of the digital work (design, output check) is done or not, by tab,
 * searched by number or name. A row's button marks the step done or undoes it; the row opens the
 * order, its remark and its shooting strategy.
 */
abstract class BaseStepDoneActivity extends BaseActivity implements ListCallBack<OrderForm>, TabLayout.OnTabSelectedListener {

    @Bind(R.id.tabs)
    TabLayout mTabs;
    @Bind(R.id.choice_type)
    TextView choiceType;
    @Bind(R.id.input_keyword)
    EditText inputKeyword;
    @Bind(R.id.btn_search)
    Button btnSearch;
    @Bind(R.id.tab_tips)
    TextView tabTips;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The search type last picked in the popup; its keys and value are copied into mParams when a
     * search runs.
     */
    private SearchType mPopData;
    private GsonRequest<OrderForm> mGsonRequest;
    /**
     * Paging state from the latest response; load-more reads its pagetime and page to request the
     * following page.
     */
    private OrderForm.PageDefault mPageDefault;
    private StepAdapter mAdapter;

    /**
     * The screen's title, also the title of the dialog that changes a step.
     */
    abstract int title();

    /**
     * The endpoint that lists the orders for the current tab, search and page.
     */
    abstract String listUrl();

    /**
     * The URL that marks the step done or undone.
     */
    abstract String completeUrl();

    /**
     * Puts the fields besides orderid that mark the step done (when it is undone) or undone.
     */
    abstract void putCompleteParams(HashMap<String, String> params, boolean undone);

    /**
     * When the step was done, "未完成" while it isn't.
     */
    abstract String doneTime(Order order);

    /**
     * What a step marked done or undone toasts.
     */
    abstract String doneMessage(Entity entity);

    /**
     * Fills the row's lines of the step: who does it and the line before the sample date.
     */
    abstract void bindStep(StepAdapter.ItemViewHolder holder, Order order);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule, title());
        ButterKnife.bind(this);
        ArrayList<SearchType> dataList = new ArrayList<>();
        // Order number searches with searchtype "1" and name with "2"; both use the keys keyword
        // and searchtype.
        dataList.add(new SearchType("订单号", "keyword", "searchtype", "1", 1));
        dataList.add(new SearchType("姓名", "keyword", "searchtype", "2", 1));
        // Picking a type clears the keyword and updates the hint and label. The hint also serves
        // as the toast for an empty search below.
        OrderSearchPopupWindow popupWindow = new OrderSearchPopupWindow(mContext, dataList, 0, data -> {
            mPopData = data;
            inputKeyword.setText("");
            inputKeyword.setHint("请输入" + data.getName());
            choiceType.setText(data.getName());
        });
        // The tabs 未完成, 已完成 and 全部 sit at positions 0 to 2, which onTabSelected turns into type
        // "1", "2" and "3".
        mTabs.setTitle(new String[]{"未完成", "已完成", "全部"}, 0, false, this);
        tabTips.setText("加载中...");
        mGsonRequest = new GsonRequest<>(mContext, OrderForm.class, this);
        mAdapter = new StepAdapter(mContext);
        initRefreshRecyclerView(swipeRefreshLayout, recyclerView);
        initStatesRecyclerViewAdapter(mAdapter, recyclerView);
        // "up" with type "1" asks for the first page of the first tab. Load-more overrides
        // pagetype only on a copy, so these stay the base query.
        mParams.put("pagetype", "up");
        mParams.put("type", "1");
        // The first load waits 500 ms after onCreate before it shows loading and sends the
        // request.
        new Handler().postDelayed(() -> {
            showEmptyLoading(swipeRefreshLayout);
            obtainList(mParams);
        }, 500);
        choiceType.setOnClickListener(popupWindow::showPopupWindow);
        btnSearch.setOnClickListener(v -> {
            String keyword = inputKeyword.getText().toString();
            // An empty keyword shows the current hint as a toast and sends nothing; for example,
            // after picking 姓名 it shows "请输入姓名".
            if (TextUtils.isEmpty(keyword)) {
                showToast(inputKeyword.getHint().toString());
                return;
            }
            hideKeyboard(v);
            // Keyword and type stay in mParams, so later tab switches and refreshes keep the
            // search.
            mParams.put(mPopData.getKeywordKey(), keyword);
            mParams.put(mPopData.getTypeKey(), mPopData.getTypeValue());
            // Rows are cleared first, so the list shows the loading state instead of the old
            // results.
            mAdapter.clear();
            showEmptyLoading(swipeRefreshLayout);
            obtainList(mParams);
        });
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Pulling is disabled while loading. onResponse or onFailure turns it back on for any
            // call whose type isn't "down".
            swipeRefreshLayout.setEnabled(false);
            obtainList(mParams);
        });
        mAdapter.setOnLoadMoreListener((object, footState) -> {
            // The copy keeps "down", pagetime and page out of mParams, so the next refresh still
            // asks for the first page.
            HashMap<String, String> params = new HashMap<>(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", mPageDefault.getPage() + 1 + "");
            obtainList(params);
            // If the footer was in the FAULT state from an earlier failure, it is put back to
            // loading for this retry.
            if (footState == CommonAdapter.FootState.FAULT) mAdapter.setLoading();
        });
    }

    @Override
    public void onTabSelected(int position, String tabTitle) {
        // Shows the spinner and blocks pulling until the new tab's first page arrives; the old
        // tab's rows stay until then.
        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setEnabled(false);
        // For example, position 1 (已完成) sends type "2".
        mParams.put("type", String.valueOf(position + 1));
        obtainList(mParams);
    }

    private void obtainList(HashMap<String, String> params) {
        // requestTab is always read from mParams, even for a load-more copy, and that copy carries
        // the same type.
        final String requestTab = mParams.get("type");
        // The guard returns true only while mParams still holds the type captured here; after a
        // tab switch it returns false for the older request.
        mGsonRequest.obtainList(listUrl(), params, () -> requestTab.equals(mParams.get("type")));
    }

    @Override
    public void onResponse(OrderForm orderForm, String type) {
        // Paging state is replaced on every successful response, whether it is a first page or a
        // later one.
        mPageDefault = orderForm.getPageDefault();
        // A "down" call appends rows; any other type replaces the list and ends the refresh state.
        if ("down".equals(type)) {
            mAdapter.loadMore(orderForm.getOrders());
        } else {
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
            mAdapter.refresh(orderForm.getOrders());
            // An empty first page shows 暂无订单, while an empty load-more appends nothing and leaves
            // the rows as they are.
            if (orderForm.getOrders().size() == 0) showEmptyEmpty("暂无订单");
            else showItemView();
        }
        // Compares the server total with the rows held. For example, result_count 45 after two
        // pages of 20 reads 总计45个订单,已加载40个订单.
        tabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getDataSize() + "个订单");
    }

    @Override
    public void onFailure(String error, String type) {
        // A failed load-more keeps the loaded rows and only shows a toast.
        if ("down".equals(type)) {
            mAdapter.loadMore(null);
            showToast(error);
        } else {
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
            // The retry tip and error state appear only when no rows are held; otherwise the old
            // list stays in view.
            if (mAdapter.getDataSize() == 0) {
                tabTips.setText("加载失败,请轻触屏幕重试");
                showEmptyError(error);
            }
        }
    }

    /**
     * Marks the step done or undone; on success the list is loaded again.
     */
    private void completeOrder(Order order) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", order.getOrderid());
        // While doneTime is "未完成" the subclass puts the fields that mark the step done; otherwise
        // it puts the fields that undo it.
        putCompleteParams(params, "未完成".equals(doneTime(order)));
        showLoadingProgressDialog();
        mGsonRequest.function(completeUrl(), params, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity entity) {
                dismissProgressDialog();
                // On code 1 the current query is reloaded, so the row shows its new state. Any
                // other code only shows the message as a toast.
                if (entity.getCode() == 1) {
                    obtainList(mParams);
                    showToast(doneMessage(entity));
                } else showToast(entity.getMessage());
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                showToast(error);
            }
        });
    }

    /**
     * Adapter that binds each Order through ItemViewHolder.bindPosition; null is passed to super
     * as its starting list.
     */
    class StepAdapter extends CommonAdapter<Order> {

        StepAdapter(Context context) {
            super(null, context);
        }

        @Override
        protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            // Inflated with no parent, so the row is not attached to anything here.
            return new ItemViewHolder(View.inflate(parent.getContext(), R.layout.item_quality, null));
        }

        @Override
        protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ItemViewHolder) holder).bindPosition(position);
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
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
            @Bind(R.id.tv_photo_date)
            TextView mTvPhotoDate;
            @Bind(R.id.tv_photography)
            TextView mTvPhotography;
            @Bind(R.id.tv_early_repair)
            TextView mTvEarlyRepair;
            @Bind(R.id.tv_final_repair)
            TextView mTvFinalRepair;
            @Bind(R.id.tv_select_sample)
            TextView mTvSelectSample;
            @Bind(R.id.tv_quality)
            TextView mTvQuality;
            @Bind(R.id.tv_quality_completeDate)
            TextView mTvQualityCompleteDate;
            @Bind(R.id.tv_extra_name)
            Button mTvExtraName;
            @Bind(R.id.mark)
            Button mMark;
            @Bind(R.id.btn_sheying)
            Button mBtnSheYing;

            ItemViewHolder(View view) {
                super(view);
                // Fills the fields below from the row view as soon as the holder is built.
                ButterKnife.bind(this, view);
            }

            void bindPosition(int position) {
                Order order = mDataList.get(position);
                // A row counts as undone exactly when doneTime returns "未完成", the same test
                // completeOrder uses.
                boolean undone = "未完成".equals(doneTime(order));
                mTvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
                mTvOrderState.setText(order.getOrderStatus());
                mTvBride.setText(order.getWname());
                mTvGroom.setText(order.getMname());
                mTvPackage.setText(mPackage + order.getS2_name());
                mTvPhotoDate.setText(mPhotoDate + order.getPhotodate());
                mTvPhotography.setText(mPhotographer + order.getCameramand());
                mTvSelectSample.setText(mSampleDate + order.getSelectphotodate());
                // The subclass fills the step-specific lines, such as who does the step and the
                // line before the sample date.
                bindStep(this, order);
                mTvQualityCompleteDate.setText(mCompleteDate + doneTime(order));
                // Undone rows show red "未完成" on the cancel style; done rows show white "已完成" on
                // the ok style.
                mTvExtraName.setText(undone ? "未完成" : "已完成");
                mTvExtraName.setTextColor(mContext.getResources().getColor(undone ? R.color.custom_red : R.color.white));
                mTvExtraName.setBackgroundResource(undone ? R.drawable.button_cancel_selector : R.drawable.button_ok_selector);
                // throttleFirst keeps only the first click in each second, so a double tap opens
                // one dialog. The message names the state the order will change to.
                RxView.clicks(mTvExtraName).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> showAlertDialog((dialog, which) -> {
                    // Only the positive button calls completeOrder; cancelling changes nothing.
                    if (DialogInterface.BUTTON_POSITIVE == which) completeOrder(order);
                }, getString(title()), undone ? "更改订单状态为已完成" : "更改订单状态为未完成", "确定", "取消"));
                // The detail screen gets the whole Order as the ORDER extra, while the remark and
                // strategy screens get only the order id.
                RxView.clicks(mLlOrderBody).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid ->
                        startActivity(new Intent(mContext, OrderDetailActivity.class).putExtra("ORDER", order)));
                RxView.clicks(mMark).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid ->
                        startActivity(new Intent(mContext, RemarkOrderActivity.class).putExtra("ORDER_ID", order.getOrderid())));
                // Unlike the other row actions, this click is not throttled.
                mBtnSheYing.setOnClickListener(v -> startActivity(new Intent(mContext, StrategyEdit.class).putExtra("orderid", order.getOrderid())));
            }
        }
    }
}
