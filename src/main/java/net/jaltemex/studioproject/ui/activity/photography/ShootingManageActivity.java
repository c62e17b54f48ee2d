/*
 * Activity that lists orders awaiting a photo shoot, each time in a fresh ShootingManageFragment
 * whose arguments carry a HashMap of query parameters under "params". The top-type list and the
 * photo levels arrive once through listFistSuccess. That call fills the toolbar menu, picks the
 * first top type, and builds two tab rows: category tabs, and level tabs that add a "photolevel"
 * filter. Every query carries the current mTopTypeId as "typeid". A keyword bar and a date-range
 * bar take turns on screen, and the shared DateDialog writes the picked date into whichever field
 * mDateType names.
 */
package net.jaltemex.studioproject.ui.activity.photography;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.model.TopType;
import net.jaltemex.studioproject.model.entity.BuildOrder;
import net.jaltemex.studioproject.model.entity.SearchType;
import net.jaltemex.studioproject.ui.BaseActivity;
import net.jaltemex.studioproject.ui.dialog.DateDialog;
import net.jaltemex.studioproject.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.studioproject.utils.Tools;
import net.jaltemex.widget.TabLayout;

/**
 * Acts as the listener for the category tabs, the fragment's data callback and the search-field
 * popup.
 */
public class ShootingManageActivity extends BaseActivity implements TabLayout.OnTabSelectedListener,
        ShootingManageFragment.ShootingManageFragmentCallBack, OrderSearchPopupWindow.OnItemSelectedListener {

    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.ll_order_search)
    LinearLayout llOrderSearch;
    @Bind(R.id.ll_order_special_search)
    LinearLayout llOrderSpecialSearch;
    @Bind(R.id.choice_type)
    TextView choiceType;
    @Bind(R.id.input_keyword)
    EditText inputKeyword;
    @Bind(R.id.tabs_second)
    TabLayout tabsSecond;
    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;

    private FragmentManager mFragmentManager;
    private OrderSearchPopupWindow mPopupWindow;
    private DateDialog mDateDialog;
    /**
     * Set just before mDateDialog is shown, and read by the dialog callback to choose which text
     * field receives the picked date.
     */
    String mDateType;
    /**
     * Title of the last selected date-range tab. btn_special_search uses it to choose the date
     * parameter keys.
     */
    String mSpecialDate;
    /**
     * Stays null until listFistSuccess or a toolbar menu pick sets it. It is sent as "typeid" in
     * every query.
     */
    private String mTopTypeId;
    /**
     * Menu item ids are indexes into this list, as assigned in onPrepareOptionsMenu.
     */
    private ArrayList<TopType> mTopType;
    /**
     * Search field currently chosen in the popup. Its input type decides whether the keyword box
     * takes typed text or opens the date dialog.
     */
    private SearchType mPopData;
    private Toolbar toolbar;
    /**
     * Set after the first listFistSuccess so later callbacks do not rebuild the menu or the tabs.
     */
    boolean second;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shooting_manage, R.string.arrange_photograph_date);
        // Binding must come before initView, which reads the bound views.
        ButterKnife.bind(this);
        initView();
        addListener();
    }

    @Override
    protected void initToolBar(String activityTitle) {
        super.initToolBar(activityTitle);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The item id is the TopType's index, so picking a menu entry switches to that type. The
        // category tabs are then rebuilt with the titles that type offers, and the keyword field
        // goes back to today's date.
        toolbar.setOnMenuItemClickListener(item -> {
            /*
            个人待拍摄订单
            部门待拍摄订单
            全部待拍摄订单

             */
            TopType top = mTopType.get(item.getItemId());
            mTopTypeId = String.valueOf(top.getId());
            toolbar.setTitle(top.getToptypename());
            String[] mTitles = null;
            switch (top.getToptypename()) {
                case "个人待拍摄订单":
                    mTitles = new String[]{"按拍照日期", "按成交日期", "未安排补拍", "未安排重拍", "未安排续拍"};
                    break;
                case "部门待拍摄订单":
                    mTitles = new String[]{"按拍照日期", "按成交日期", "未安排补拍", "未安排重拍", "未安排续拍"};
                    break;
                case "全部待拍摄订单":
                    mTitles = new String[]{"按拍照日期", "按成交日期", "未安排拍照", "未安排补拍", "未安排重拍", "未安排续拍", "已安排未拍照", "按照婚期查询"};
                    break;
            }
            tabs.setTitle(mTitles, 0, true, this);
            mPopupWindow.setItemSelect(3);
            inputKeyword.setText(Tools.mDataFormat.format(new Date()));
            // Returning false reports the menu click as not consumed.
            return false;
        });
    }

    protected void initView() {
        // The category tabs stay invisible and both search bars stay hidden until listFistSuccess
        // supplies the top types.
        tabs.setVisibility(View.INVISIBLE);
        llOrderSearch.setVisibility(View.GONE);
        llOrderSpecialSearch.setVisibility(View.GONE);

        mDateDialog = new DateDialog(mContext);
        ArrayList<SearchType> dataList = new ArrayList<>();
        // Each entry pairs a shown name with the parameter keys it sends. The first three send a
        // "searchtype" code plus "keyword", and the fourth sends only "starttime2".
        dataList.add(new SearchType("订单号", "keyword", "searchtype", "1", 1));
        dataList.add(new SearchType("姓名", "keyword", "searchtype", "2", 1));
        dataList.add(new SearchType("电话", "keyword", "searchtype", "3", 3));
        dataList.add(new SearchType("拍照日期", "starttime2", "", "1", 0));
        // The popup starts on index 3, the date entry, which matches the today's date placed in
        // the keyword box next.
        mPopupWindow = new OrderSearchPopupWindow(mContext, dataList, 3, this);
        inputKeyword.setText(Tools.mDataFormat.format(new Date()));
        mFragmentManager = getSupportFragmentManager();
        // A single placeholder tab until the real titles come in listFistSuccess.
        tabs.setTitle(new String[]{"按拍照日期"}, 0, true, this);

    }

    private void addListener() {
        mDateDialog.setDateDialogListener(new DateDialog.CustomDateDialogListener() {
            @Override
            public void refreshPickerDate(String pickerDate) {
                // Depends on mDateType having been set by OnClick or OnFocusChange before the
                // dialog opened.
                switch (mDateType) {
                    case "选择日期":
                        inputKeyword.setText(pickerDate);
                        break;
                    case "起始日期":
                        tvStartTime.setText(pickerDate);
                        break;
                    case "结束日期":
                        tvEndTime.setText(pickerDate);
                        break;
                }
            }
        });
    }

    @OnClick({R.id.choice_type, R.id.tv_start_time, R.id.tv_end_time, R.id.btn_search, R.id.input_keyword, R.id.btn_special_search})
    public void OnClick(View v) {
        // Every search path ends by replacing the contents of R.id.fragment_container with a new
        // fragment, so only the latest query is shown.
        switch (v.getId()) {
            case R.id.choice_type:
                mPopupWindow.showPopupWindow(v);
                break;
            case R.id.tv_start_time:
                mDateType = "起始日期";
                mDateDialog.showDialog("选择起始日期");
                break;
            case R.id.tv_end_time:
                mDateType = "结束日期";
                mDateDialog.showDialog("选择结束日期");
                break;
            case R.id.btn_search:
                String keyword = inputKeyword.getText().toString();
                if (TextUtils.isEmpty(keyword)) {
                    showToast("搜索关键字不能为空");
                } else {
                    hideKeyboard(v);
                    // Both tab rows are reset to their first tab before the keyword query replaces
                    // the list.
                    tabs.notifyDataSetChanged(0);
                    tabsSecond.notifyDataSetChanged(0);
                    HashMap<String, String> params = new HashMap<>();
                    params.put("typeid", mTopTypeId);
                    // Entries with input type 0 send only their keyword key. For example, the date
                    // entry gives {typeid, starttime2=<text>}. Other entries also send their type
                    // key and value, so the name entry with keyword "Li" gives {typeid,
                    // searchtype=2, keyword=Li}.
                    if (mPopData.getInputType() == 0) {
                        params.put(mPopData.getKeywordKey(), keyword);
                    } else {
                        params.put(mPopData.getTypeKey(), mPopData.getTypeValue());
                        params.put(mPopData.getKeywordKey(), keyword);

                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("params", params);
                    Fragment fragment = new ShootingManageFragment();
                    fragment.setArguments(bundle);
                    mFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit();
                }
                break;
            case R.id.btn_special_search:
                String startDate = tvStartTime.getText().toString();
                String endDate = tvEndTime.getText().toString();
                // Both dates are required. Start is checked first, so when both are empty only the
                // start-date message appears.
                if (startDate.isEmpty()) {
                    showToast("起始日期不能为空");
                } else if (endDate.isEmpty()) {
                    showToast("结束日期不能为空");
                } else {
                    Fragment fragment = new ShootingManageFragment();
                    HashMap<String, String> params = new HashMap<>();
                    params.put("typeid", mTopTypeId);
                    // Only the two range tabs set mSpecialDate. The deal-date range sends type 6
                    // with starttime and endtime, and the wedding-date range sends marry begin and
                    // end dates.
                    switch (mSpecialDate) {
                        case "按成交日期":
                            params.put("type", "6");
                            params.put("starttime", startDate);
                            params.put("endtime", endDate);
                            break;
                        case "按照婚期查询":
                            params.put("marrybegindate", startDate);
                            params.put("marryenddate", endDate);
                            break;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("params", params);
                    fragment.setArguments(bundle);
                    mFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit();
                }

                break;
            case R.id.input_keyword:
                // Input type 0 is InputType.TYPE_NULL, so the field gives no keyboard and instead
                // opens the date picker.
                if (inputKeyword.getInputType() == 0) {
                    mDateType = "选择日期";
                    mDateDialog.showDialog("选择日期");
                }
                break;
        }
    }

    @OnFocusChange(R.id.input_keyword)
    public void OnFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.input_keyword:
                // Also opens the picker when the field gains focus, since a tap that first focuses
                // an EditText does not fire its click listener.
                if (inputKeyword.getInputType() == 0) {
                    if (hasFocus) {
                        mDateType = "选择日期";
                        mDateDialog.showDialog("选择日期");
                    }
                }
                break;
        }
    }

    @Override
    public void onTabSelected(int position, String tabTitle) {
        Fragment fragment = new ShootingManageFragment();

        HashMap<String, String> params = new HashMap<>();
        Bundle bundle = new Bundle();
        // Before the top types load, queries go out without "typeid".
        if (mTopTypeId != null) {
            params.put("typeid", mTopTypeId);
        }
        switch (tabTitle) {
            case "按成交日期":
                params.put("type", "6");
                bundle.putSerializable("params", params);
                fragment.setArguments(bundle);
                tabsSecond.notifyDataSetChanged(0, false);
                mFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit();
                // falls through: also shows the date range search
            case "按照婚期查询":
                // Reached from both range tabs. It clears any old range and swaps the keyword bar
                // for the date-range bar.
                tvStartTime.setText("");
                tvEndTime.setText("");
                mSpecialDate = tabTitle;
                llOrderSearch.setVisibility(View.GONE);
                llOrderSpecialSearch.setVisibility(View.VISIBLE);
                break;
            default:
                // Non-range tabs clear the keyword. Only the photo-date tab fills it back with
                // today's date and reselects the date search entry, while the other tabs add their
                // own "type" code.
                inputKeyword.setText("");
                switch (tabTitle) {
                    case "按拍照日期":
                        mPopupWindow.setItemSelect(3);
                        inputKeyword.setText(Tools.mDataFormat.format(new Date()));
                        break;
                    case "未安排拍照":
                        params.put("type", "4");
                        break;
                    case "未安排补拍":
                        params.put("type", "1");
                        break;
                    case "未安排重拍":
                        params.put("type", "2");
                        break;
                    case "未安排续拍":
                        params.put("type", "3");
                        break;
                    case "已安排未拍照":
                        params.put("type", "7");
                        break;
                }
                // The keyword bar is shown only once a top type is known, which keeps it hidden
                // for the placeholder tab at start.
                if (mTopTypeId != null) {
                    llOrderSearch.setVisibility(View.VISIBLE);
                    llOrderSpecialSearch.setVisibility(View.GONE);
                }

                bundle.putSerializable("params", params);
                fragment.setArguments(bundle);
                // The level tabs go back to "all" so the new category query carries no level
                // filter.
                tabsSecond.notifyDataSetChanged(0, false);
                mFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit();
                break;
        }
    }


    @Override
    public void onItemSelect(SearchType data) {
        // Clearing the text before changing the input type keeps a typed keyword from carrying
        // over into a date field, and the reverse.
        mPopData = data;
        inputKeyword.setText("");
        inputKeyword.setInputType(mPopData.getInputType());
        choiceType.setText(data.getName());
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Items are added only once the top types are loaded and the menu is still empty, so
        // repeat calls do not duplicate entries.
        if (mTopType != null && menu.size() <= 0) {
            if (menu.size() <= 0) {
                for (TopType topType : mTopType) {
                    Log.i(TAG, "topType:" + topType.getToptypename());
                    // The item id is the entry's index in mTopType, and the toolbar click handler
                    // uses it to look the type up again.
                    menu.add(100, mTopType.indexOf(topType), 100, topType.getToptypename()).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
                }

            }
            return super.onPrepareOptionsMenu(menu);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void listFistSuccess(ArrayList<BuildOrder.Grade> levels, ArrayList<TopType> topType) {
        // Only the first callback builds the menu and the tabs, because the flag is set at the
        // end.
        if (!second) {
            mTopType = topType;
            // Triggers onPrepareOptionsMenu, which now sees a non-null mTopType and fills the
            // menu.
            invalidateOptionsMenu();
            if (mTopType != null && mTopType.size() > 0) {
                TopType top = mTopType.get(0);
                mTopTypeId = String.valueOf(top.getId());
                toolbar.setTitle(top.getToptypename());
                String[] mTitles = null;
                switch (top.getToptypename()) {
                    case "个人待拍摄订单":
                        mTitles = new String[]{"按拍照日期", "按成交日期", "未安排补拍", "未安排重拍", "未安排续拍"};
                        break;
                    case "部门待拍摄订单":
                        mTitles = new String[]{"按拍照日期", "按成交日期", "未安排补拍", "未安排重拍", "未安排续拍"};
                        break;
                    case "全部待拍摄订单":
                        mTitles = new String[]{"按拍照日期", "按成交日期", "未安排拍照", "未安排补拍", "未安排重拍", "未安排续拍", "已安排未拍照", "按照婚期查询"};
                        break;
                }
                tabs.setTitle(mTitles, 0, false, this);
                tabs.setVisibility(View.VISIBLE);

            }
            // Slot 0 is the unfiltered tab, and level i goes to slot i+1. With levels [A, B], the
            // titles are [全部, A, B].
            String[] mLevelTitles = new String[levels.size() + 1];
            mLevelTitles[0] = "全部";
            for (int i = 0; i < levels.size(); i++) {
                mLevelTitles[i + 1] = levels.get(i).getName();
            }
            tabsSecond.setTitle(mLevelTitles, 0, false, new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(int position, String tabTitle) {
                    Fragment fragment = new ShootingManageFragment();
                    HashMap<String, String> params = new HashMap<>();
                    params.put("typeid", mTopTypeId);
                    // A level pick always falls back to a date query. If the chosen search field
                    // is not the date entry, index 3 and today's date are restored first.
                    if (mPopData.getInputType() != 0) {
                        mPopupWindow.setItemSelect(3);
                        inputKeyword.setText(Tools.mDataFormat.format(new Date()));
                    }
                    tabs.notifyDataSetChanged(0);
                    params.put(mPopData.getKeywordKey(), inputKeyword.getText().toString());
                    // Position 0 adds no level filter. Position 2, for example, sends
                    // levels.get(1).getId() as "photolevel".
                    if (position > 0) params.put("photolevel", levels.get(position - 1).getId());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("params", params);
                    fragment.setArguments(bundle);
                    mFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit();
                }
            });
            // The keyword bar is shown even when no top type came back.
            llOrderSearch.setVisibility(View.VISIBLE);
            second = true;
        }
    }
}
