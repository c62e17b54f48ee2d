/*
 * Screen with two tabbed lists: a list of lines and a two-column grid of scenes. Both lists are
 * filled from a single POST request that sends the user's ids and an optional order id. The parsed
 * ScenesBean is kept in mResponse, and the row holders of both adapters read it when they bind and
 * when they are clicked. Swipe-to-refresh repeats the request, and the title tabs switch which
 * list is visible. Taps on rows open OutDoorActivity, ViewPagerActivity or LandWebActivity,
 * passing data from the row and from mResponse.
 */
package net.jaltemex.studioproject.ui.activity.strategy;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.youga.recyclerview.DragRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.config.NetWorkConstant;
import net.jaltemex.studioproject.model.ScenesBean;
import net.jaltemex.studioproject.presenter.UserPresenter;
import net.jaltemex.studioproject.ui.activity.NewFunction.OutDoorActivity;
import net.jaltemex.studioproject.ui.adapter.BaseRecycViewAdapter;
import net.jaltemex.studioproject.widget.RecyclerViewDecoration;

import okhttp3.Call;
import okhttp3.Response;

public class StrategyEdit extends BaseGraph implements View.OnClickListener,NetWorkConstant{
    @Bind(R.id.iv_left)
    ImageView mIvLeft;
    @Bind(R.id.tv_title_left)
    TextView mTvTitleLeft;
    @Bind(R.id.tv_title_right)
    TextView mTvTitleRight;
    @Bind(R.id.dragRecyclerView)
    DragRecyclerView mDragRecyclerView;
    @Bind(R.id.dragRecyclerViewTwo)
    DragRecyclerView mDragRecyclerViewTwo;
    @Inject
    UserPresenter mPresenter;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * two is sent to ViewPagerActivity under the extra key "two".
     */
    String one="1";
    String two="2";
    /**
     * Read from the launching intent on each request and passed on to OutDoorActivity. It stays
     * null when the intent has no "orderid" extra.
     */
    private String orderid;
    @Bind(R.id.title_line_left)
    View mTitleLineLeft;
    @Bind(R.id.title_line_right)
    View mTitleLineRight;
    private InnerAdapterTwo innerAdapterTwo;
    private InnerAdapter mInnerAdapter;
    /**
     * Holds the last successful response. Both adapters' holders read getLinetip, getIsnew and
     * getData from it.
     */
    private ScenesBean mResponse;
    /**
     * Rebuilt on every request, so values from an earlier call never carry over.
     */
    private HashMap<String, String> mParms;

    /**
     * The order matters: views must be bound and mPresenter injected before initView, because
     * initView wires listeners and requestNetWork reads the user from mPresenter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strategy_edit);
        ButterKnife.bind(this);
        getActivityComponent().inject(this);
        initView();
    }

    private void initView() {
        mIvLeft.setOnClickListener(this);
        mTvTitleLeft.setOnClickListener(this);
        mTvTitleRight.setOnClickListener(this);
        mInnerAdapter=new InnerAdapter();
        innerAdapterTwo=new InnerAdapterTwo();
        mDragRecyclerView.setAdapter(mInnerAdapter);
        mDragRecyclerViewTwo.setAdapter(innerAdapterTwo);
        // The line list shows its loading view until the callback replaces it with data or an
        // empty view.
        mDragRecyclerView.showLoadingView();
        // The scene list is laid out as a grid with two columns.
        mDragRecyclerViewTwo.setLayoutManager(new GridLayoutManager(this,2));
        RecyclerView.ItemDecoration decoration = new RecyclerViewDecoration.Builder()
                .setDivider(getResources().getDimensionPixelSize(R.dimen.dim20), Color.WHITE)
                .build();
        RecyclerView.ItemDecoration decorationone = new RecyclerViewDecoration.Builder()
                .setDivider(getResources().getDimensionPixelSize(R.dimen.dim5), Color.TRANSPARENT)
                .build();
        // The decoration is picked once, from the scene adapter's item count at setup time. It is
        // not changed after later refreshes.
        if (innerAdapterTwo.getItemCount() == 0) {
            mDragRecyclerViewTwo.addItemDecoration(decorationone);
        }else{
            mDragRecyclerViewTwo.addItemDecoration(decoration);
        }
        // While a refresh is running, the swipe gesture is disabled. onError and the non-999 path
        // of onResponse turn it back on.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            requestNetWork();
            mSwipeRefreshLayout.setRefreshing(true);
            mSwipeRefreshLayout.setEnabled(false);
        });
        requestNetWork();
    }

    private void requestNetWork() {
        orderid = getIntent().getStringExtra("orderid");
        mParms=new HashMap<>();
        // The manager id, uuid and shop id all come from the injected presenter's current user.
        mParms.put("MANAGER_ID", mPresenter.getUser().getId());
        mParms.put("uuid", mPresenter.getUser().getUuid());
        mParms.put("shopid", mPresenter.getUser().getShopid());
        if (orderid != null) {
            mParms.put("orderid", orderid);
        }

        OkHttpUtils.post()
                .url("https://api.example/index.php?g=cgapit&m=Raiders&a=index&token=YOUR_API_TOKEN")
                .params(mParms)
                .build()
                .execute(new Callback<ScenesBean>() {
                    @Override
                    public ScenesBean parseNetworkResponse(Response response, int id) throws Exception {
                        return new Gson().fromJson(response.body().string(), ScenesBean.class);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A duration of 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(StrategyEdit.this, e.getMessage(), 0).show();
                        mSwipeRefreshLayout.setRefreshing(false);
                        mSwipeRefreshLayout.setEnabled(true);
                        // On failure only the line list is reset, with drag state -1 and its empty
                        // view.
                        mDragRecyclerView.onDragState(-1);
                        mDragRecyclerView.showEmptyView("暂未选择");
                    }

                    @Override
                    public void onResponse(ScenesBean response, int id) {
                        // For code 999 the server message is shown and exit() is called. The swipe
                        // layout is not reset on this path.
                        if (response.getCode()==999){
                            Toast.makeText(StrategyEdit.this, response.getMessage(), 0).show();
                            exit();
                        }else {
                            mSwipeRefreshLayout.setRefreshing(false);
                            mSwipeRefreshLayout.setEnabled(true);
                            if (1==response.getCode()){
                                // The drag state is the number of lines. For example, a null line
                                // list gives 0 and three lines give 3.
                                mDragRecyclerView.onDragState(response.getData().getLine() == null ? 0 : response.getData().getLine().size());
                                mInnerAdapter.refresh(response.getData().getLine());
                                innerAdapterTwo.refresh(response.getData().getScene());
                                // Stored after both adapters are refreshed. The holders read it
                                // later when binding or handling taps.
                                mResponse = response;
                                if (response.getData().getLine() == null || response.getData().getLine().size() == 0) {
                                    mDragRecyclerView.showEmptyView("暂未选择");
                                }
                                if (response.getData().getScene() == null || response.getData().getScene().size() == 0) {
                                    mDragRecyclerViewTwo.showEmptyView("暂未选择");
                                }
                            }
                            // Code 1000 with no data puts both lists into their empty view. Any
                            // other code only stops the refresh and leaves the lists as they were.
                            if (1000 == response.getCode() && null == response.getData()) {
                                mDragRecyclerView.showEmptyView("暂未选择");
                                mDragRecyclerViewTwo.showEmptyView("暂未选择");
                            }
                        }
                    }
                });

    }

    @Override
    public void onClick(View v) {

        // The two title tabs mirror each other. Each tab shows its own underline and list and
        // turns its text white. It greys the other tab's text and hides the other tab's underline
        // and list.
        switch (v.getId()){
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_title_left:
                mTitleLineLeft.setVisibility(View.VISIBLE);
                mTitleLineRight.setVisibility(View.INVISIBLE);
                mTvTitleLeft.setTextColor(Color.WHITE);
                // setFlags(0) clears every paint flag of the unselected tab's text, not just one
                // style.
                mTvTitleRight.getPaint().setFlags(0);
                mTvTitleRight.setTextColor(getResources().getColor(R.color.title_not_select));
                // INVISIBLE rather than GONE keeps the hidden list's layout space, so switching
                // tabs does not move the other views.
                mDragRecyclerViewTwo.setVisibility(View.INVISIBLE);
                mDragRecyclerView.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_title_right:
                mTitleLineLeft.setVisibility(View.INVISIBLE);
                mTitleLineRight.setVisibility(View.VISIBLE);
                mTvTitleRight.setTextColor(Color.WHITE);
                mTvTitleLeft.getPaint().setFlags(0);
                mTvTitleLeft.setTextColor(getResources().getColor(R.color.title_not_select));
                mDragRecyclerViewTwo.setVisibility(View.VISIBLE);
                mDragRecyclerView.setVisibility(View.INVISIBLE);
                break;
        }
    }


    /**
     * Adapter for the scene grid. Each cell shows a scene's picture, name and item count.
     */
    class InnerAdapterTwo extends BaseRecycViewAdapter<ScenesBean.DataBean.SceneBean> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent drops the root's layout_ attributes from the item
            // layout.
            View view = View.inflate(StrategyEdit.this, R.layout.item_shoot_strategy, null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bindPosition(position);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.iv_photo)
            ImageView mIvPhoto;
            @Bind(R.id.iv_delete_collect)
            ImageView mIvDelete;
            @Bind(R.id.tv_title)
            TextView mTvTitle;
            @Bind(R.id.tv_size)
            TextView mTvSize;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            /**
             * The item comes from the adapter's mTList at the bound position.
             */
            public void bindPosition(int position) {
                ScenesBean.DataBean.SceneBean sceneBean = mTList.get(position);
                mTvTitle.setText(sceneBean.getName());
                if(sceneBean.getPic()!=null){
                    Picasso.with(StrategyEdit.this).load(sceneBean.getPic()).into(mIvPhoto);
                }
                // The count comes from a different source depending on url. With an empty or null
                // url it is the size of pic_list, so four pictures give "(共4)". Otherwise it is
                // getCount.
                if(TextUtils.isEmpty(sceneBean.getUrl())){
                    mTvSize.setText("(共" + sceneBean.getPic_list().size() + ")");
                }else{
                    mTvSize.setText("(共" + sceneBean.getCount() + ")");
                }

                itemView.setOnClickListener(v -> {

                    // "1".equals also treats a null isnew as not "1". That case opens the pager,
                    // which gets the scene, the whole data block, the tab marker and the position.
                    // Otherwise the scene's url and name are opened in LandWebActivity.
                    if (!"1".equals(mResponse.getIsnew())) {
                        Intent intent = new Intent(StrategyEdit.this, ViewPagerActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("sceneBean", sceneBean);
                        bundle.putSerializable("datatwo", mResponse.getData());
                        intent.putExtra("two", two);
                        intent.putExtra("position", position);
                        intent.putExtras(bundle);
                        startActivity(intent);

                    }else{
                        Intent intent = new Intent(StrategyEdit.this, LandWebActivity.class);
                        intent.putExtra("url",sceneBean.getUrl());
                        intent.putExtra("name",sceneBean.getName());
                        startActivity(intent);
                    }
                });
            }
        }
    }


    /**
     * Adapter for the line list. Each row shows a line's picture, name and text.
     */
    class InnerAdapter extends BaseRecycViewAdapter<ScenesBean.DataBean.LineBean> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(StrategyEdit.this, R.layout.item_outdoor_scene, null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bindPosition(position);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.describe)
            TextView mDescribe;
            @Bind(R.id.line_photo)
            SimpleDraweeView mLinePhoto;
            @Bind(R.id.tv_location)
            TextView mTvLocation;
            @Bind(R.id.line_describe)
            TextView mLineDescribe;
            @Bind(R.id.tv_ok)
            TextView mTvOk;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            public void bindPosition(int position) {
                ScenesBean.DataBean.LineBean lineBean = mTList.get(position);
                // Only the first row shows the tip text from mResponse, acting as a header above
                // the list. Recycled rows at other positions hide it again.
                if (position == 0) {
                    mDescribe.setVisibility(View.VISIBLE);
                    mDescribe.setText(mResponse.getLinetip());
                } else {
                    mDescribe.setVisibility(View.GONE);
                }
                // Any islast value other than "0", including null, shows the tv_ok marker.
                if (!"0".equals(lineBean.getIslast())) {
                    mTvOk.setVisibility(View.VISIBLE);
                } else {
                    mTvOk.setVisibility(View.GONE);
                }
                mTvLocation.setText(lineBean.getName());
                mLinePhoto.setImageURI(Uri.parse(lineBean.getPic()));
                mLineDescribe.setText(lineBean.getText());
                // The tap passes the line id, the screen's orderid (possibly null) and the
                // response's isnew flag to OutDoorActivity.
                itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(StrategyEdit.this, OutDoorActivity.class);
                    intent.putExtra("lineId", lineBean.getId());
                    intent.putExtra("orderid",orderid);
                    intent.putExtra("isnew",mResponse.getIsnew());
                    startActivity(intent);
                });
            }
        }
    }




}
