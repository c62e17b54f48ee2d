/*
 * Copies the swipe-refresh layout and the list out of the inflated view into
 * EvaluateListActivity's two bound fields, and clears them again on unbind. findRequiredView is
 * used for both, so the layout must keep both ids.
 */
package net.jaltemex.studioproject.ui.activity.waiter;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

/**
 * Assigns the bound views of EvaluateListActivity from activity_line_list.
 */
public class EvaluateListActivity$$ViewBinder<T extends EvaluateListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up first, then cast to the type of the field it fills.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
