/*
 * Lets the user search dresses for the order whose id arrives as the ORDER_ID intent extra, tick
 * some of them in a two-column staggered grid, and submit the ticked ids to that order. Searches,
 * pull-to-refresh and paging all go through OrderPresenter.dressList and share mParams as the base
 * query, so keyword and type keys set by one search stay in place for later pages. Each first-page
 * response is kept in mDressForm and mPageDefault, which feed the list pickers in showChoice and
 * the next-page request. Selection lives in each Dress's allow value: the item click toggles it
 * and the submit button reads it.
 */
package net.jaltemex.studioproject.ui.activity.dress;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.youga.recyclerview.DragRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.model.DressForm;
import net.jaltemex.studioproject.model.entity.Entity;
import net.jaltemex.studioproject.model.entity.OrderForm;
import net.jaltemex.studioproject.model.entity.SearchType;
import net.jaltemex.studioproject.presenter.OrderPresenter;
import net.jaltemex.studioproject.ui.adapter.BaseAdapter;
import net.jaltemex.studioproject.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.studioproject.widget.DividerGridItemDecoration;
import net.jaltemex.widget.SinglePopupWindow;

import common.Action;

import org.json.JSONArray;

public class DressSearchActivity extends BaseGraph {

    /**
     * Paging cursor from the latest response, whose pagetime and page the next-page request reads.
     */
    private OrderForm.PageDefault mPageDefault;

    /**
     * Base query for the first page and for searches; page requests copy it rather than change it.
     */
    HashMap<String, String> mParams = new HashMap<>();

    /**
     * Set only by the type popup's callback.
     */
    private SearchType mSearchType;
    private InnerAdapter mAdapter;
    /**
     * Index last picked in the list popup, handed to the next list popup when it opens.
     */
    private int mPosition;
    /**
     * Latest first-page response; its type and area lists back the pickers in showChoice.
     */
    private DressForm mDressForm;

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.choice_type)
    TextView mChoiceType;
    @Bind(R.id.search_input)
    EditText mSearchInput;
    @Bind(R.id.btn_search)
    Button mBtnSearch;
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.tab_tips)
    TextView mTabTips;

    @Inject
    OrderPresenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dress_search);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        initToolBar(mToolbar, "新增礼服");
        init();
    }

    private void init() {
        // Injection comes first because refreshOrderList, called below, uses mPresenter.
        getActivityComponent().inject(this);

        mAdapter = new InnerAdapter(mContext);
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.addItemDecoration(new DividerGridItemDecoration(mContext, 2, Color.parseColor("#E5E5F5")));
        mRecyclerView.setAdapter(mAdapter, true, gridLayoutManager);
        // The initial query asks for the "up" page of dresses for this order and carries no search
        // keys yet.
        mParams.put("pagetype", "up");
        mParams.put("orderid", getIntent().getStringExtra("ORDER_ID"));
        mRecyclerView.showLoadingView();
        refreshOrderList(mParams);

        ArrayList<SearchType> mSearchTypes = new ArrayList<>();
        mSearchTypes.add(new SearchType("礼服编号", "keyword", "searchtype", "1", 1));
        mSearchTypes.add(new SearchType("礼服名称", "keyword", "searchtype", "2", 1));
        mSearchTypes.add(new SearchType("礼服类别", "keyword", "searchtype", "3", 0));
        mSearchTypes.add(new SearchType("礼服分区", "keyword", "searchtype", "4", 0));

        // input type 0 means the keyword is picked from a list instead of typed
        final OrderSearchPopupWindow mTypePopup = new OrderSearchPopupWindow(mContext, mSearchTypes, 0, type -> {
            mSearchType = type;
            mSearchInput.setText("");
            // Switching type clears the old keyword and makes the hint ask the user to choose or
            // to enter, depending on the input type; the same number is handed to setInputType.
            mSearchInput.setHint((mSearchType.getInputType() == 0 ? "请选择" : "请输入") + mSearchType.getName());
            mSearchInput.setInputType(mSearchType.getInputType());
            mChoiceType.setText(mSearchType.getName());
        });

        // throttleFirst drops further clicks within one second of the first, so a fast double tap
        // opens the popup once.
        RxView.clicks(mChoiceType)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> mTypePopup.showPopupWindow(mChoiceType));

        RxView.clicks(mSearchInput)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> showChoice());

        // Gaining focus leads to showChoice just as a click does, and showChoice acts only for
        // list-picked types once data has loaded.
        RxView.focusChanges(mSearchInput)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        showChoice();
                    }
                });

        // Only the keyboard's search action starts a search; other editor actions are filtered
        // out.
        RxTextView.editorActions(mSearchInput, integer -> integer == EditorInfo.IME_ACTION_SEARCH)
                .subscribe(integer -> actionSearch());


        RxView.clicks(mBtnSearch)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> actionSearch());

        // A pull reloads only when the field is empty: it then drops every search key and rebuilds
        // the first-page query. With text present the spinner stops at once and the current
        // results stay.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (mSearchInput.getText().toString().isEmpty()) {
                mParams.clear();
                mParams.put("pagetype", "up");
                mParams.put("orderid", getIntent().getStringExtra("ORDER_ID"));
                refreshOrderList(mParams);
            } else {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        // Paging copies mParams so the down, pagetime and page keys never leak into the base
        // query; page is the last loaded page plus one, so 3 follows page 2.
        mRecyclerView.setOnDragListener(() -> {
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", (mPageDefault.getPage() + 1) + "");
            moreOrderList(params);
        });

        // Submission sends the id of every loaded dress whose allow is 2, in list order, and an
        // empty array is still sent when none is ticked.
        RxView.clicks(mBtnSubmit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((aVoid) -> {
                    JSONArray ids = new JSONArray();
                    for (DressForm.Dress dress : mAdapter.getDataList())
                        if (dress.getAllow() == 2)
                            ids.put(dress.getId());
                    dressSubmit(ids);
                });
    }

    /**
     * The ids go to the server as one JSON array string under dressids. On success the activity
     * returns RESULT_OK to its caller and closes; on failure it stays open and shows the error
     * text.
     */
    void dressSubmit(JSONArray ids) {
        HashMap<String, String> tmp = new HashMap<>();
        tmp.put("orderid", getIntent().getStringExtra("ORDER_ID"));
        tmp.put("dressids", ids.toString());
        System.out.println("array==" + ids.toString());
        mPresenter.dressSubmit("FullDress", "adddress", tmp, new Action() {
            @Override
            public void call(Object o) {
                Entity entity = (Entity) o;
                setResult(RESULT_OK);
                finish();
            }
        }, new Action() {
            @Override
            public void call(Object o) {
                showToast((String) o);
            }
        });
    }

    private void showChoice() {
        // Acts only for list-picked types, and only after a first page has loaded, because the
        // choices come from that response.
        if (mSearchType.getInputType() == 0 && mDressForm != null) {
            hideKeyboard(mBtnSearch);
            final List areaList;
            // The category type picks from the dress types and every other list type picks from
            // the dress areas; the name comparison alone selects between them.
            if ("礼服类别".equals(mSearchType.getName())) {
                areaList = mDressForm.getDresstypes();
            } else {
                areaList = mDressForm.getDressarea();
            }
            (new SinglePopupWindow<>((singleWindow, position) -> {
                singleWindow.dismiss();
                mPosition = position;
                DressForm.DressArea area = (DressForm.DressArea) areaList.get(position);
                mSearchInput.setText(area.toString());
                mSearchInput.setTag(area.getId());
                actionSearch();
            }, mSearchType.getName(), mContext, areaList)).showPopup(mToolbar, mPosition);
        }
    }

    /**
     * An empty field shows its hint as a toast, telling the user which value is missing.
     */
    private void actionSearch() {
        if (mSearchInput.getText().toString().isEmpty()) {
            showToast(mSearchInput.getHint().toString());
        } else {
            hideKeyboard(mBtnSearch);
            // Keys are put on top of mParams without clearing it, so pagetype and orderid stay and
            // a later search overwrites the same keys.
            mParams.put(mSearchType.getTypeKey(), mSearchType.getTypeValue());
            if (mSearchType.getInputType() == 0) {
                // List-picked types send the chosen entry's id from the tag rather than its
                // display text.
                mParams.put(mSearchType.getKeywordKey(), mSearchInput.getTag().toString());
            } else {
                mParams.put(mSearchType.getKeywordKey(), mSearchInput.getText().toString());
            }
            refreshOrderList(mParams);
        }
    }

    /**
     * The swipe control is disabled while loading so a pull cannot start a second request, and
     * both callbacks turn it back on.
     */
    public void refreshOrderList(HashMap<String, String> params) {
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.dressList("FullDress", "searchFullDress", params, new Action() {
            @Override
            public void call(Object o) {
                // A first page replaces the stored form and cursor, so the pickers and paging
                // follow the newest search.
                mDressForm = (DressForm) o;
                mPageDefault = mDressForm.getPageDefault();
                mSwipeRefreshLayout.setEnabled(true);
                mSwipeRefreshLayout.setRefreshing(false);
                mAdapter.refresh(mDressForm.getDresses());
                // onDragState gets the size of the page just loaded, while failed paging passes -1
                // instead.
                mRecyclerView.onDragState(mDressForm.getDresses().size());
                if (mDressForm.getDresses().size() == 0) {
                    mRecyclerView.showEmptyView("暂无礼服");
                } else {
                    mRecyclerView.showItemView();
                }
                // The tip shows the server's total next to what the adapter holds, for example a
                // total of 45 with 20 loaded when the first page has 20 items.
                mTabTips.setText("总计" + mDressForm.getResult_count() + "个礼服,已加载" + mAdapter.getItemCount() + "个礼服");

            }
        }, new Action() {
            @Override
            public void call(Object o) {
                String str = (String) o;
                mSwipeRefreshLayout.setEnabled(true);
                mSwipeRefreshLayout.setRefreshing(false);

                // The error view replaces the list only when it is empty; otherwise the old
                // results stay and only the toast appears.
                if (mAdapter.getItemCount() == 0) {
                    mRecyclerView.showErrorView(str);
                }

                showToast(str);
            }
        });
    }

    /**
     * Unlike refreshOrderList, this leaves mDressForm alone, so the pickers keep the first page's
     * lists and only the cursor moves on.
     */
    public void moreOrderList(HashMap<String, String> params) {
        mPresenter.dressList("FullDress", "searchFullDress", params, new Action() {
            @Override
            public void call(Object o) {
                DressForm dressForm = (DressForm) o;
                mPageDefault = dressForm.getPageDefault();
                // loadMore appends, so the loaded count in the tip grows page by page.
                mAdapter.loadMore(dressForm.getDresses());
                mRecyclerView.onDragState(dressForm.getDresses().size());
                mTabTips.setText("总计" + dressForm.getResult_count() + "个礼服,已加载" + mAdapter.getItemCount() + "个礼服");
            }
        }, new Action() {
            @Override
            public void call(Object o) {
                String str = (String) o;
                mRecyclerView.onDragState(-1);
                showToast(str);
            }
        });
    }

    /**
     * Items come from BaseAdapter's mDataList. The display metrics are read once here and used to
     * size every thumbnail to half the screen width.
     */
    public class InnerAdapter extends BaseAdapter<DressForm.Dress> {
        DisplayMetrics mMetrics;

        public InnerAdapter(Context mContext) {
            super(mContext);
            mMetrics = getResources().getDisplayMetrics();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, so the item root's layout parameters are not taken from
            // the grid.
            View view = View.inflate(parent.getContext(), R.layout.item_dress_search, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder vh = (ViewHolder) holder;
            vh.bindPosition(position);
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.iv_dress)
            ImageView mIvDress;
            @Bind(R.id.tv_state)
            TextView mTvState;
            @Bind(R.id.cb_dress)
            CheckBox mCbDress;
            @Bind(R.id.tv_number)
            TextView mTvNumber;
            @Bind(R.id.tv_name)
            TextView mTvName;
            @Bind(R.id.ll_bottom)
            LinearLayout mLlBottom;

            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            public void bindPosition(int position) {
                // The holder reads the dress at this position and writes the user's choice back
                // into that same Dress object.
                DressForm.Dress dress = mDataList.get(position);
                mTvState.setText(dress.getStatus_str());
                mTvNumber.setText(dress.getNumber());
                mTvName.setText(dress.getName());

                DressForm.Image image = dress.getThumb();

                // Scale fits the thumbnail to half the screen width, with the halves computed in
                // integers, and a width of 0 gives a scale of 1. For example, a 1080-pixel screen
                // and a 270x400 image give a half width of 540, a scale of 2.0 and a height of
                // 800; with both sizes 0 the image box is a 540-pixel square.
                float scale = (float) (mMetrics.widthPixels / 2) / (image.getWidth() == 0 ? (mMetrics.widthPixels / 2) : image.getWidth());
                Glide.with(mContext)
                        .load(image.getUrl().isEmpty() ? R.drawable.no_image : Uri.parse(image.getUrl()))
                        .placeholder(R.drawable.load_failure)
                        .error(R.drawable.load_failure)
                        .override((mMetrics.widthPixels / 2), (int) ((image.getHeight() == 0 ? (mMetrics.widthPixels / 2) : image.getHeight()) * scale))
                        .into(mIvDress);


                // The view's own height is set to the same computed value, so the grid cell
                // already has the image's size before the image arrives.
                ViewGroup.LayoutParams mImageParams = mIvDress.getLayoutParams();
                mImageParams.height = (int) ((image.getHeight() == 0 ? (mMetrics.widthPixels / 2) : image.getHeight()) * scale);
                mIvDress.setLayoutParams(mImageParams);

                // allow: 0 = not selectable, 1 = unselected, 2 = selected
                mCbDress.setChecked(dress.getAllow() == 2);
                // Dresses with allow 0 hide the box, and the bottom bar's click checks isShown, so
                // those dresses cannot be ticked.
                mCbDress.setVisibility(dress.getAllow() == 0 ? View.GONE : View.VISIBLE);
                mLlBottom.setOnClickListener(v -> {
                    if (mCbDress.isShown()) {
                        // The allow value flips first from the box's current state, 2 becoming 1
                        // and 1 becoming 2, and then the box follows, which keeps the two in step.
                        dress.setAllow(mCbDress.isChecked() ? 1 : 2);
                        mCbDress.setChecked(mCbDress.isChecked() ? false : true);
                    }
                });

                // Tapping the image opens the detail screen with this dress's id as the EXTRA
                // value, and throttling ignores repeat taps within a second.
                RxView.clicks(mIvDress)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe((aVoid) -> {
                            Intent intent = new Intent(mContext, DressDetailActivity.class);
                            intent.putExtra("EXTRA", dress.getId());
                            startActivity(intent);
                        });
            }
        }
    }
}
