/*
 * Finds the order number box, the transaction number box and the bind button of OrderBindActivity
 * by id through ButterKnife's Finder. It stores each in the target, and unbind nulls the three
 * fields.
 */
package net.jaltemex.studioproject.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class OrderBindActivity$$ViewBinder<T extends net.jaltemex.studioproject.ui.activity.order.OrderBindActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required and throws, naming the field, when the layout lacks the id.
    view = finder.findRequiredView(source, R.id.et_order_number, "field 'mEtOrderNumber'");
    target.mEtOrderNumber = finder.castView(view, R.id.et_order_number, "field 'mEtOrderNumber'");
    view = finder.findRequiredView(source, R.id.et_transaction_number, "field 'mEtTransactionNumber'");
    target.mEtTransactionNumber = finder.castView(view, R.id.et_transaction_number, "field 'mEtTransactionNumber'");
    view = finder.findRequiredView(source, R.id.btn_bind, "field 'mBtnBind'");
    target.mBtnBind = finder.castView(view, R.id.btn_bind, "field 'mBtnBind'");
  }

  /**
   * Drops the target's references to the three bound views.
   */
  @Override public void unbind(T target) {
    target.mEtOrderNumber = null;
    target.mEtTransactionNumber = null;
    target.mBtnBind = null;
  }
}
