package net.jaltemex.studioproject.ui.activity.express;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.https.ListCallBack;
import net.jaltemex.studioproject.https.okhttp.GsonRequest;
import net.jaltemex.studioproject.model.entity.BuildOrder;
import net.jaltemex.studioproject.model.entity.OrderForm;
import net.jaltemex.studioproject.ui.BaseActivity;
import net.jaltemex.studioproject.ui.adapter.CommonAdapter;
import net.jaltemex.studioproject.ui.adapter.LineAdapter;

/**
 * 废件查询: the discarded products, newest first, found by barcode or order number (all of them
 * while the field is empty); pulled to refresh and paged at the end.
 */
public class DiscardExpressQueryActivity extends BaseActivity implements ListCallBack<OrderForm> {

    private static final String URL = "https://studio.example/index.php?g=cgapit&m=orderdetail&a=discardlist";

    @Bind(R.id.search_input)
    EditText mSearchInput;
    @Bind(R.id.btn_search)
    Button mBtnSearch;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    private GsonRequest<OrderForm> mGsonRequest;
    private LineAdapter<BuildOrder.PackageType.PackageModel.CommodityReplace> mAdapter;
    private OrderForm.PageDefault mPageDefault;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discard_express_query, getString(R.string.discard_express_query));
        ButterKnife.bind(this);
        mGsonRequest = new GsonRequest<>(mContext, OrderForm.class, this);
        mAdapter = new LineAdapter<>(mContext, true, good -> new String[]{good.getGoodname() + "\t" + good.getGoodsizename(), "条码:" + good.getNumber()});
        initRefreshRecyclerView(swipeRefreshLayout, recyclerView);
        initStatesRecyclerViewAdapter(mAdapter, recyclerView);
        swipeRefreshLayout.setOnRefreshListener(this::refresh);
        // The next page keeps the keyword of the first one and is asked for as of its time.
        mAdapter.setOnLoadMoreListener((item, footState) -> {
            HashMap<String, String> params = new HashMap<>(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", mPageDefault.getPage() + 1 + "");
            if (footState == CommonAdapter.FootState.FAULT) mAdapter.setLoading();
            mGsonRequest.obtainList(URL, params);
        });
        RxView.clicks(mBtnSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            hideKeyboard(mBtnSearch);
            showEmptyLoading(swipeRefreshLayout);
            refresh();
        });
        showEmptyLoading(swipeRefreshLayout);
        refresh();
    }

    private void refresh() {
        mParams.put("pagetype", "up");
        mParams.put("keyword", mSearchInput.getText().toString());
        mGsonRequest.obtainList(URL, mParams);
    }

    @Override
    public void onResponse(OrderForm response, String type) {
        mPageDefault = response.getPageDefault();
        if ("down".equals(type)) {
            mAdapter.loadMore(response.getGoods());
            return;
        }
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setRefreshing(false);
        mAdapter.refresh(response.getGoods());
        if (response.getGoods().isEmpty()) {
            showEmptyEmpty("暂无废件");
        } else {
            showItemView();
        }
    }

    @Override
    public void onFailure(String error, String type) {
        if ("down".equals(type)) {
            mAdapter.loadMore(null);
        } else {
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
            if (mAdapter.getDataSize() == 0) showEmptyError(error);
        }
        showToast(error);
    }
}
