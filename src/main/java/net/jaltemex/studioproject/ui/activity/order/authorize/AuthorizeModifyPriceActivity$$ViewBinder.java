/*
 * Connects AuthorizeModifyPriceActivity's view fields to the inflated layout. bind looks up each
 * id in the source, casts the view to the field's type and stores it on the target, and unbind
 * clears the same five fields. bind has to run after the layout is set, which is why the activity
 * calls ButterKnife.bind right after setContentView.
 */
package net.jaltemex.studioproject.ui.activity.order.authorize;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

/**
 * Binds toolbar, the current price, the new price and remark inputs and the submit button; all are required.
 */
public class AuthorizeModifyPriceActivity$$ViewBinder<T extends net.jaltemex.studioproject.ui.activity.order.authorize.AuthorizeModifyPriceActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id stops binding here with an error that carries the quoted field description, and
    // the fields after it stay unset.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.et_price, "field 'etPrice'");
    target.etPrice = finder.castView(view, R.id.et_price, "field 'etPrice'");
    view = finder.findRequiredView(source, R.id.et_message, "field 'etMessage'");
    target.etMessage = finder.castView(view, R.id.et_message, "field 'etMessage'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tvPrice = null;
    target.etPrice = null;
    target.etMessage = null;
    target.btnSubmit = null;
  }
}
