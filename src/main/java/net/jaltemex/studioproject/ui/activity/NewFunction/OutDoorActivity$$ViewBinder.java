/*
 * Connects the outdoor activity's four layout views to its fields and clears them again. bind
 * looks each id up in the given source through the finder, which fails if an id is absent, and
 * casts the view to the field's type. unbind sets the same four fields back to null, so the
 * activity stops holding its views.
 */
package net.jaltemex.studioproject.ui.activity.NewFunction;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.youga.recyclerview.DragRecyclerView;

import net.jaltemex.studioproject.R;

public class OutDoorActivity$$ViewBinder<T extends net.jaltemex.studioproject.ui.activity.NewFunction.OutDoorActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string passed with each lookup names the target field, so a missing or wrongly typed
    // view is reported against that field rather than only by id.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.rccyclerView, "field 'mRccyclerView'");
    target.mRccyclerView = finder.castView(view, R.id.rccyclerView, "field 'mRccyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.activity_appraise_manager, "field 'mActivityAppraiseManager'");
    target.mActivityAppraiseManager = finder.castView(view, R.id.activity_appraise_manager, "field 'mActivityAppraiseManager'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mRccyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mActivityAppraiseManager = null;
  }
}
