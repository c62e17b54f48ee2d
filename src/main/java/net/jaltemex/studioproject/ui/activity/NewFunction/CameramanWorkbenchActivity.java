/*
 * Loads the photographer's schedule one month at a time through UserPresenter and hands it to a
 * calendar fragment inside a load frame, which switches between loading, content and a retryable
 * error. onCreate binds and injects first, wires the 我的工作 link, then requests the current month.
 * The fragment calls back on each month change, and the request reuses the shared mParams map.
 */
package net.jaltemex.studioproject.ui.activity.NewFunction;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.model.ScheduleCommon;
import net.jaltemex.studioproject.presenter.UserPresenter;
import net.jaltemex.studioproject.ui.activity.photography.ForeEndManageActivity;
import net.jaltemex.widget.CalendarFragment;
import net.jaltemex.widget.LoadFrameLayout;
import net.jaltemex.widget.utils.Util;

/**
 * The photographer's workbench, opened instead of the photographer list for a studio that books
 * photographers online: the photographer's own schedule by month (days with shoots, leave, free
 * places); a day opens that day's shoots in the photographer list, and 我的工作 the photographer's
 * own screens.
 */
public class CameramanWorkbenchActivity extends BaseGraph implements CalendarFragment.CalendarFragmentCallBack {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.loadFrame)
    LoadFrameLayout mLoadFrame;
    @Bind(R.id.my_work)
    TextView mMyWork;

    @Inject
    UserPresenter mPresenter;

    /**
     * Created by the first successful answer and only refreshed after that. If the first load
     * fails, the user sees the error view and no calendar.
     */
    private CalendarFragment mCalendarFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cameraman_workbench);
        ButterKnife.bind(this);
        getActivityComponent().inject(this);
        initToolBar(mToolbar, getString(R.string.photographer));
        mMyWork.setOnClickListener(v -> startActivity(new Intent(mContext, MyWorkActivity.class)));
        loadCalendarMonth(Util.mMonthFormat.format(new Date()));
    }

    @Override
    public void loadCalendarMonth(String month) {
        // mParams keeps the last requested month, and the retry reads it back from there. Any
        // other keys already in mParams go out with the request too.
        mParams.put("month", month);
        mLoadFrame.showLoadingView();
        mPresenter.scheduleQueryOne(mParams, o -> {
            mLoadFrame.showContentView();
            if (mCalendarFragment == null) {
                // getAndroid of the ScheduleCommon answer supplies the marked days, both here and
                // on refresh.
                mCalendarFragment = CalendarFragment.newInstance(((ScheduleCommon) o).getAndroid());
                showHierarchyFragment(mCalendarFragment, R.id.container);
            } else {
                mCalendarFragment.refreshDate(((ScheduleCommon) o).getAndroid());
            }
        }, o -> {
            // Retry calls this method again with the month stored in mParams.
            mLoadFrame.showErrorView((String) o, v -> loadCalendarMonth(mParams.get("month")));
            showToast((String) o);
        });
    }

    /**
     * The shoots of the day, searched by photo date in the photographer list.
     */
    @Override
    public void calendarItemClick(String date) {
        HashMap<String, String> params = new HashMap<>();
        params.put("keyword", date);
        params.put("searchtype", "4");
        Intent intent = new Intent(mContext, ForeEndManageActivity.class);
        // ACTIVITY_TITLE carries a string resource id rather than text. MAP_PARAMS carries the
        // HashMap as a Serializable extra.
        intent.putExtra("ACTIVITY_TITLE", R.string.home_photography);
        intent.putExtra("MAP_PARAMS", params);
        startActivity(intent);
    }
}
