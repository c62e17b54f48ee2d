/*
 * Lists the orders on the digital dispatch screen, fetched page by page from one endpoint, and
 * shows each order's stage workers and times in a row. GsonRequest sends every request and answers
 * through onResponse or onFailure; a type of "down" marks a load-more page, and any other type
 * marks a first load, pull-to-refresh or search. The inherited mParams map is the shared query.
 * Search writes its keyword and type into it, so later refreshes keep the filter, while load-more
 * works on a copy with paging keys added. mPageDefault is saved from every answer and must hold a
 * page before the next load-more runs.
 */
package net.jaltemex.studioproject.ui.activity.digital;

import android.content.Context;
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
import net.jaltemex.studioproject.https.ListCallBack;
import net.jaltemex.studioproject.https.okhttp.GsonRequest;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.model.entity.OrderForm;
import net.jaltemex.studioproject.model.entity.SearchType;
import net.jaltemex.studioproject.ui.BaseActivity;
import net.jaltemex.studioproject.ui.activity.order.OrderDetailActivity;
import net.jaltemex.studioproject.ui.activity.order.RemarkOrderActivity;
import net.jaltemex.studioproject.ui.adapter.CommonAdapter;
import net.jaltemex.studioproject.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.widget.TabLayout;

/**
 * 数码调度: the orders put on the shelf for the digital work, each with every stage's worker and
 * state.
 */
public class DigitalSchemeActivity extends BaseActivity implements ListCallBack<OrderForm> {

    /**
     * Endpoint of every list request on this screen; paging, search and pagetype all travel as
     * params.
     */
    private static final String URL = "https://studio.example/index.php?g=cgapit&m=orderlist&a=digitaldiaodu";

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
     * Search type chosen in the popup. It supplies the param keys and value a search writes, so it
     * has to be set before the search button is pressed.
     */
    private SearchType mPopData;
    private GsonRequest<OrderForm> mGsonRequest;
    /**
     * Paging cursor from the latest answer. Load-more reads its pagetime and page, and it is null
     * until the first answer arrives.
     */
    private OrderForm.PageDefault mPageDefault;
    private SchemeAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule, R.string.digital_dispatch);
        ButterKnife.bind(this);
        // The shared layout's tab strip is hidden, since this screen has a single list.
        mTabs.setVisibility(View.GONE);
        ArrayList<SearchType> dataList = new ArrayList<>();
        // All three types write the "keyword" and "searchtype" params. Searchtype 1, 2 or 3 tells
        // the server whether the keyword is an order number, a name or a phone number.
        dataList.add(new SearchType("订单号", "keyword", "searchtype", "1", 1));
        dataList.add(new SearchType("姓名", "keyword", "searchtype", "2", 1));
        dataList.add(new SearchType("电话", "keyword", "searchtype", "3", 3));
        // Picking a type clears the old keyword and sets the hint; for example, 姓名 gives "请输入姓名",
        // which the search button also toasts when the field is empty.
        OrderSearchPopupWindow popupWindow = new OrderSearchPopupWindow(mContext, dataList, 0, data -> {
            mPopData = data;
            inputKeyword.setText("");
            inputKeyword.setHint("请输入" + data.getName());
            choiceType.setText(data.getName());
        });
        tabTips.setText("加载中...");
        mGsonRequest = new GsonRequest<>(mContext, OrderForm.class, this);
        mAdapter = new SchemeAdapter(mContext);
        initRefreshRecyclerView(swipeRefreshLayout, recyclerView);
        initStatesRecyclerViewAdapter(mAdapter, recyclerView);
        // "up" marks the base params as a first-page request; only the copies made for load-more
        // carry "down".
        mParams.put("pagetype", "up");
        // The first request waits 500 ms on a Handler created on the main thread, and the
        // empty-state loading view appears only when the request starts.
        new Handler().postDelayed(() -> {
            showEmptyLoading(swipeRefreshLayout);
            mGsonRequest.obtainList(URL, mParams);
        }, 500);
        choiceType.setOnClickListener(popupWindow::showPopupWindow);
        btnSearch.setOnClickListener(v -> {
            String keyword = inputKeyword.getText().toString();
            // An empty keyword sends nothing and toasts the hint, which names the chosen type.
            if (TextUtils.isEmpty(keyword)) {
                showToast(inputKeyword.getHint().toString());
                return;
            }
            hideKeyboard(v);
            // Every type shares the same two keys, so a new search replaces the previous keyword
            // and type, and they stay in mParams for later refreshes.
            mParams.put(mPopData.getKeywordKey(), keyword);
            mParams.put(mPopData.getTypeKey(), mPopData.getTypeValue());
            // Old rows are dropped before the request, so a failed search leaves zero rows and
            // onFailure then shows the error view.
            mAdapter.clear();
            showEmptyLoading(swipeRefreshLayout);
            mGsonRequest.obtainList(URL, mParams);
        });
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Swiping stays off until onResponse or onFailure turns it back on, so a second swipe
            // can't start while a refresh is open; the refresh keeps any search held in mParams.
            swipeRefreshLayout.setEnabled(false);
            mGsonRequest.obtainList(URL, mParams);
        });
        mAdapter.setOnLoadMoreListener((object, footState) -> {
            // Working on a copy keeps "down" and the paging keys out of mParams, so a later
            // refresh still asks for the first page.
            HashMap<String, String> params = new HashMap<>(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            // The next page is one past the last answer's page, so page 2 asks for page 3;
            // pagetime comes from the same answer.
            params.put("page", mPageDefault.getPage() + 1 + "");
            mGsonRequest.obtainList(URL, params);
            // After a failed page the footer is in FAULT, so it is set back to loading while this
            // retry goes out.
            if (footState == CommonAdapter.FootState.FAULT) mAdapter.setLoading();
        });
    }

    @Override
    public void onResponse(OrderForm orderForm, String type) {
        // Every answer, first page or not, moves the cursor that the next load-more reads.
        mPageDefault = orderForm.getPageDefault();
        if ("down".equals(type)) {
            // A load-more page is appended. The swipe state is left alone because load-more never
            // turned it off.
            mAdapter.loadMore(orderForm.getOrders());
        } else {
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
            // Other answers replace the whole list and turn swiping back on after a refresh turned
            // it off.
            mAdapter.refresh(orderForm.getOrders());
            if (orderForm.getOrders().size() == 0) showEmptyEmpty("暂无订单");
            else showItemView();
        }
        // The total comes from the server and the loaded count from the adapter; result_count 45
        // with 40 rows held shows "总计45个订单,已加载40个订单".
        tabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getDataSize() + "个订单");
    }

    @Override
    public void onFailure(String error, String type) {
        if ("down".equals(type)) {
            // A failed page reaches the adapter as null in place of a list, and the error is
            // toasted; rows already shown stay.
            mAdapter.loadMore(null);
            showToast(error);
        } else {
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
            // The error view and retry tip appear only when no row is held. With rows on screen, a
            // failed refresh keeps them.
            if (mAdapter.getDataSize() == 0) {
                tabTips.setText("加载失败,请轻触屏幕重试");
                showEmptyError(error);
            }
        }
    }

    public class SchemeAdapter extends CommonAdapter<Order> {

        public SchemeAdapter(Context context) {
            // The adapter starts with no list; the first answer fills it through refresh.
            super(null, context);
        }

        @Override
        protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            // Reuses the quality row layout, inflated without a parent. The views this screen
            // doesn't need are hidden in the holder.
            return new ItemViewHolder(View.inflate(parent.getContext(), R.layout.item_quality, null));
        }

        @Override
        protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ItemViewHolder) holder).bindPosition(position);
        }

        /**
         * The row's lines show the stages in their order: transfer, colour, first and final
         * retouch, design, output check and the shelving.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder {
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
            /**
             * The row's ids name other stages. tv_photography shows the transfer,
             * tv_makeup_artist_extra the colour, tv_early_repair and tv_final_repair the two
             * retouches, tv_sample_group the design, tv_sample the output check and
             * tv_select_sample the shelving.
             */
            @Bind(R.id.tv_photography)
            TextView mTvTransmit;
            @Bind(R.id.tv_makeup_artist_extra)
            TextView mTvDebugColor;
            @Bind(R.id.tv_early_repair)
            TextView mTvPrimaryModify;
            @Bind(R.id.tv_final_repair)
            TextView mTvFinalModify;
            @Bind(R.id.tv_sample_group)
            TextView mTvDesign;
            @Bind(R.id.tv_sample)
            TextView mTvQa;
            @Bind(R.id.tv_select_sample)
            TextView mTvUpArticle;
            @Bind(R.id.tv_extra_name)
            Button mTvExtraName;
            @Bind(R.id.btn_sheying)
            Button mBtnSheYing;
            @Bind(R.id.mark)
            Button mMark;

            ItemViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
                // The extra-name and photography buttons belong to the shared row and stay hidden
                // on every row here.
                mTvExtraName.setVisibility(View.GONE);
                mBtnSheYing.setVisibility(View.GONE);
            }

            public void bindPosition(int position) {
                // mDataList is the adapter's list, so position indexes the rows held after refresh
                // and loadMore.
                Order order = mDataList.get(position);
                // mOrderNumber and mUpArticle are label prefixes held by the adapter.
                mTvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
                mTvOrderState.setText(order.getOrderStatus());
                mTvBride.setText(order.getWname());
                mTvGroom.setText(order.getMname());
                mTvTransmit.setText(stage(R.string.digital_work_transmit_archives, order.getZhuandang(), order.getZhuandangtime()));
                mTvDebugColor.setText(stage(R.string.digital_work_debug_color, order.getTiaose(), order.getTiaosetime()));
                mTvPrimaryModify.setText(stage(R.string.digital_work_primary_modify, order.getTiaoxiu(), order.getTiaoxiutime()));
                mTvFinalModify.setText(stage(R.string.digital_work_final_modify, order.getTiaoxiu2(), order.getTiaoxiutime2()));
                mTvDesign.setText(stage(R.string.digital_work_design, order.getSheji(), order.getShejitime()));
                mTvQa.setText(stage(R.string.digital_work_qa, order.getChupianzhijian(), order.getChupianzhijiantime()));
                // The shelving line skips stage: mUpArticle goes in front as it is, with no colon
                // or tab added after it.
                mTvUpArticle.setText(mUpArticle + order.getGotodigital() + "\t" + order.getGotodigitaltime());
                // throttleFirst lets one click per second through, so a double tap opens the
                // detail once. Subscribing on every bind points the recycled row's clicks at the
                // order bound now.
                RxView.clicks(mLlOrderBody).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid ->
                        startActivity(new Intent(mContext, OrderDetailActivity.class).putExtra("ORDER", order)));
                // The remark screen gets only the order id, while the body click passes the whole
                // Order as "ORDER".
                RxView.clicks(mMark).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid ->
                        startActivity(new Intent(mContext, RemarkOrderActivity.class).putExtra("ORDER_ID", order.getOrderid())));
            }

            /**
             * Joins a string resource, worker and time. Worker "A" and time "B" give the resource
             * text followed by ":\tA\tB", and a null worker or time prints as "null" through
             * string concatenation.
             */
            private String stage(int name, String worker, String time) {
                return getString(name) + ":\t" + worker + "\t" + time;
            }
        }
    }
}
