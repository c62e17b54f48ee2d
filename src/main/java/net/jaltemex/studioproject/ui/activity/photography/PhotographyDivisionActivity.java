/*
 * Shows a paged list of orders for one module, filtered by a first row of status tabs, a second
 * row of level tabs and an optional date keyword. Status tab, level tab and search changes each
 * edit the shared mParams map and call obtainOrderList, which sends it through mGsonRequest.
 * Replies reach divisionCallBack: a first-page reply ("up") rebuilds the fragment container, and a
 * next-page reply ("down") goes to the list fragment already shown. The second tab row is filled
 * once, from the levels in the first successful first-page reply.
 */
package net.jaltemex.studioproject.ui.activity.photography;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.https.ListCallBack;
import net.jaltemex.studioproject.https.okhttp.GsonRequest;
import net.jaltemex.studioproject.model.HomeModule;
import net.jaltemex.studioproject.model.entity.BuildOrder;
import net.jaltemex.studioproject.model.entity.OrderForm;
import net.jaltemex.studioproject.model.entity.SearchType;
import net.jaltemex.studioproject.ui.BaseActivity;
import net.jaltemex.studioproject.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.studioproject.utils.Tools;
import net.jaltemex.widget.LoadFragment;
import net.jaltemex.widget.TabLayout;

public class PhotographyDivisionActivity extends BaseActivity implements OrderSearchPopupWindow.OnItemSelectedListener, TabLayout.OnTabSelectedListener {

    private GsonRequest mGsonRequest;
    /**
     * Read from the CHILD_MODULE intent extra; its describe string id gives the toolbar title and
     * picks the URL suffix in obtainOrderList.
     */
    HomeModule.ChildModule mChildModule;
    /**
     * Index of the selected first-row tab; each request captures it so its check can compare it
     * with the tab selected later.
     */
    private int mTabPosition;
    /**
     * Null until the first "up" reply; after that it holds the levels behind second-row tabs 1 and
     * up.
     */
    private ArrayList<BuildOrder.Grade> mLevels;

    @Bind(R.id.choice_type)
    TextView choiceType;
    @Bind(R.id.input_keyword)
    EditText inputKeyword;
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.tabs_second)
    TabLayout tabsSecond;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private OrderSearchPopupWindow mPopupWindow;
    /**
     * Set by onItemSelect; its keyword key names the mParams entry that the search button fills.
     */
    private SearchType mPopData;
    HashMap<String, String> mParams = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photography_division);
        ButterKnife.bind(this);
        // Cast without a null check, so the starting intent must carry a HomeModule.ChildModule
        // under this key.
        mChildModule = (HomeModule.ChildModule) getIntent().getSerializableExtra("CHILD_MODULE");
        initToolBar(toolbar, getString(mChildModule.getDescribe()));

        initView();
    }

    protected void initView() {
        mGsonRequest = new GsonRequest(mContext, OrderForm.class, divisionCallBack);
        ArrayList<SearchType> dataList = new ArrayList<>();
        dataList.add(new SearchType("拍照日期", "photodate", "", "1", 0));
        mPopupWindow = new OrderSearchPopupWindow(mContext, dataList, 0, this);
        choiceType.setCompoundDrawables(null, null, null, null);
        tabs.setTitle(new String[]{"未安排", "已安排", "补拍/重拍"}, 0, false, this);
        // The loading state stays in the container until the first reply replaces it.
        showHierarchyLoadDialog(R.id.fragment_container, "LOAD", "加载中...");
        // "type" 1 matches the first tab at position 0, since onTabSelected sends position p as p
        // + 1.
        mParams.put("pagetype", "up");
        mParams.put("type", "1");
        swipeRefreshLayout.setOnRefreshListener(() -> {
            obtainOrderList(null);
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so returning to the screen
        // always reloads page one.
        obtainOrderList(null);
    }

    @OnFocusChange(R.id.input_keyword)
    public void OnFocusChange(View v, boolean hasFocus) {
        // The date picker opens on focus only when the box takes no typed input, as set by
        // onItemSelect from the chosen option; the picked date is written as year, month and day
        // joined by hyphens.
        if (inputKeyword.getInputType() == InputType.TYPE_NULL && hasFocus) {
            showPickerDate(null, (year, monthOfYear, dayOfMonth) -> {
                String pickerDate = year + "-" + monthOfYear + "-" + dayOfMonth;
                inputKeyword.setText(pickerDate);
            });
        }
    }

    @OnClick({R.id.input_keyword, R.id.choice_type, R.id.btn_search})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.input_keyword:
                // The same picker opens on a tap, which covers taps when the box already has
                // focus.
                if (inputKeyword.getInputType() == InputType.TYPE_NULL) {
                    showPickerDate(null, (year, monthOfYear, dayOfMonth) -> {
                        String pickerDate = year + "-" + monthOfYear + "-" + dayOfMonth;
                        inputKeyword.setText(pickerDate);
                    });
                }
                break;
            case R.id.btn_search:
                String keyword = inputKeyword.getText().toString();
                if (TextUtils.isEmpty(keyword)) {
                    showToast("搜索关键字不能为空");
                } else {
                    // A new search clears the level filter and puts the second row back on its
                    // first tab once it has titles, so the keyword applies across all levels; the
                    // keyword stays in mParams for later tab changes.
                    mParams.remove("levelid");
                    mParams.put(mPopData.getKeywordKey(), keyword);
                    if (mLevels != null)
                        tabsSecond.notifyDataSetChanged(0, false);
                    hideKeyboard(view);
                    obtainOrderList(null);
                }
                break;
        }
    }

    /**
     * With null params it loads the first page from mParams and shows the refresh spinner;
     * otherwise it merges mParams into the caller's map and asks for the next page. The URL ends
     * in "2" for the photography assistant module, "3" for the makeup assistant and nothing
     * otherwise.
     */
    public void obtainOrderList(HashMap<String, String> params) {
        String type = "";
        switch (mChildModule.getDescribe()) {
            case R.string.little_photography_assistant:
                type = "2";
                break;
            case R.string.little_makeup_assistant:
                type = "3";
                break;
        }
        // The lambda compares this captured index with the live one, so it is true only while the
        // first-row tab has not changed since the request was sent.
        final int requestTab = mTabPosition;
        if (params == null) {
            // Disabling the swipe layout during a first-page load keeps a pull from starting a
            // second load; both "up" callbacks enable it again.
            swipeRefreshLayout.setEnabled(false);
            swipeRefreshLayout.setRefreshing(true);
            mGsonRequest.obtainList("https://studio-api.example/index.php?g=cgapit&m=duty&a=getnotsetorders" + type, mParams, () -> requestTab == mTabPosition);
        } else {
            // pagetype is put after putAll, so "down" replaces the shared "up"; other keys from
            // mParams overwrite the caller's values.
            params.putAll(mParams);
            params.put("pagetype", "down");
            mGsonRequest.obtainList("https://studio-api.example/index.php?g=cgapit&m=duty&a=getnotsetorders" + type, params, () -> requestTab == mTabPosition);
        }
    }

    @Override
    public void onItemSelect(SearchType data) {
        mPopData = data;
        // Prefills the keyword with today's date in Tools.mDataFormat and applies the option's
        // input type.
        inputKeyword.setText(Tools.mDataFormat.format(new Date()));
        inputKeyword.setInputType(mPopData.getInputType());
        choiceType.setText(data.getName());
    }

    @Override
    public void onTabSelected(int position, String tabTitle) {
        // A status change clears the level filter and maps position to type (position 2 sends
        // "3"), then reloads and resets the second row.
        mTabPosition = position;
        mParams.remove("levelid");
        mParams.put("type", String.valueOf(position + 1));
        obtainOrderList(null);
        if (mLevels != null)
            tabsSecond.notifyDataSetChanged(0, false);
    }

    TabLayout.OnTabSelectedListener tabsSecondListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(int position, String tabTitle) {
            // Title 0 is the added all-levels entry, so tab p maps to mLevels.get(p - 1); tab 2
            // filters by the second level's id, and tab 0 drops the filter.
            if (position > 0) {
                mParams.put("levelid", mLevels.get(position - 1).getId());
                obtainOrderList(null);
            } else {
                mParams.remove("levelid");
                obtainOrderList(null);
            }
        }
    };

    ListCallBack<OrderForm> divisionCallBack = new ListCallBack<OrderForm>() {
        @Override
        public void onResponse(OrderForm order, String type) {
            switch (type) {
                case "up":
                    swipeRefreshLayout.setEnabled(true);
                    swipeRefreshLayout.setRefreshing(false);
                    // Levels are read only from the first "up" reply; later replies never change
                    // the second row.
                    if (mLevels == null) {
                        mLevels = order.getLevels();
                        // One extra slot at index 0 holds the all-levels title, so three levels
                        // give four titles.
                        String[] levelTitles = new String[mLevels.size() + 1];
                        levelTitles[0] = "全部";
                        for (int i = 0; i < mLevels.size(); i++) {
                            levelTitles[i + 1] = mLevels.get(i).getName();
                        }
                        tabsSecond.setTitle(levelTitles, 0, false, tabsSecondListener);
                    }
                    // An empty page swaps in the empty state; otherwise a new list fragment
                    // replaces whatever the container held.
                    if (order.getOrders().size() == 0) {
                        showHierarchyLoadDialog(R.id.fragment_container, "EMPTY", "没有订单");
                    } else
                        showDivisionFragment(order);
                    break;
                case "down":
                    // Page results go to the list fragment now in the container. Nothing is done
                    // when the container holds no list fragment.
                    Fragment current = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                    if (current instanceof PhotographyDivisionFragment) {
                        ((PhotographyDivisionFragment) current).loadMore(order);
                    }
                    break;
            }
        }

        @Override
        public void onFailure(String error, String type) {
            switch (type) {
                case "up":
                    swipeRefreshLayout.setEnabled(true);
                    swipeRefreshLayout.setRefreshing(false);
                    // A failed refresh shows the error only while the container still holds the
                    // load state; a list already on screen stays as it is.
                    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                    if (fragment instanceof LoadFragment)
                        showHierarchyLoadDialog(R.id.fragment_container, "ERROR", error);
                    break;
                case "down":
                    Fragment current = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                    if (current instanceof PhotographyDivisionFragment) {
                        ((PhotographyDivisionFragment) current).loadMore(null);
                    }
                    break;
            }
        }
    };

    private void showDivisionFragment(OrderForm order) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = PhotographyDivisionFragment.newInstance(order, mChildModule);
        ft.replace(R.id.fragment_container, fragment);
        // A reply can arrive after the activity is destroyed; then the transaction is built but
        // never committed. commitAllowingStateLoss lets the commit go ahead even after state has
        // been saved.
        if (!mDestroyed) ft.commitAllowingStateLoss();
    }

}
