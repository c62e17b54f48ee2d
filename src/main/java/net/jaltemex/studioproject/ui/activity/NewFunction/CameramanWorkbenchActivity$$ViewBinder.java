/*
 * Assigns CameramanWorkbenchActivity's toolbar, load frame and my-work text fields from views of
 * the given source, casting each one to its field type, and unbind nulls all three.
 */
package net.jaltemex.studioproject.ui.activity.NewFunction;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class CameramanWorkbenchActivity$$ViewBinder<T extends net.jaltemex.studioproject.ui.activity.NewFunction.CameramanWorkbenchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id must be in activity_cameraman_workbench, set before ButterKnife.bind runs.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups run one after another. The quoted string names the field in the error raised when an
    // id is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.loadFrame, "field 'mLoadFrame'");
    target.mLoadFrame = finder.castView(view, R.id.loadFrame, "field 'mLoadFrame'");
    view = finder.findRequiredView(source, R.id.my_work, "field 'mMyWork'");
    target.mMyWork = finder.castView(view, R.id.my_work, "field 'mMyWork'");
  }

  /**
   * Once unbind has run, no later callback may touch these fields, because they are null until the
   * next bind.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mLoadFrame = null;
    target.mMyWork = null;
  }
}
