/*
 * Finds the three shared views by id in the source object and casts each into the target's field.
 * unbind clears them again.
 */
package net.jaltemex.studioproject.ui.activity.performance;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

/**
 * Binds the views of every performance dimension screen; ButterKnife finds it through the screen's
 * superclass.
 */
public class BasePerformanceActivity$$ViewBinder<T extends BasePerformanceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout, and its message names the
    // field, here tvHead.
    view = finder.findRequiredView(source, R.id.tv_head, "field 'tvHead'");
    target.tvHead = finder.castView(view, R.id.tv_head, "field 'tvHead'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  /**
   * Clearing the fields drops the references to views that belong to the unbound layout.
   */
  @Override public void unbind(T target) {
    target.tvHead = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
