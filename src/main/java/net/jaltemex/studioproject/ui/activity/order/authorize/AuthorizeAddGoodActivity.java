/*
 * Lists products for an order, lets the user tick several, and sends their ids to be added to that
 * order. Every list load goes through obtainProductList, which calls the presenter with a
 * parameter map. The map's pagetype decides whether the result replaces the list (up) or is
 * appended (down), and the shared map mPrams carries the current search and type filter. The first
 * successful result also builds the type tabs, and the adapter's selection set is what the submit
 * button sends. Replies are ignored when the tab has changed since the request was made.
 */
package net.jaltemex.studioproject.ui.activity.order.authorize;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.youga.recyclerview.DragRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.model.entity.BuildOrder;
import net.jaltemex.studioproject.model.entity.Good;
import net.jaltemex.studioproject.model.entity.OrderForm;
import net.jaltemex.studioproject.model.entity.SearchType;
import net.jaltemex.studioproject.presenter.OrderPresenter;
import net.jaltemex.studioproject.ui.adapter.BaseAdapter;
import net.jaltemex.studioproject.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.widget.TabLayout;

import org.json.JSONArray;

public class AuthorizeAddGoodActivity extends BaseGraph implements OrderSearchPopupWindow.OnItemSelectedListener {
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.choice_type)
    TextView choiceType;
    @Bind(R.id.input_keyword)
    EditText inputKeyword;
    @Bind(R.id.btn_search)
    Button btnSearch;

    @Bind(R.id.tab_tips)
    TextView tabTips;

    @Bind(R.id.recyclerView)
    DragRecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Bind(R.id.btn_submit)
    FrameLayout btnSubmit;

    private OrderSearchPopupWindow mPopupWindow;
    private SearchType mPopData;

    private ArrayList<Good.GoodType> mGoodTypes;
    private OrderForm.PageDefault mPageDefault;
    /**
     * Base query for refresh, search and tab changes; paging requests copy it rather than change
     * it.
     */
    private HashMap<String, String> mPrams = new HashMap<>();
    private InnerAdapter mAdapter;
    private HashSet<BuildOrder.PackageType.PackageModel.CommodityReplace> mCommodityReplaceSet;

    private String mOrderID;
    /**
     * Tab that was current when a request was last made; obtainProductList compares against it to
     * drop late replies.
     */
    private int mTabPosition;
    @Bind(R.id.tabs)
    TabLayout mTabs;

    @Inject
    OrderPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authorize_add_good);
        ButterKnife.bind(this);
        initToolBar(toolbar, getString(R.string.add_product));
        init();
    }

    protected void init() {
        // Injection has to come first, because obtainProductList below uses presenter.
        getActivityComponent().inject(this);
        mOrderID = getIntent().getStringExtra("ORDER_ID");
        ArrayList<SearchType> dataList = new ArrayList<>();
        dataList.add(new SearchType("商品名称", "searchtype", "1", InputType.TYPE_CLASS_TEXT));
        mPopupWindow = new OrderSearchPopupWindow(mContext, dataList, 0, this);
        choiceType.setCompoundDrawables(null, null, null, null);
        tabTips.setText("");
        // A single placeholder tab is shown until the first result brings the product types.
        mTabs.setTitle(new String[]{"所有"}, 0, false, mTabSelectedListener);

        mAdapter = new InnerAdapter(null, mContext);
        recyclerView.setAdapter(mAdapter, true);
        mPrams.put("pagetype", "up");
        obtainProductList(mPrams);

        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Refresh reuses mPrams, so it reloads the current search and type filter from the
            // first page. The layout stays disabled until the reply re-enables it.
            swipeRefreshLayout.setEnabled(false);
            swipeRefreshLayout.setRefreshing(true);
            obtainProductList(mPrams);
        });

        recyclerView.setOnDragListener(() -> {
            // Copying keeps the paging keys out of mPrams, so a later refresh still starts from
            // the top. The next page is the last page plus one: after page 2 has loaded, this asks
            // for "3", together with the pagetime from that reply.
            HashMap<String, String> params = new HashMap<String, String>();
            params.putAll(mPrams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", (mPageDefault.getPage() + 1) + "");
            obtainProductList(params);
        });

        RxView.clicks(btnSearch).subscribe(aVoid -> {
            String keyword = inputKeyword.getText().toString();
            if (TextUtils.isEmpty(keyword)) {
                showToast("搜索关键字不能为空");
            } else {
                hideKeyboard(inputKeyword);
                // A search replaces any type filter and earlier keyword, because the map is
                // rebuilt from just these three keys.
                mPrams.clear();
                mPrams.put("keyword", keyword);
                mPrams.put("searchtype", "1");
                mPrams.put("pagetype", "up");
                tabTips.setText("加载中...");
                // Setting mTabPosition to 0 before the request keeps its reply from being
                // discarded as belonging to another tab.
                mTabPosition = 0;
                mTabs.notifyDataSetChanged(0, false);
                obtainProductList(mPrams);
            }
        });

        RxView.clicks(btnSubmit).subscribe(aVoid -> {
            // The adapter's set holds the rows currently ticked; it is emptied whenever an up load
            // replaces the list.
            mCommodityReplaceSet = mAdapter.getCommodityReplaceHashSet();
            if (mCommodityReplaceSet.size() <= 0) {
                showToast("请选择产品");
                return;
            }
            // Ids are sent as the text of a JSON array, so two ticked rows give a two-element
            // array. The order follows the set's iteration, not the list order.
            JSONArray jsonObject = new JSONArray();
            for (BuildOrder.PackageType.PackageModel.CommodityReplace replace : mCommodityReplaceSet)
                jsonObject.put(replace.getId());
            HashMap<String, String> params = new HashMap<>();
            params.put("orderid", mOrderID);
            params.put("ids", jsonObject.toString());
            params.put("type", "1");
            // On success the screen closes with RESULT_OK; on failure the payload is cast to a
            // String and shown as a toast.
            presenter.addGood(params, o -> {
                setResult(RESULT_OK);
                finish();
            }, o -> {
                String msg = (String) o;
                showToast(msg);
            });
        });
    }

    TabLayout.OnTabSelectedListener mTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(int position, String tabTitle) {
            mTabPosition = position;
            // With an empty keyword box the query is reset, which drops an earlier search. With
            // text present the current search keys stay and only the type filter changes.
            if (inputKeyword.getText().toString().isEmpty()) {
                mPrams.clear();
                mPrams.put("pagetype", "up");
            }
            tabTips.setText("加载中...");
            swipeRefreshLayout.setRefreshing(true);
            swipeRefreshLayout.setEnabled(false);
            // Tab 0 is the fixed first tab with no filter. Tab n maps to mGoodTypes.get(n - 1), so
            // tab 3 filters by the third type.
            if (position != 0) {
                mPrams.put("goodtypeid", mGoodTypes.get(position - 1).getId());
            } else {
                mPrams.remove("goodtypeid");
            }
            obtainProductList(mPrams);
        }
    };

    private void obtainProductList(HashMap<String, String> params) {
        final String type = params.get("pagetype");
        final int requestTab = mTabPosition;
        presenter.productList(params, o -> {
            // Example: a load for tab 2 is pending when the user picks tab 0. When tab 2's reply
            // arrives, requestTab is 2 and mTabPosition is 0, so the reply is ignored.
            if (requestTab != mTabPosition) return;
            Good good = (Good) o;
            // Kept for the next drag, which builds its page number and pagetime from it.
            mPageDefault = good.getPageDefault();
            // Tabs are built only once, from the first successful reply; later replies never
            // rebuild them, even if their type list differs.
            if (mGoodTypes == null) {
                mGoodTypes = good.getGoodtypes();
                String[] titles = new String[mGoodTypes.size() + 1];
                titles[0] = "所有";
                for (Good.GoodType goodType : mGoodTypes) {
                    // Titles are shifted by one so that slot 0 keeps the fixed first title; with
                    // two types, titles has three entries.
                    titles[mGoodTypes.indexOf(goodType) + 1] = goodType.getName();
                }
                mTabs.setTitle(titles, 0, false, mTabSelectedListener);
            }

            switch (type) {
                case "up":
                    swipeRefreshLayout.setEnabled(true);
                    swipeRefreshLayout.setRefreshing(false);
                    // The ticked set is cleared because the rows it referred to are being
                    // replaced.
                    mAdapter.getCommodityReplaceHashSet().clear();
                    mAdapter.refresh(good.getGoods());
                    // The list widget gets the count of rows received here and on down loads; the
                    // failure path passes -1 instead.
                    recyclerView.onDragState(good.getGoods().size());
                    if (good.getGoods().size() == 0) {
                        recyclerView.showEmptyView("暂无产品");
                    } else {
                        recyclerView.showItemView();
                    }
                    break;
                case "down":
                    mAdapter.loadMore(good.getGoods());
                    recyclerView.onDragState(good.getGoods().size());
                    break;
            }
            // The total comes from the reply, while the loaded count is the adapter's
            // getItemCount.
            tabTips.setText("总计" + good.getResult_count() + "个产品,已加载" + mAdapter.getItemCount() + "个产品");
        }, o -> {
            if (requestTab != mTabPosition) return;
            String s = (String) o;
            // A failed up load only re-enables the refresh layout and leaves the list as it was.
            switch (type) {
                case "up":
                    swipeRefreshLayout.setEnabled(true);
                    swipeRefreshLayout.setRefreshing(false);
                    break;
                case "down":
                    recyclerView.onDragState(-1);
                    break;
            }
            showToast(s);
        });
    }

    @Override
    public void onItemSelect(SearchType data) {
        mPopData = data;
        inputKeyword.setText("");
        inputKeyword.setInputType(mPopData.getInputType());
        choiceType.setText(data.getName());
    }

    /**
     * Lists the rows to choose from and tracks which are ticked in commodityReplaceHashSet. The
     * activity reads that set on submit and clears it on each up load.
     */
    public class InnerAdapter extends BaseAdapter<BuildOrder.PackageType.PackageModel.CommodityReplace> {
        private HashSet<BuildOrder.PackageType.PackageModel.CommodityReplace> commodityReplaceHashSet = new HashSet<>();

        protected InnerAdapter(ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> goodReplaces, Context context) {
            super(goodReplaces, context);
        }

        public HashSet<BuildOrder.PackageType.PackageModel.CommodityReplace> getCommodityReplaceHashSet() {
            return commodityReplaceHashSet;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.item_choice_good, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder itemHolder = (ViewHolder) holder;
            itemHolder.bindPosition(position);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.item)
            LinearLayout item;
            @Bind(R.id.checkbox)
            CheckBox checkbox;
            @Bind(R.id.goodName)
            TextView goodName;
            @Bind(R.id.goodType)
            TextView goodType;
            @Bind(R.id.goodNumber)
            TextView goodNumber;
            @Bind(R.id.goodSize)
            TextView goodSize;
            @Bind(R.id.goodP)
            TextView goodP;
            @Bind(R.id.goodPage)
            TextView goodPage;
            @Bind(R.id.bottom_line)
            View bottomLine;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindPosition(final int position) {
                final BuildOrder.PackageType.PackageModel.CommodityReplace replace = mDataList.get(position);
                goodName.setText(replace.getGoodname());
                goodNumber.setText(replace.getNumber());
                goodType.setText(replace.getGoodtype());
                goodSize.setText(replace.getGoodsizename());
                // A zero is shown as an empty cell instead of 0. pnumber is compared as the text
                // "0", while page is compared as an int.
                goodP.setText("0".equals(replace.getPnumber()) ? "" : replace.getPnumber() + "");
                goodPage.setText(0 == replace.getPage() ? "" : replace.getPage() + "");

                // Only the last row hides its divider; INVISIBLE keeps that row's height the same
                // as the others.
                if (position == mDataList.size() - 1) {
                    bottomLine.setVisibility(View.INVISIBLE);
                } else {
                    bottomLine.setVisibility(View.VISIBLE);
                }
                // Holders are reused for other rows, so the tick is restored from the item's own
                // flag on every bind.
                checkbox.setChecked(replace.isCheck());
                // A tap anywhere on the row toggles the item's flag, the checkbox and the set
                // membership together, keeping all three in step.
                item.setOnClickListener(view -> {
                    if (checkbox.isChecked()) {
                        checkbox.setChecked(false);
                        replace.setCheck(false);
                        commodityReplaceHashSet.remove(replace);
                    } else {
                        replace.setCheck(true);
                        checkbox.setChecked(true);
                        commodityReplaceHashSet.add(replace);
                    }
                });
            }
        }

    }
}
