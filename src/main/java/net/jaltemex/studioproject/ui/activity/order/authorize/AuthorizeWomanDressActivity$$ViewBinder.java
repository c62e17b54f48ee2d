/*
 * Connects AuthorizeWomanDressActivity's toolbar and its two input-and-button pairs to the layout.
 * bind resolves the ids in this order: woman input, woman button, man input, man button, casting
 * each to its field's type. unbind nulls all five fields so the activity keeps no views after
 * unbinding.
 */
package net.jaltemex.studioproject.ui.activity.order.authorize;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

/**
 * Binds toolbar, both gown inputs and their buttons; all are required.
 */
public class AuthorizeWomanDressActivity$$ViewBinder<T extends net.jaltemex.studioproject.ui.activity.order.authorize.AuthorizeWomanDressActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The quoted description appears in the error for a missing or mistyped view and names the
    // field that could not be filled.
    view = finder.findRequiredView(source, R.id.et_woman_dress, "field 'etWomanDress'");
    target.etWomanDress = finder.castView(view, R.id.et_woman_dress, "field 'etWomanDress'");
    view = finder.findRequiredView(source, R.id.btn_woman, "field 'btnWoman'");
    target.btnWoman = finder.castView(view, R.id.btn_woman, "field 'btnWoman'");
    view = finder.findRequiredView(source, R.id.et_man_dress, "field 'etManDress'");
    target.etManDress = finder.castView(view, R.id.et_man_dress, "field 'etManDress'");
    view = finder.findRequiredView(source, R.id.btn_man, "field 'btnMan'");
    target.btnMan = finder.castView(view, R.id.btn_man, "field 'btnMan'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.etWomanDress = null;
    target.btnWoman = null;
    target.etManDress = null;
    target.btnMan = null;
  }
}
