/*
 * bind finds tv_head, swipeRefreshLayout and recyclerView in the source, fails on a missing one,
 * and casts each to its field's type; unbind nulls the same three fields.
 */
package net.jaltemex.studioproject.ui.activity.customer;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

/**
 * Assigns the bound views of CustomerDetailActivity from activity_line_list.
 */
public class CustomerDetailActivity$$ViewBinder<T extends CustomerDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The source is whatever ButterKnife.bind was given, here the activity.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_head, "field 'tvHead'");
    target.tvHead = finder.castView(view, R.id.tv_head, "field 'tvHead'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  /**
   * Must clear every field that bind assigns, so the two lists change together.
   */
  @Override public void unbind(T target) {
    target.tvHead = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
