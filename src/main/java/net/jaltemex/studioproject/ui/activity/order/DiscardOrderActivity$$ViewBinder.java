/*
 * Finds six views of DiscardOrderActivity by id through ButterKnife's Finder, casts each to its
 * field's type and assigns it to the target. unbind sets the same six fields back to null.
 */
package net.jaltemex.studioproject.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

/**
 * Bounding T by DiscardOrderActivity lets the binder also serve its subclasses.
 */
public class DiscardOrderActivity$$ViewBinder<T extends net.jaltemex.studioproject.ui.activity.order.DiscardOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: an id missing from the layout throws, and the message names the
    // field.
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
    // castView fails with the same description if the view's class does not fit the field.
    target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_order_info, "field 'mTvOrderInfo'");
    target.mTvOrderInfo = finder.castView(view, R.id.tv_order_info, "field 'mTvOrderInfo'");
    view = finder.findRequiredView(source, R.id.ll_refund, "field 'mLlRefund'");
    target.mLlRefund = finder.castView(view, R.id.ll_refund, "field 'mLlRefund'");
    view = finder.findRequiredView(source, R.id.et_refund_money, "field 'mEtRefundMoney'");
    target.mEtRefundMoney = finder.castView(view, R.id.et_refund_money, "field 'mEtRefundMoney'");
    view = finder.findRequiredView(source, R.id.et_refund_reason, "field 'mEtRefundReason'");
    target.mEtRefundReason = finder.castView(view, R.id.et_refund_reason, "field 'mEtRefundReason'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
  }

  /**
   * After this the target holds no references to the views bound above.
   */
  @Override public void unbind(T target) {
    target.mTvOrderNumber = null;
    target.mTvOrderInfo = null;
    target.mLlRefund = null;
    target.mEtRefundMoney = null;
    target.mEtRefundReason = null;
    target.mBtnSubmit = null;
  }
}
