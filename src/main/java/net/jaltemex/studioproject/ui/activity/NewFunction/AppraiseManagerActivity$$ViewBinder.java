/*
 * ButterKnife binder for the comments screen's toolbar, the DragRecyclerView under the id
 * rccyclerView, and the SwipeRefreshLayout. Each id is required, so a missing or differently typed
 * view fails in bind with the field's name.
 */
package net.jaltemex.studioproject.ui.activity.NewFunction;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class AppraiseManagerActivity$$ViewBinder<T extends AppraiseManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.rccyclerView, "field 'mRccyclerView'");
    target.mRccyclerView = finder.castView(view, R.id.rccyclerView, "field 'mRccyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clears the three fields so the screen stops holding its views once unbound.
    target.mToolbar = null;
    target.mRccyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
