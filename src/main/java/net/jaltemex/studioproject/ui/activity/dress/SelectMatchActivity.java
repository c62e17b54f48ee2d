/*
 * Shows a two-column staggered grid of dress matches for the order whose id arrives in the
 * ORDER_ID extra, lets the user filter it by search type and keyword, page through it and tick
 * items, then submits the ticked ids for that order. onCreate binds the views and calls init,
 * which injects the presenter, issues the first load and wires every listener. Every list load
 * goes through the presenter's dressList with the shared mParams map. Each loaded page updates
 * mPageDefault, which the next load-more request reads, and mDressForm, whose dress types feed the
 * picker in showChoice. Selection lives on each Dress as allow == 2, set by the rows and read back
 * on submit.
 */
package net.jaltemex.studioproject.ui.activity.dress;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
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
import net.jaltemex.studioproject.model.entity.OrderForm;
import net.jaltemex.studioproject.model.entity.SearchType;
import net.jaltemex.studioproject.presenter.OrderPresenter;
import net.jaltemex.studioproject.ui.adapter.BaseRecycViewAdapter;
import net.jaltemex.studioproject.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.studioproject.utils.ToastUtil;
import net.jaltemex.studioproject.widget.DividerGridItemDecoration;
import net.jaltemex.widget.SinglePopupWindow;

public class SelectMatchActivity extends BaseGraph {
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
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Filled by the inject call in init, so it is null until init runs.
     */
    @Inject
    OrderPresenter mPresenter;
    private InnerAdapter mAdapter;
    /**
     * Paging cursor from the latest successful load; the load-more request reads its time and page
     * number.
     */
    private OrderForm.PageDefault mPageDefault;
    /**
     * Filters shared by refresh and search: orderid and pagetype up are set once in init, and each
     * search adds or overwrites the type and keyword entries, so a filter persists across later
     * refreshes.
     */
    HashMap<String, String> mParams = new HashMap<>();
    /**
     * Index of the last dress type picked, passed back to the picker so it opens on the previous
     * choice.
     */
    private int mPosition;
    private DressForm mDressForm;
    private SearchType mSearchType;
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_match);
        ButterKnife.bind(this);
        initToolBar(mToolbar, "选择搭配");
        init();
    }

    private void init() {
        // Injection must come first because refreshOrderList below already calls mPresenter.
        getActivityComponent().inject(this);
        mAdapter = new InnerAdapter();
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.addItemDecoration(new DividerGridItemDecoration(mContext, 2, Color.parseColor("#E5E5F5")));
        mRecyclerView.setAdapter(mAdapter, true, layoutManager);
        mParams.put("pagetype", "up");
        mParams.put("orderid",getIntent().getStringExtra("ORDER_ID"));
        mRecyclerView.showLoadingView();
        refreshOrderList(mParams);
        // Two search modes; the popup callback stores the chosen one in mSearchType, and input
        // type 0 (no text entry) means the keyword is picked from a list, which is why the hint
        // and input type switch with the mode.
        ArrayList<SearchType> searchTypes = new ArrayList<>();
        searchTypes.add(new SearchType("搭配场景", "keyword",
                "searchtype", "1", 0));
        searchTypes.add(new SearchType("搭配名称", "keyword",
                "searchtype", "2", 1));
        final OrderSearchPopupWindow popupWindow = new OrderSearchPopupWindow(
                mContext, searchTypes, 0, searchType -> {
            mSearchType = searchType;
            // Clearing the text drops a keyword from the previous mode so it is not sent under the
            // new type.
            mSearchInput.setText("");
            mSearchInput.setHint((mSearchType.getInputType() ==
                    0 ? "请选择" : "请输入") + mSearchType.getName());
            mSearchInput.setInputType(mSearchType.getInputType());
            mChoiceType.setText(mSearchType.getName());
        });
        RxView.clicks(mChoiceType)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    popupWindow.showPopupWindow(mChoiceType);
                });

        // A tap and a gained focus both open the dress-type picker, because in list mode the field
        // cannot be typed into; showChoice does nothing for typed modes.
        RxView.clicks(mSearchInput)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    showChoice();
                });
        RxView.focusChanges(mSearchInput).subscribe(aBoolean -> {
            if (aBoolean) {
                showChoice();
            }
        });


        // The keyboard's search key and the search button run the same search.
        RxTextView.editorActions(mSearchInput,
                actionId -> actionId == EditorInfo.IME_ACTION_SEARCH)
                .subscribe(integer -> actionSearch());
        RxView.clicks(mBtnSearch).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> actionSearch());
        // Copies mParams so the down-paging keys do not leak into later refreshes, and asks for
        // the page after the last one loaded, at the cursor's time: page 1 gives page 2. It needs
        // mPageDefault from an earlier successful load.
        mRecyclerView.setOnDragListener(() -> {
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", "" + (mPageDefault.getPage() + 1));
            moreOrderList(params);
        });
        RxView.clicks(mBtnSubmit).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            // Collects the ids of ticked dresses as a comma list, then drops the trailing comma:
            // ids 5 and 9 give 5,9, and with nothing ticked a prompt is shown instead of
            // submitting.
            StringBuffer array = new StringBuffer();
            for (DressForm.Dress dress : mAdapter.getmTList()) {
                if (dress.getAllow() == 2) {
                    array.append(dress.getId() + ",");
                }
            }
            if(array.length()<=0){
                ToastUtil.showMessage(mContext, "请选择搭配");
            }else {
                if (array.length() > 0) {
                    array.deleteCharAt(array.length() - 1);
                }
                dressSubmit(array.toString());
            }
        });
        // Pull to refresh reruns the current filters, including the keyword from the last search.
        mSwipeRefreshLayout.setOnRefreshListener(() -> refreshOrderList(mParams));
    }

    /**
     * Sends the chosen ids with the order id; on success the activity returns RESULT_OK and
     * closes, and on failure the presenter's message is shown as a toast.
     */
    void dressSubmit(String array) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", getIntent().getStringExtra("ORDER_ID"));
        params.put("dressids", array);
        System.out.println("array==" + array.toString());
        mPresenter.dressSubmit("Scene", "scene_order_add", params, o -> {
            setResult(RESULT_OK);
            finish();
        }, o -> {
            showToast((String) o);
        });
    }

    //类型选择弹框显示
    private void showChoice() {
        // Only list mode opens a picker, and until a load has set mDressForm there are no dress
        // types to offer, so it returns.
        if (mSearchType.getInputType() == 0) {
            hideKeyboard(mBtnSearch);
            if (mDressForm == null) {
                return;
            }
            final List<DressForm.DressArea> dressAreas = mDressForm.getDresstypes();
            new SinglePopupWindow<>((singleWindow, position) -> {
                singleWindow.dismiss();
                mPosition = position;
                DressForm.DressArea dressArea = dressAreas.get(position);
                mSearchInput.setText(dressArea.toString());
                // The area id goes into the tag because actionSearch sends the tag, not the
                // displayed text, as the keyword in list mode.
                mSearchInput.setTag(dressArea.getId());
                actionSearch();
            }, mSearchType.getName(), mContext, dressAreas)
                    .showPopup(mToolbar, mPosition);
        }
    }

    //点击搜索
    private void actionSearch() {
        // An empty field shows its hint as the prompt instead of searching.
        if (mSearchInput.getText().toString().isEmpty()) {
            showToast(mSearchInput.getHint().toString());
        } else {
            hideKeyboard(mBtnSearch);
            mParams.put(mSearchType.getTypeKey(),
                    mSearchType.getTypeValue());
            if (mSearchType.getInputType() == 0) {
                mParams.put(mSearchType.getKeywordKey(),
                        mSearchInput.getTag().toString());
            } else {
                mParams.put(mSearchType.getKeywordKey(),
                        mSearchInput.getText().toString());
            }
            refreshOrderList(mParams);
        }
    }

    //刷新列表
    public void refreshOrderList(HashMap<String, String> params) {
        // Swipe is disabled while loading so a pull cannot start a second request; both callbacks
        // turn it back on.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.dressList("Scene", "scene_list", params, o -> {
            DressForm dressForm = (DressForm) o;
            mPageDefault = ((DressForm) o).getPageDefault();
            mDressForm = dressForm;
            mPageDefault = dressForm.getPageDefault();
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // The adapter list is replaced, not appended, and the item count goes to onDragState
            // as the load-more path also does after each page.
            mAdapter.refresh(((DressForm) o).getDresses());
            mRecyclerView.onDragState(dressForm.getDresses().size());
            if (dressForm.getDresses().size() == 0) {
                mRecyclerView.showEmptyView("暂无搭配");
            } else {
                mRecyclerView.showItemView();
            }
        }, o -> {
            String s = (String) o;
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // The error view replaces the grid only when nothing is shown yet; otherwise the
            // existing items stay and only the toast appears.
            if (mAdapter.getItemCount() == 0) {
                mRecyclerView.showErrorView(s);
            }
            showToast(s);
        });
    }

    //加载更多
    public void moreOrderList(HashMap<String, String> params) {
        // Appends the next page and advances mPageDefault; on failure onDragState gets -1 instead
        // of a count.
        mPresenter.dressList("Scene", "scene_list", params, o -> {
            DressForm dressForm = (DressForm) o;
            mPageDefault = dressForm.getPageDefault();
            mAdapter.addMore(dressForm.getDresses());
            mRecyclerView.onDragState(dressForm.getDresses().size());
        }, o -> {
            String s = (String) o;
            mRecyclerView.onDragState(-1);
            showToast(s);
        });
    }

    //列表适配器
    public class InnerAdapter extends BaseRecycViewAdapter<DressForm.Dress> {
        /**
         * Read once; half the screen width is the column width every image is scaled to.
         */
        private final DisplayMetrics mMetrics;

        public InnerAdapter() {
            mMetrics = getResources().getDisplayMetrics();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = View.inflate(parent.getContext(), R.layout.item_dress_match, null);
            return new ItemViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.bindPosition(position);
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.iv_dress)
            ImageView mIvDress;
            @Bind(R.id.cb_dress)
            CheckBox mCbDress;
            @Bind(R.id.tv_number)
            TextView mTvNumber;
            @Bind(R.id.ll_bottom)
            LinearLayout mLlBottom;
            @Bind(R.id.tv_name)
            TextView mTvName;

            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            public void bindPosition(int position) {
                DressForm.Dress dress = mTList.get(position);
                float scan;
                // Scales to half the screen width while keeping the dress's aspect ratio: on a
                // 1080-pixel screen a 1000 by 1500 dress gives scan 0.54 and a height of 810. A
                // width of 0 gives scan 1 and a height of 0 is replaced by half the screen width,
                // so a dress with neither gets a square cell.
                scan = (float) (mMetrics.widthPixels / 2) / (dress
                        .getWidth() == 0 ? (mMetrics.widthPixels / 2) : dress.getWidth());
                // An empty URL loads the no-image drawable; the override uses the same height as
                // the layout below so the image fills the cell.
                Glide.with((Context) mContext)
                        .load(dress.getUrl().isEmpty() ?
                                R.drawable.no_image : Uri.parse(dress.getUrl()))
                        .placeholder(R.drawable.load_failure)
                        .error(R.drawable.load_failure)
                        .override(mMetrics.widthPixels / 2, (int) ((dress
                                .getHeight() == 0 ? (mMetrics.widthPixels / 2) : dress
                                .getHeight()) * scan)).into(mIvDress);

                // Setting the height here gives the cell its final size before the image arrives.
                ViewGroup.LayoutParams layoutParams = mIvDress.getLayoutParams();
                layoutParams.height = (int) ((dress
                        .getHeight() == 0 ? (mMetrics.widthPixels / 2) : dress
                        .getHeight()) * scan);
                mIvDress.setLayoutParams(layoutParams);

                mTvNumber.setText(dress.getBname());
                mTvName.setText(dress.getName());
                // Reapplied on every bind because a recycled holder still shows the previous row's
                // check.
                mCbDress.setChecked(dress.getAllow()==2);
                // Tapping the bottom bar flips both the stored allow value (2 ticked, 1 not) and
                // the checkbox, keeping them in step for submit.
                mLlBottom.setOnClickListener(view -> {
                    dress.setAllow(mCbDress.isChecked() ? 1 : 2);
                    mCbDress.setChecked(!mCbDress.isChecked());
                });
                // Tapping elsewhere on the item opens the dress detail screen with the dress id as
                // EXTRA.
                itemView.setOnClickListener(view -> {
                    Intent intent=new Intent(mContext,DressMatchDetailActivity.class);
                    intent.putExtra("EXTRA",dress.getId());
                    startActivity(intent);
                });
            }
        }
    }
}
