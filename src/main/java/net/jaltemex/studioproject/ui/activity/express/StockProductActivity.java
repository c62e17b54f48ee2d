package net.jaltemex.studioproject.ui.activity.express;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.model.entity.BuildOrder;
import net.jaltemex.studioproject.model.entity.OrderForm;
import net.jaltemex.studioproject.presenter.OrderPresenter;
import net.jaltemex.studioproject.ui.BaseActivity;
import net.jaltemex.studioproject.ui.adapter.LineAdapter;

/**
 * 今日入库 / 今日出库 (the ACTIVITY_TITLE extra): the products scanned into or out of stock today,
 * each its name and size over its barcode; pulled to refresh.
 */
public class StockProductActivity extends BaseActivity {

    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Inject
    OrderPresenter mPresenter;
    private LineAdapter<BuildOrder.PackageType.PackageModel.CommodityReplace> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("ACTIVITY_TITLE");
        setContentView(R.layout.activity_line_list, title);
        ButterKnife.bind(this);
        getActivityComponent().inject(this);
        mParams.put("state", "今日出库".equals(title) ? "out" : "in");
        mAdapter = new LineAdapter<>(mContext, false, good -> new String[]{good.getGoodname() + "\t" + good.getGoodsizename(), "条码:" + good.getNumber()});
        initRefreshRecyclerView(swipeRefreshLayout, recyclerView);
        initStatesRecyclerViewAdapter(mAdapter, recyclerView);
        swipeRefreshLayout.setOnRefreshListener(this::refresh);
        showEmptyLoading(swipeRefreshLayout);
        refresh();
    }

    private void refresh() {
        mPresenter.orderList("orderdetail", "stocklist", mParams, o -> {
            OrderForm orderForm = (OrderForm) o;
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
            mAdapter.refresh(orderForm.getGoods());
            if (orderForm.getGoods().isEmpty()) {
                showEmptyEmpty("暂无产品");
            } else {
                showItemView();
            }
        }, o -> {
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
            if (mAdapter.getDataSize() == 0) showEmptyError((String) o);
            showToast((String) o);
        });
    }
}
