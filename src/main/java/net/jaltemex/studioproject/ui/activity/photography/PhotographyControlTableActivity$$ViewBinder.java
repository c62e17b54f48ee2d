/*
 * Connects the activity's toolbar, list, header scroll view, header row and refresh layout fields
 * to their views by id in bind, and clears them again in unbind.
 */
package net.jaltemex.studioproject.ui.activity.photography;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class PhotographyControlTableActivity$$ViewBinder<T extends net.jaltemex.studioproject.ui.activity.photography.PhotographyControlTableActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found by id inside source and cast to the field's declared type. The quoted
   * string only names the field in the error raised when the id is missing or the type does not
   * match.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.fixedScrollView, "field 'mHeadFixedScrollView'");
    target.mHeadFixedScrollView = finder.castView(view, R.id.fixedScrollView, "field 'mHeadFixedScrollView'");
    view = finder.findRequiredView(source, R.id.head, "field 'mHead'");
    target.mHead = finder.castView(view, R.id.head, "field 'mHead'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
  }

  /**
   * Sets every field that bind assigned back to null, so the target stops holding those views
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mHeadFixedScrollView = null;
    target.mHead = null;
    target.mSwipeRefreshLayout = null;
  }
}
