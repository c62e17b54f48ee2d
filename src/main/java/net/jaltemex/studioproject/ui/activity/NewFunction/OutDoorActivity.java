/*
 * Shows a two-column grid of outdoor scenes for one line or order, loaded by a form POST whose
 * JSON answer Gson parses into a ScenBean. onCreate reads the lineId, orderid and isnew extras,
 * starts the first request and sets up the list. Pull-to-refresh repeats the same request. The
 * callback moves the list between its empty, loading and filled states by result code. The isnew
 * extra also decides what each item shows as its count and which screen a tap opens.
 */
package net.jaltemex.studioproject.ui.activity.NewFunction;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.config.NetWorkConstant;
import net.jaltemex.studioproject.model.ScenBean;
import net.jaltemex.studioproject.presenter.UserPresenter;
import net.jaltemex.studioproject.ui.activity.strategy.LandWebActivity;
import net.jaltemex.studioproject.ui.activity.strategy.ViewPagerActivity;
import net.jaltemex.studioproject.ui.adapter.BaseRecycViewAdapter;
import net.jaltemex.studioproject.widget.RecyclerViewDecoration;

import okhttp3.Call;
import okhttp3.Response;

public class OutDoorActivity extends BaseGraph implements NetWorkConstant {


    @Inject
    UserPresenter mPresenter;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.rccyclerView)
    DragRecyclerView mRccyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.activity_appraise_manager)
    CoordinatorLayout mActivityAppraiseManager;
    /**
     * Rebuilt on every request from the current user plus whichever intent extras are present.
     */
    private HashMap<String, String> mParms;
    private InnerAdapter mInnerAdapter;
    private String lineId;

    private String isnew;
    private String orderid;
    /**
     * The last successful response that had scenes; a tap in pager mode sends it whole to the next
     * screen.
     */
    private ScenBean mRespone;

    /**
     * Sent as the "one" extra to the pager screen.
     */
    String one = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_out_door);
        ButterKnife.bind(this);
        getActivityComponent().inject(this);
        initToolBar(mToolbar, "外景");
        lineId = this.getIntent().getStringExtra("lineId");
        orderid = this.getIntent().getStringExtra("orderid");
        isnew = this.getIntent().getStringExtra("isnew");
        // During a refresh the swipe gesture is disabled so a second pull cannot start an
        // overlapping request; every callback path except code 999 turns it back on.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestNetWork();
                mSwipeRefreshLayout.setRefreshing(true);
                mSwipeRefreshLayout.setEnabled(false);
            }
        });

        // The request is asynchronous, and its callback uses mInnerAdapter, which the next line
        // assigns.
        requestNetWork();
        mInnerAdapter = new InnerAdapter();
        mRccyclerView.setAdapter(mInnerAdapter);
        mRccyclerView.showLoadingView();
        mRccyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        RecyclerView.ItemDecoration decoration = new RecyclerViewDecoration.Builder()
                .setDivider(getResources().getDimensionPixelSize(R.dimen.dim5), 0)
                .build();
        mRccyclerView.addItemDecoration(decoration);
    }

    /**
     * Each call sends the user's ids and uuid together with any intent extras, then routes the
     * parsed result to the list states in onResponse or to onError.
     */
    private void requestNetWork() {
        mParms = new HashMap<>();
        mParms.put("MANAGER_ID", mPresenter.getUser().getId());
        mParms.put("uuid", mPresenter.getUser().getUuid());
        mParms.put("shopid", mPresenter.getUser().getShopid());
        mParms.put("uuid", mPresenter.getUser().getUuid());
        mParms.put("id", mPresenter.getUser().getId());

        // An extra missing from the intent is left out of the form rather than sent empty.
        if (orderid != null) {
            mParms.put("orderid", orderid);
        }
        if (lineId != null) {
            mParms.put("lineid", lineId);
        }
        if (isnew != null) {
            mParms.put("isnew", isnew);
        }

        PostFormBuilder url = OkHttpUtils.post()
                .url("https://api.example/index.php?g=cgapit&m=raiders&a=linescene&token=YOUR_API_TOKEN");
        url.params(mParms).build().execute(new Callback<ScenBean>() {

            @Override
            public ScenBean parseNetworkResponse(Response response, int id) throws Exception {

                // The body is read as a string once and mapped onto ScenBean by field names.
                return new Gson().fromJson(response.body().string(), ScenBean.class);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(OutDoorActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                mSwipeRefreshLayout.setRefreshing(false);
                mSwipeRefreshLayout.setEnabled(true);
                mRccyclerView.onDragState(-1);
                mRccyclerView.showEmptyView("暂未选择");
            }

            @Override
            public void onResponse(ScenBean response, int id) {
                // Code 999 shows the server message and calls exit() without resetting the refresh
                // state.
                if (response.getCode() == 999) {
                    Toast.makeText(OutDoorActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                    exit();
                } else {
                    mSwipeRefreshLayout.setRefreshing(false);
                    mSwipeRefreshLayout.setEnabled(true);
                    // Only code 1 with at least one scene fills the adapter. For example, five
                    // scenes give drag state 5. Code 1000 shows a different empty message with
                    // drag state 1, and any other code only ends the refresh.
                    if (response.getCode() == 1) {
                        if (response.getScenes().size() == 0) {
                            mRccyclerView.showEmptyView("暂未选择");
                        } else {
                            mRespone = response;
                            mInnerAdapter.refresh(response.getScenes());
                            mRccyclerView.onDragState(response.getScenes().size());
                        }
                    } else if (response.getCode() == 1000) {
                        mRccyclerView.showEmptyView("客户还没有制作攻略!");
                        mRccyclerView.onDragState(1);
                    }
                }
            }
        });
    }


    /**
     * Rows are read from mTList, the list kept by BaseRecycViewAdapter and filled through refresh
     * in the success path.
     */
    class InnerAdapter extends BaseRecycViewAdapter<ScenBean.ScenesBean> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with a null parent, so the item is not attached here; the RecyclerView
            // attaches it later.
            View view = View.inflate(OutDoorActivity.this, R.layout.item_shoot_strategy, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bindPosition(position);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {


            @Bind(R.id.iv_delete_collect)
            ImageView mIvDelete;
            @Bind(R.id.iv_photo)
            ImageView mIvPhoto;
            @Bind(R.id.tv_title)
            TextView mTvTitle;
            @Bind(R.id.tv_size)
            TextView mTvSize;


            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            public void bindPosition(int position) {
                final ScenBean.ScenesBean scenesBean = mTList.get(position);
                mTvTitle.setText(scenesBean.getName());
                // When there is no picture URL, any pending load is cancelled and the image view
                // is cleared.
                if (scenesBean.getPic() != null) {
                    Picasso.with(OutDoorActivity.this).load(scenesBean.getPic()).into(mIvPhoto);
                } else {
                    Picasso.with(OutDoorActivity.this).cancelRequest(mIvPhoto);
                    mIvPhoto.setImageDrawable(null);
                }
                // This uses the same isnew test as the click handler. When isnew is "1" the count
                // comes from getCount, otherwise from the size of pic_list. For example, a scene
                // with three entries in pic_list shows the fixed prefix followed by 3.
                if (!"1".equals(isnew)) {
                    mTvSize.setText("(共" + scenesBean.getPic_list().size() + ")");
                } else {
                    mTvSize.setText("(共" + scenesBean.getCount() + ")");
                }
                // The listener is replaced on each bind, so a recycled holder captures the
                // position and scene of its current row.
                itemView.setOnClickListener(v -> {
                    if ("1".equals(isnew)) {
                        Intent intent = new Intent(OutDoorActivity.this, LandWebActivity.class);
                        intent.putExtra("url", scenesBean.getUrl());
                        intent.putExtra("name", scenesBean.getName());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(OutDoorActivity.this, ViewPagerActivity.class);
                        Bundle bundle = new Bundle();
                        // The pager receives the whole response plus the tapped position. mRespone
                        // is the response the adapter was last filled from, so the position
                        // indexes the same scene list.
                        bundle.putSerializable("sceneBean", mRespone);
                        intent.putExtra("position", position);
                        intent.putExtra("one", one);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }

        }
    }
}
