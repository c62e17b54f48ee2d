/*
 * Shows a month calendar of schedule data for one of three kinds picked by tab (shooting, sample
 * selection, pickup) and, when a day is tapped, a popup with that day's detail. The tab index kept
 * in mPosition picks the presenter method name from mQueryMethod for months and from mLevelMethod
 * for days, and mParams carries the month sent with each month query. onCreate binds the views and
 * initView injects mPresenter before the first obtainSchedule, which needs it. Month loads move
 * the load frame through its loading, content and error views, and replies for a tab that is no
 * longer selected are dropped.
 */
package net.jaltemex.studioproject.ui.activity.composite;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.model.LevelCommon;
import net.jaltemex.studioproject.model.ScheduleCommon;
import net.jaltemex.studioproject.presenter.OrderPresenter;
import net.jaltemex.studioproject.ui.popup.LevelDutyPopupWindow;
import net.jaltemex.widget.CalendarFragment;
import net.jaltemex.widget.LoadFrameLayout;
import net.jaltemex.widget.TabLayout;

/**
 * 进度查询
 */
public class ScheduleQueryActivity extends BaseGraph implements TabLayout.OnTabSelectedListener, CalendarFragment.CalendarFragmentCallBack {

    /**
     * Indexed by tab position 0 to 2 in the order of the titles set in initView, so both arrays
     * must keep that length and order.
     */
    static String[] mQueryMethod = {"getDuty", "getDutySelectPhoto", "getDutyGetPhoto"};
    static String[] mLevelMethod = {"getDutyLevel", "getDutyselectPhotoarea", "getDutyGetPhotoarea"};

    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.layout)
    LinearLayout mLayout;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.loadFrame)
    LoadFrameLayout mLoadFrame;

    @Inject
    OrderPresenter mPresenter;

    /**
     * Parameters for month queries; only the "month" key is written, and every tab switch resets
     * it to mDefaultMonth.
     */
    HashMap<String, String> mParams = new HashMap<>();

    private CalendarFragment mCalendarFragment;
    private int mPosition;
    /**
     * Current month as a four-digit year, a dash and a two-digit month; loadCalendarMonth replaces
     * it, so a later tab switch keeps the month last paged to.
     */
    String mDefaultMonth = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(Calendar.getInstance(Locale.CHINA).getTime());
    /**
     * Passed to the day popup as its title; starts as the first tab's title to match position 0.
     */
    private String mTabTitle = "拍摄档期";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_query);
        ButterKnife.bind(this);
        initToolBar(mToolbar, getString(R.string.schedule_query));
        initView();
    }

    @Override
    protected void initToolBar(Toolbar toolbar, String activityTitle) {
        super.initToolBar(toolbar, activityTitle);
        // Any menu item click reloads the current tab's month, whichever item was pressed.
        toolbar.setOnMenuItemClickListener(item -> {
            obtainSchedule(mPosition);
            return true;
        });
    }

    protected void initView() {
        // Must come before obtainSchedule below, which calls mPresenter.
        getActivityComponent().inject(this);
        mParams.put("month", mDefaultMonth);
        tabs.setTitle(new String[]{"拍摄档期", "选样档期", "取件档期"}
                , 0, false, this);

        obtainSchedule(mPosition);
    }

    @Override
    public void onTabSelected(int position, String tabTitle) {
        mPosition = position;
        mTabTitle = tabTitle;
        mParams.put("month", mDefaultMonth);
        obtainSchedule(mPosition);
    }

    @Override
    public void calendarItemClick(String date) {
        Log.i(TAG, "date:" + date);
        obtainLevelDuty(mPosition, date);
    }

    @Override
    public void loadCalendarMonth(String month) {
        mDefaultMonth = month;
        mParams.put("month", month);
        obtainSchedule(mPosition);
    }

    /**
     * Requests month data for the given tab and shows it in one CalendarFragment, which is created
     * and added to R.id.container on the first success and refreshed in place after that.
     */
    private void obtainSchedule(int position) {
        mLoadFrame.showLoadingView();
        mPresenter.scheduleQuery(mQueryMethod[position], mParams, o -> {
            // Ignores a stale reply: if tab 0's request returns after the user moved to tab 1,
            // position is 0 and mPosition is 1, so tab 1's calendar is left alone.
            if (position != mPosition) return;
            ScheduleCommon scheduleCommon = (ScheduleCommon) o;
            mLoadFrame.showContentView();
            if (mCalendarFragment == null) {
                mCalendarFragment = CalendarFragment.newInstance(scheduleCommon.getAndroid());
                showHierarchyFragment(mCalendarFragment, R.id.container);
            } else {
                mCalendarFragment.refreshDate(scheduleCommon.getAndroid());
            }
        }, o -> {
            if (position != mPosition) return;
            String s = (String) o;
            // The retry reads mPosition when clicked. A tab switch replaces this error view with
            // the loading view, so it reloads the tab that failed.
            mLoadFrame.showErrorView(s, v -> obtainSchedule(mPosition));
            showToast(s);
        });
    }

    /**
     * Uses its own map holding only "day", so the month in mParams is not sent with a day query.
     */
    private void obtainLevelDuty(int position, String date) {
        HashMap<String, String> params = new HashMap<>();
        params.put("day", date);
        mPresenter.scheduleLevel(mLevelMethod[position], params, o -> {
            LevelCommon common = (LevelCommon) o;
            // The title is mTabTitle as read when the reply arrives, and the popup is anchored to
            // mLayout.
            new LevelDutyPopupWindow(mContext, mTabTitle, date, common.getLevelDuty()).showPopup(mLayout);
        }, o -> showToast((String) o));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.refresh, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
