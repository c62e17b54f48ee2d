/*
 * A menu screen: after binding the views it attaches one click listener to each of the three text
 * views, and each listener starts its activity.
 */
package net.jaltemex.studioproject.ui.activity.NewFunction;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseGraph;

/**
 * The photographer's own screens: productions, the customers' comments and the calendar of
 * shoots.
 */
public class MyWorkActivity extends BaseGraph {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.my_production)
    TextView mMyProduction;
    @Bind(R.id.appraise_manager)
    TextView mAppraiseManager;
    @Bind(R.id.calendar_find)
    TextView mCalendarFind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_work);
        ButterKnife.bind(this);
        // Injection runs after binding, as on the other screens that share BaseGraph.
        getActivityComponent().inject(this);
        initToolBar(mToolbar, "我的工作");
        // Each link starts its screen with no extras; the opened screens load what they need
        // themselves.
        mMyProduction.setOnClickListener(v -> startActivity(new Intent(this, MyProductionActivity.class)));
        mAppraiseManager.setOnClickListener(v -> startActivity(new Intent(this, AppraiseManagerActivity.class)));
        mCalendarFind.setOnClickListener(v -> startActivity(new Intent(this, CalendarFindActivity.class)));
    }
}
