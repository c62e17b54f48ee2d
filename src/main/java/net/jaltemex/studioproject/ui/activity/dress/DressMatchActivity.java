/*
 * Shows the dresses matched to one order in a two-column staggered grid, where the user can delete
 * a dress, open SelectMatchActivity to add matches, or share the order from the toolbar menu. The
 * order id comes from the ORDER_ID intent extra. refreshOrderList sends it through
 * OrderPresenter.dressList; on success it retitles the toolbar from the confirmed flag, refills
 * InnerAdapter and picks the empty or item view. The list reloads in init, on every onResume and
 * after each successful delete. Sharing fetches link data from the presenter and opens a share
 * board whose outcome reaches umShareListener, with onActivityResult forwarding results to the
 * share SDK.
 */
package net.jaltemex.studioproject.ui.activity.dress;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.youga.recyclerview.DragRecyclerView;

import common.Action;

import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.model.DressForm;
import net.jaltemex.studioproject.model.entity.Entity;
import net.jaltemex.studioproject.model.entity.OrderForm;
import net.jaltemex.studioproject.presenter.OrderPresenter;
import net.jaltemex.studioproject.ui.adapter.BaseRecycViewAdapter;
import net.jaltemex.studioproject.widget.DividerGridItemDecoration;

public class DressMatchActivity extends BaseGraph {


    /**
     * This field and the three bound views below are filled by ButterKnife.bind in onCreate and
     * are null before that call.
     */
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;
    /**
     * Set by getActivityComponent().inject at the start of init, before the first refreshOrderList
     * needs it.
     */
    @Inject
    OrderPresenter mPresenter;

    /**
     * One map is reused by every refresh: refreshOrderList writes orderid into it each time, so
     * the entry persists and is simply overwritten.
     */
    HashMap<String, String> mParams = new HashMap<>();
    private OrderForm.PageDefault mPageDefault;
    /**
     * May be null or empty when the extra is missing; refreshes then send no orderid.
     */
    private String orderid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must exist before bind looks up the views, and bind must run before
        // initToolBar touches mToolbar.
        setContentView(R.layout.activity_dress_match);
        ButterKnife.bind(this);
        // Sets a provisional title; the list response replaces it with a confirmed or unconfirmed
        // variant.
        initToolBar(mToolbar, "礼服搭配");
        init();
    }

    private InnerAdapter innerAdapter;

    private void init() {
        // Injection must come first, because the refreshOrderList call at the end of init uses
        // mPresenter.
        getActivityComponent().inject(this);
        orderid = getIntent().getStringExtra("ORDER_ID");
        innerAdapter = new InnerAdapter();
        // Two vertical columns; bindPosition sizes every image to half the screen width to fit one
        // column.
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        mRecyclerView.addItemDecoration(new DividerGridItemDecoration(mContext, 2, Color.parseColor("#E5E5F5")));
        mRecyclerView.setAdapter(innerAdapter, true, layoutManager);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshOrderList(mParams);
            }
        });
        // Opens the selection screen for the same order without waiting for a result; the list is
        // reloaded by onResume on return.
        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SelectMatchActivity.class);
                intent.putExtra("ORDER_ID", orderid);
                startActivity(intent);

            }
        });
        // onResume also runs right after onCreate, so on first launch the list is requested twice.
        refreshOrderList(mParams);
    }

    /**
     * Adds the order id to params, shows the spinner and calls the presenter with a success Action
     * and a failure Action. Both Actions turn the spinner off and re-enable pulling.
     */
    public void refreshOrderList(HashMap<String, String> params) {
        if (!TextUtils.isEmpty(orderid)) {
            params.put("orderid", orderid);
        }
        // Disabling the swipe gesture keeps the user from starting another pull while this request
        // is in flight.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.dressList("Scene", "scene_order_list", params, new Action() {
            @Override
            public void call(Object value) {
                DressForm dressForm = (DressForm) value;
                mPageDefault = dressForm.getPageDefault();
                // 1 gives the confirmed title, 0 the unconfirmed one, and any other value the
                // plain title.
                int isscene = dressForm.getIsscene();
                if (1 == isscene) {
                    initToolBar(mToolbar, "礼服搭配(已确认)");
                } else if (0 == isscene) {
                    initToolBar(mToolbar, "礼服搭配(未确认)");
                } else {
                    initToolBar(mToolbar, "礼服搭配");
                }
                mSwipeRefreshLayout.setEnabled(true);
                mSwipeRefreshLayout.setRefreshing(false);
                // The adapter is refilled before the view state is chosen, so an empty result
                // shows the empty message over an empty list. getDresses must not return null, or
                // size() throws.
                innerAdapter.refresh(dressForm.getDresses());
                mRecyclerView.onDragState(dressForm.getDresses().size());
                if (dressForm.getDresses().size() == 0) {
                    mRecyclerView.showEmptyView("暂无搭配");
                } else {
                    mRecyclerView.showItemView();
                }
            }
        }, new Action() {
            @Override
            public void call(Object value) {
                // The failure value is a message string. The error view replaces the list only
                // when nothing is shown yet, so items from an earlier load stay visible after a
                // failed refresh; the toast is always shown.
                String message = (String) value;
                mSwipeRefreshLayout.setEnabled(true);
                mSwipeRefreshLayout.setRefreshing(false);
                if (innerAdapter.getItemCount() == 0) {
                    mRecyclerView.showErrorView(message);
                }
                showToast(message);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to this screen, for example after adding matches in
        // SelectMatchActivity.
        refreshOrderList(mParams);
    }

    /**
     * Items are DressForm.Dress entries kept in the base class's mTList, which refresh replaces.
     */
    public class InnerAdapter extends BaseRecycViewAdapter<DressForm.Dress> {

        /**
         * Screen metrics are read once, when the adapter is created.
         */
        private final DisplayMetrics mMetrics = getResources().getDisplayMetrics();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.item_dress_choice, null);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.bindPosition(position);
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.iv_dress)
            ImageView mIvDress;
            @Bind(R.id.iv_del)
            ImageView mIvDel;
            @Bind(R.id.tv_number)
            TextView mTvNumber;
            @Bind(R.id.tv_name)
            TextView mTvName;

            public ItemViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * The scale is half-screen width over the dress width, and the cell height is the
             * dress height times that scale, with a zero width or height replaced by half the
             * screen width. For a 1080 px screen and a 1000x1500 dress: 540/1000 = 0.54 scale,
             * 1500*0.54 = 810 px tall. For 0x0: scale 1, height 540. The half width uses integer
             * division, so 1081 px also gives 540.
             */
            public void bindPosition(final int position) {
                final DressForm.Dress dress = InnerAdapter.this.mTList.get(position);
                float scan = ((float) (mMetrics.widthPixels / 2)) / ((float) (dress.getWidth() == 0 ? mMetrics.widthPixels / 2 : dress.getWidth()));
                // An empty URL loads the no_image drawable instead of a URI, load_failure shows
                // while loading and on error, and override asks Glide to decode at the cell's
                // computed size.
                Glide.with((Context) mContext)
                        .load(dress.getUrl().isEmpty() ? R.drawable.no_image : Uri.parse(dress.getUrl()))
                        .placeholder(R.drawable.load_failure)
                        .error(R.drawable.load_failure)
                        .override(mMetrics.widthPixels / 2, (int) ((float) ((dress.getHeight() == 0 ? mMetrics.widthPixels / 2 : dress.getHeight()) * scan)))
                        .into(mIvDress);
                // Setting the view's height to the same scaled value lets the staggered cell take
                // its final size before the image arrives.
                ViewGroup.LayoutParams layoutParams = mIvDress.getLayoutParams();
                layoutParams.height = (int) (scan * (dress.getHeight() == 0 ? mMetrics.widthPixels / 2 : dress.getHeight()));
                mIvDress.setLayoutParams(layoutParams);
                mTvNumber.setText(dress.getBname());
                mTvName.setText(dress.getName());
                mIvDel.setVisibility(View.VISIBLE);
                // The listener is replaced on each bind and captures that position's dress, so a
                // recycled holder deletes the dress it currently shows.
                mIvDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAlertDialog(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only the positive button deletes; any other button just
                                // dismisses the dialog.
                                if (DialogInterface.BUTTON_POSITIVE == which) {
                                    dressDelete(dress.getId());
                                }
                            }
                        }, "删除礼服", "确定要删除该搭配吗?", "确定", "取消");
                    }
                });
            }
        }

    }

    /**
     * Sends the delete with the order id read again from the intent. On success the whole list is
     * refetched with the shared params; on failure the message is toasted and the list stays as it
     * was.
     */
    void dressDelete(final String dressId) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("orderid", getIntent().getStringExtra("ORDER_ID"));
        params.put("id", dressId);
        mPresenter.dressSubmit("Scene", "scene_order_del", params, new Action() {
            @Override
            public void call(Object value) {
                Entity entity = (Entity) value;
                refreshOrderList(mParams);
            }
        }, new Action() {
            @Override
            public void call(Object value) {
                showToast((String) value);
            }
        });
    }

    /**
     * Asks the presenter for share data for this order; on success it builds a web link with
     * thumbnail, title and description and opens the share board, and on failure it toasts the
     * message.
     */
    void orderShare() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("orderid", getIntent().getStringExtra("ORDER_ID"));
        mPresenter.orderShare("Scene", "share", params, new Action() {
            @Override
            public void call(Object value) {
                OrderForm orderForm = (OrderForm) value;
                //默认显示微信平台
                ShareBoardConfig config = new ShareBoardConfig();
                config.setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_BOTTOM);
                config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
                config.setCancelButtonVisibility(true);

                UMWeb web = new UMWeb(orderForm.getThumbURL());//连接地址
                UMImage image = new UMImage(DressMatchActivity.this, orderForm.getImg());
                web.setThumb(image);  //缩略图
                web.setTitle(orderForm.getTitle());//标题
                web.setDescription(orderForm.getDescr());//描述

                // The board lists only the two WEIXIN targets; its outcome is reported to
                // umShareListener.
                new ShareAction(DressMatchActivity.this).withMedia(web)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(umShareListener)
                        .open(config);

            }
        }, new Action() {
            @Override
            public void call(Object value) {
                showToast((String) value);
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Any item of this menu starts sharing, because the toolbar listener ignores which item
        // was clicked.
        getMenuInflater().inflate(R.menu.send_customer, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Every title change goes through here, so each refresh also sets a new menu listener that
     * replaces the previous one.
     */
    @Override
    protected void initToolBar(Toolbar toolbar, String activityTitle) {
        super.initToolBar(toolbar, activityTitle);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                orderShare();
                return true;
            }
        });
    }

    /**
     * 分享回调
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        // A finished share shows a success toast; onStart does nothing.
        @Override
        public void onResult(SHARE_MEDIA share_media) {

            Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();

        }

        // Every share error shows the not-installed message, whatever the throwable is.
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(mContext, "未安装微信", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(mContext, "取消分享", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to the share SDK so it can finish the share flows it started and
        // report them to umShareListener.
        UMShareAPI.get(DressMatchActivity.this).onActivityResult(requestCode, resultCode, data);
    }
}
