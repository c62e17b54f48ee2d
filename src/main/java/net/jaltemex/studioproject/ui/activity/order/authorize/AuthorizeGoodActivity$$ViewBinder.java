/*
 * Connects the toolbar and tabs fields of AuthorizeGoodActivity to views found by id in the given
 * source, and clears both fields on unbind.
 */
package net.jaltemex.studioproject.ui.activity.order.authorize;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;
import net.jaltemex.widget.TabLayout;

public class AuthorizeGoodActivity$$ViewBinder<T extends net.jaltemex.studioproject.ui.activity.order.authorize.AuthorizeGoodActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * The Finder decides how source is searched. Both views are required, so a missing id fails
   * here, and the label string names the field in that error.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
  }

  @Override public void unbind(T target) {
    // Dropping the references stops the activity from holding views after unbind.
    target.toolbar = null;
    target.tabs = null;
  }
}
