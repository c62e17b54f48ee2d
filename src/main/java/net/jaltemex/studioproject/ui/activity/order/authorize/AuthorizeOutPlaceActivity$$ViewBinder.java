/*
 * Connects AuthorizeOutPlaceActivity's toolbar, place container and submit button to the layout.
 * bind finds each id, casts it and stores it on the target, stopping with an error at the first
 * missing or mistyped view; unbind nulls the three fields. The activity adds its check boxes to
 * llSites at run time, so they are not bound here.
 */
package net.jaltemex.studioproject.ui.activity.order.authorize;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

/**
 * Binds toolbar, the outdoor place list and the submit button; all are required.
 */
public class AuthorizeOutPlaceActivity$$ViewBinder<T extends net.jaltemex.studioproject.ui.activity.order.authorize.AuthorizeOutPlaceActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.ll_sites, "field 'llSites'");
    target.llSites = finder.castView(view, R.id.ll_sites, "field 'llSites'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.llSites = null;
    target.btnSubmit = null;
  }
}
