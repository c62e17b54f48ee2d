/*
 * onCreate lays out activity_out_door, binds the views, injects the presenter, then shows the
 * list's loading view and makes the first request. Pull-to-refresh repeats that same request.
 * requestNetWork posts the logged-in user's id, uuid and shop id; the reply body is parsed with
 * Gson, and onResponse picks one of four outcomes by code and list size. InnerAdapter draws each
 * comment from its shared list and opens the detail screen on a tap.
 */
package net.jaltemex.studioproject.ui.activity.NewFunction;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.youga.recyclerview.DragRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.model.EvaluateManagerBean;
import net.jaltemex.studioproject.presenter.UserPresenter;
import net.jaltemex.studioproject.ui.adapter.BaseRecycViewAdapter;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The customers' comments on the photographer's works, reloaded by pull-to-refresh. A comment
 * opens in ReviewDetailActivity.
 */
public class AppraiseManagerActivity extends BaseGraph {

    @Inject
    UserPresenter mPresenter;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.rccyclerView)
    DragRecyclerView mRccyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private InnerAdapter mInnerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_out_door);
        ButterKnife.bind(this);
        // Injection must come before requestNetWork, which reads mPresenter. ButterKnife.bind must
        // come before initToolBar, which uses mToolbar.
        getActivityComponent().inject(this);
        initToolBar(mToolbar, "评价管理");
        mInnerAdapter = new InnerAdapter();
        mRccyclerView.setAdapter(mInnerAdapter);
        // The loading view is shown only for the first load; later pulls show the swipe spinner
        // instead.
        mRccyclerView.showLoadingView();
        mSwipeRefreshLayout.setOnRefreshListener(this::requestNetWork);
        requestNetWork();
    }

    private void requestNetWork() {
        HashMap<String, String> params = new HashMap<>();
        // A user must be logged in, since getUser() is used here without a null check.
        params.put("MANAGER_ID", mPresenter.getUser().getId());
        params.put("uuid", mPresenter.getUser().getUuid());
        params.put("shopid", mPresenter.getUser().getShopid());
        // No page parameters are sent, so all comments arrive in one reply.
        OkHttpUtils.post()
                .url("https://api.example/index.php?g=cgapit&m=camer&a=comments&token=YOUR_API_TOKEN")
                .params(params)
                .build()
                .execute(new Callback<EvaluateManagerBean>() {
                    @Override
                    public EvaluateManagerBean parseNetworkResponse(Response response, int id) throws Exception {
                        // The body is read once, as a string, and mapped onto EvaluateManagerBean.
                        return new Gson().fromJson(response.body().string(), EvaluateManagerBean.class);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(AppraiseManagerActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        // The spinner is stopped on both the error and the response path, so a
                        // pull never leaves it running.
                        mSwipeRefreshLayout.setRefreshing(false);
                        mRccyclerView.showErrorView("加载失败");
                    }

                    @Override
                    public void onResponse(EvaluateManagerBean response, int id) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        // Code 999 gets a toast and a call to exit(), and no view state is
                        // changed.
                        if (response.getCode() == 999) {
                            Toast.makeText(AppraiseManagerActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                            exit();
                        } else if (response.getCode() != 1) {
                            // Any code other than 1 and 999 shows the server message twice: once
                            // in a toast and once as the error view.
                            Toast.makeText(AppraiseManagerActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                            mRccyclerView.showErrorView(response.getMessage());
                        } else if (response.getComments() == null || response.getComments().size() == 0) {
                            // The adapter is refreshed with the same null or empty list before the
                            // empty view is shown.
                            mInnerAdapter.refresh(response.getComments());
                            mRccyclerView.showEmptyView("暂无评价");
                        } else {
                            mInnerAdapter.refresh(response.getComments());
                            mRccyclerView.onDragState(0);
                        }
                    }
                });
    }

    /**
     * Rows come from the base adapter's mTList, which refresh fills with the reply's comments.
     */
    class InnerAdapter extends BaseRecycViewAdapter<EvaluateManagerBean.CommentsBean> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent drops the layout_ attributes of the row's root view.
            return new ViewHolder(View.inflate(AppraiseManagerActivity.this, R.layout.item_appraise, null));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ViewHolder) holder).bindPosition(position);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_name)
            TextView mTvName;
            @Bind(R.id.ratingbar)
            RatingBar mRatingbar;
            @Bind(R.id.tv_content)
            TextView mTvContent;
            @Bind(R.id.tv_time)
            TextView mTvTime;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            public void bindPosition(int position) {
                // The comment is looked up by position at bind time, so it matches whatever list
                // the last refresh gave.
                EvaluateManagerBean.CommentsBean commentsBean = mTList.get(position);
                mTvName.setText(commentsBean.getUser_nicename());
                if (commentsBean.getScore() != null) {
                    // A null score leaves the bar as it last was. Float.valueOf throws
                    // NumberFormatException on text that is not a number; for example "4.5" gives
                    // 4.5.
                    mRatingbar.setRating(Float.valueOf(commentsBean.getScore()));
                }
                mTvContent.setText(commentsBean.getContent());
                // Time and photo title share one line, joined by two spaces; getPhoto() must be
                // non-null here.
                mTvTime.setText(commentsBean.getCreatetime() + "  " + commentsBean.getPhoto().getTitle());
                // The listener is set again on every bind, so a recycled holder opens the row it
                // shows now, not an earlier one.
                itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(AppraiseManagerActivity.this, ReviewDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // The comment travels to ReviewDetailActivity as a Serializable extra under
                    // the key CommentsBean.
                    bundle.putSerializable("CommentsBean", commentsBean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                });
            }
        }
    }
}
