/*
 * Connects the toolbar, cllDress and btnSubmit fields of AuthorizeInPlaceActivity to views found
 * by id in the source, and clears all three on unbind. Because every view is required, a layout
 * missing any of these ids fails during bind.
 */
package net.jaltemex.studioproject.ui.activity.order.authorize;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.widget.CustomLinearLayout;

public class AuthorizeInPlaceActivity$$ViewBinder<T extends net.jaltemex.studioproject.ui.activity.order.authorize.AuthorizeInPlaceActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each view is found first and then cast to the field's type, so btnSubmit must be a FrameLayout
   * in the layout.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.cll_dress, "field 'cllDress'");
    target.cllDress = finder.castView(view, R.id.cll_dress, "field 'cllDress'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields stops the activity from holding views after unbind.
    target.toolbar = null;
    target.cllDress = null;
    target.btnSubmit = null;
  }
}
