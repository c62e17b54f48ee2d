/*
 * ButterKnife binder for LandWebActivity: bind finds the toolbar and the web view by id and casts
 * them into mToolbar and mWebView, and unbind nulls both.
 */
package net.jaltemex.studioproject.ui.activity.strategy;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class LandWebActivity$$ViewBinder<T extends LandWebActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both ids are required; a layout without either one fails at bind.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webView, "field 'mWebView'");
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.mWebView = null;
  }
}
