/*
 * Requests the logged-in user's productions with an OkHttp post, parses the body with Gson and
 * gives the list to InnerAdapter, which shows it as a two-column grid. onCreate injects mPresenter
 * before the first request, because requestNetWork reads the user from it; the same method also
 * serves pull-to-refresh. Every answer stops the refresh spinner and sets the list to its error,
 * empty or item state. A row click passes that production's id and the user's id on to the detail
 * screen.
 */
package net.jaltemex.studioproject.ui.activity.NewFunction;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.youga.recyclerview.DragRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.model.ProductionBean;
import net.jaltemex.studioproject.presenter.UserPresenter;
import net.jaltemex.studioproject.ui.adapter.BaseRecycViewAdapter;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Grid of the photographer's own productions, reloaded by pull-to-refresh. A production opens in
 * ItemProductionActivity.
 */
public class MyProductionActivity extends BaseGraph {

    @Inject
    UserPresenter mPresenter;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.rccyclerView)
    DragRecyclerView mRccyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * The only adapter; every successful answer replaces its list through refresh.
     */
    private InnerAdapter mInnerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_out_door must contain the toolbar, rccyclerView and swipeRefreshLayout ids.
        setContentView(R.layout.activity_out_door);
        ButterKnife.bind(this);
        getActivityComponent().inject(this);
        initToolBar(mToolbar, "我的作品");
        mInnerAdapter = new InnerAdapter();
        mRccyclerView.setAdapter(mInnerAdapter);
        // The grid has two columns per row.
        mRccyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The list's loading view appears only for this first load; later pulls show the swipe
        // spinner instead.
        mRccyclerView.showLoadingView();
        // Each pull starts a fresh request with the same user fields.
        mSwipeRefreshLayout.setOnRefreshListener(this::requestNetWork);
        requestNetWork();
    }

    private void requestNetWork() {
        HashMap<String, String> params = new HashMap<>();
        params.put("MANAGER_ID", mPresenter.getUser().getId());
        params.put("uuid", mPresenter.getUser().getUuid());
        params.put("shopid", mPresenter.getUser().getShopid());
        OkHttpUtils.post()
                .url("https://api.example/index.php?g=cgapit&m=camer&a=works&token=YOUR_API_TOKEN")
                .params(params)
                .build()
                .execute(new Callback<ProductionBean>() {
                    @Override
                    public ProductionBean parseNetworkResponse(Response response, int id) throws Exception {
                        return new Gson().fromJson(response.body().string(), ProductionBean.class);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(MyProductionActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        // The spinner is stopped on the failure path as well as on success, or it
                        // would keep spinning.
                        mSwipeRefreshLayout.setRefreshing(false);
                        mRccyclerView.showErrorView("加载失败");
                    }

                    @Override
                    public void onResponse(ProductionBean response, int id) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        // Code 999 toasts and calls exit(). Any code other than 1 shows the
                        // message both as a toast and as the list's error view.
                        if (response.getCode() == 999) {
                            Toast.makeText(MyProductionActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                            exit();
                        } else if (response.getCode() != 1) {
                            Toast.makeText(MyProductionActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                            mRccyclerView.showErrorView(response.getMessage());
                        } else if (response.getWorks() == null || response.getWorks().size() == 0) {
                            mInnerAdapter.refresh(response.getWorks());
                            mRccyclerView.showEmptyView("暂无作品");
                        } else {
                            mInnerAdapter.refresh(response.getWorks());
                            mRccyclerView.onDragState(0);
                        }
                    }
                });
    }

    class InnerAdapter extends BaseRecycViewAdapter<ProductionBean.WorkBean> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row inflates item_shoot_strategy without a parent.
            return new ViewHolder(View.inflate(MyProductionActivity.this, R.layout.item_shoot_strategy, null));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ViewHolder) holder).bindPosition(position);
        }

        /**
         * Holds one row's views. bindPosition fills them and sets the row's click listener for the
         * given position.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.iv_photo)
            ImageView mIvPhoto;
            @Bind(R.id.tv_title)
            TextView mTvTitle;
            @Bind(R.id.tv_size)
            TextView mTvSize;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binding once in the constructor ties the three fields to this row, so a rebind
                // only sets the text, the image and the listener.
                ButterKnife.bind(this, itemView);
            }

            public void bindPosition(int position) {
                ProductionBean.WorkBean workBean = mTList.get(position);
                mTvTitle.setText(workBean.getTitle());
                // Picasso loads a cover only when the surface URL is neither null nor empty.
                if (!TextUtils.isEmpty(workBean.getSurface())) {
                    Picasso.with(MyProductionActivity.this).load(workBean.getSurface()).into(mIvPhoto);
                }
                // The count sits in parentheses: a list of three pictures gives "(共3)", and a null
                // list counts as 0.
                mTvSize.setText("(共" + (workBean.getPic_list() == null ? 0 : workBean.getPic_list().size()) + ")");
                // The listener is replaced on every bind, so a recycled row opens the production
                // it currently shows.
                itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(MyProductionActivity.this, ItemProductionActivity.class);
                    intent.putExtra("workid", workBean.getId());
                    // camerid is the logged-in user's id, since the grid lists that user's own
                    // productions.
                    intent.putExtra("camerid", mPresenter.getUser().getId());
                    startActivity(intent);
                });
            }
        }
    }
}
