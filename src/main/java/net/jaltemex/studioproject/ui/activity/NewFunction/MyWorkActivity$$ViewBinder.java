/*
 * Assigns MyWorkActivity's toolbar and its three link text views from the source's views, casting
 * each one to its field type, and unbind nulls all four. activity_my_work must hold every id.
 */
package net.jaltemex.studioproject.ui.activity.NewFunction;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class MyWorkActivity$$ViewBinder<T extends MyWorkActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    // These three views become the links to productions, comments and the calendar.
    view = finder.findRequiredView(source, R.id.my_production, "field 'mMyProduction'");
    target.mMyProduction = finder.castView(view, R.id.my_production, "field 'mMyProduction'");
    view = finder.findRequiredView(source, R.id.appraise_manager, "field 'mAppraiseManager'");
    target.mAppraiseManager = finder.castView(view, R.id.appraise_manager, "field 'mAppraiseManager'");
    view = finder.findRequiredView(source, R.id.calendar_find, "field 'mCalendarFind'");
    target.mCalendarFind = finder.castView(view, R.id.calendar_find, "field 'mCalendarFind'");
  }

  @Override
  public void unbind(T target) {
    // The click listeners set in onCreate stay on the views. Only the activity's references are
    // dropped.
    target.mToolbar = null;
    target.mMyProduction = null;
    target.mAppraiseManager = null;
    target.mCalendarFind = null;
  }
}
