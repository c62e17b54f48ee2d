/*
 * Copies CalendarFindActivity's toolbar and drag list views from the given source into its fields,
 * casting each one to the field's type, and unbind sets them back to null. bind only works once
 * the layout holding both ids has been set.
 */
package net.jaltemex.studioproject.ui.activity.NewFunction;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class CalendarFindActivity$$ViewBinder<T extends CalendarFindActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.dragRecyclerView, "field 'mDragRecyclerView'");
    target.mDragRecyclerView = finder.castView(view, R.id.dragRecyclerView, "field 'mDragRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // After this, the activity's view fields are null until bind runs again.
    target.mToolbar = null;
    target.mDragRecyclerView = null;
  }
}
