/*
 * Finds the four views the schedule screen needs in the given source by resource id and stores
 * each, cast to its field's type, into the target activity; unbind clears the same four fields.
 * bind must run before the activity uses tabs, mLayout, mToolbar or mLoadFrame, and
 * findRequiredView fails if an id is missing, naming the quoted field in its message.
 */
package net.jaltemex.studioproject.ui.activity.composite;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;
import net.jaltemex.widget.LoadFrameLayout;
import net.jaltemex.widget.TabLayout;

public class ScheduleQueryActivity$$ViewBinder<T extends ScheduleQueryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.layout, "field 'mLayout'");
    target.mLayout = finder.castView(view, R.id.layout, "field 'mLayout'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.loadFrame, "field 'mLoadFrame'");
    target.mLoadFrame = finder.castView(view, R.id.loadFrame, "field 'mLoadFrame'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's hold on the views, so each reads null after this
    // call.
    target.tabs = null;
    target.mLayout = null;
    target.mToolbar = null;
    target.mLoadFrame = null;
  }
}
