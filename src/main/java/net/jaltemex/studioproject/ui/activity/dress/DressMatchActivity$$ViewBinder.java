/*
 * Assigns DressMatchActivity's toolbar, list, refresh layout and submit button from the source
 * views and nulls them on unbind; until bind runs, those fields stay null.
 */
package net.jaltemex.studioproject.ui.activity.dress;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class DressMatchActivity$$ViewBinder<T extends net.jaltemex.studioproject.ui.activity.dress.DressMatchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup fails, naming the quoted field, if the source has no view with that id.
   * castView then casts to the field's declared type, so a layout view of the wrong class fails
   * here rather than at first use.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
  }

  /**
   * Clearing the fields drops the target's references to the views once they are no longer needed.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mBtnSubmit = null;
  }
}
