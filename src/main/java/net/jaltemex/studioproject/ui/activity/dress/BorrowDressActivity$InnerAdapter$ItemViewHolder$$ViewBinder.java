/*
 * Fills the twenty-four view fields of one list row holder from the row's inflated view, and
 * clears them on unbind. The holder's constructor calls ButterKnife.bind(this, itemView), so a row
 * is fully bound before bindPosition writes text, visibility or click listeners into it.
 */
package net.jaltemex.studioproject.ui.activity.dress;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class BorrowDressActivity$InnerAdapter$ItemViewHolder$$ViewBinder<T extends BorrowDressActivity.InnerAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Here source is the row view inflated from item_borrow_dress, and every id must exist in that
   * layout: findRequiredView fails, naming the quoted field, when a lookup finds nothing. castView
   * converts the found view to the type the field declares.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
    target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    // bindPosition fills mTvOrderState with the dress number and mTvOrderNumber with the dress
    // name, so these field names do not describe what the row shows.
    view = finder.findRequiredView(source, R.id.tv_order_state, "field 'mTvOrderState'");
    target.mTvOrderState = finder.castView(view, R.id.tv_order_state, "field 'mTvOrderState'");
    view = finder.findRequiredView(source, R.id.tv_borrow_orderpayforkey, "field 'mTvBorrowOrderpayforkey'");
    target.mTvBorrowOrderpayforkey = finder.castView(view, R.id.tv_borrow_orderpayforkey, "field 'mTvBorrowOrderpayforkey'");
    view = finder.findRequiredView(source, R.id.tv_borrow_man, "field 'mTvBorrowMan'");
    target.mTvBorrowMan = finder.castView(view, R.id.tv_borrow_man, "field 'mTvBorrowMan'");
    view = finder.findRequiredView(source, R.id.tv_current_man, "field 'mTvCurrentMan'");
    target.mTvCurrentMan = finder.castView(view, R.id.tv_current_man, "field 'mTvCurrentMan'");
    view = finder.findRequiredView(source, R.id.tv_1, "field 'mTv1'");
    target.mTv1 = finder.castView(view, R.id.tv_1, "field 'mTv1'");
    view = finder.findRequiredView(source, R.id.tv_dress_zone, "field 'mTvDressZone'");
    target.mTvDressZone = finder.castView(view, R.id.tv_dress_zone, "field 'mTvDressZone'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'mTv2'");
    target.mTv2 = finder.castView(view, R.id.tv_2, "field 'mTv2'");
    view = finder.findRequiredView(source, R.id.tv_dress_sort, "field 'mTvDressSort'");
    target.mTvDressSort = finder.castView(view, R.id.tv_dress_sort, "field 'mTvDressSort'");
    view = finder.findRequiredView(source, R.id.tv_3, "field 'mTv3'");
    target.mTv3 = finder.castView(view, R.id.tv_3, "field 'mTv3'");
    view = finder.findRequiredView(source, R.id.tv_borrow_time, "field 'mTvBorrowTime'");
    target.mTvBorrowTime = finder.castView(view, R.id.tv_borrow_time, "field 'mTvBorrowTime'");
    view = finder.findRequiredView(source, R.id.tv_4, "field 'mTv4'");
    target.mTv4 = finder.castView(view, R.id.tv_4, "field 'mTv4'");
    view = finder.findRequiredView(source, R.id.ll_urgent_express, "field 'mLlUrgentExpress'");
    target.mLlUrgentExpress = finder.castView(view, R.id.ll_urgent_express, "field 'mLlUrgentExpress'");
    // mTvReturnTime is bound here, but bindPosition sets it to GONE on every row.
    view = finder.findRequiredView(source, R.id.tv_return_time, "field 'mTvReturnTime'");
    target.mTvReturnTime = finder.castView(view, R.id.tv_return_time, "field 'mTvReturnTime'");
    view = finder.findRequiredView(source, R.id.tv_5, "field 'mTv5'");
    target.mTv5 = finder.castView(view, R.id.tv_5, "field 'mTv5'");
    view = finder.findRequiredView(source, R.id.tv_6, "field 'mTv6'");
    target.mTv6 = finder.castView(view, R.id.tv_6, "field 'mTv6'");
    view = finder.findRequiredView(source, R.id.tv_7, "field 'mTv7'");
    target.mTv7 = finder.castView(view, R.id.tv_7, "field 'mTv7'");
    view = finder.findRequiredView(source, R.id.ll_order_body, "field 'mLlOrderBody'");
    target.mLlOrderBody = finder.castView(view, R.id.ll_order_body, "field 'mLlOrderBody'");
    // The three buttons get their click listeners in bindPosition on every bind. mBtn1 opens the
    // dress's transfer log, while mBtn2 and mBtn3 answer a borrow request with types "1" and "2".
    view = finder.findRequiredView(source, R.id.btn_1, "field 'mBtn1'");
    target.mBtn1 = finder.castView(view, R.id.btn_1, "field 'mBtn1'");
    view = finder.findRequiredView(source, R.id.btn_2, "field 'mBtn2'");
    target.mBtn2 = finder.castView(view, R.id.btn_2, "field 'mBtn2'");
    view = finder.findRequiredView(source, R.id.btn_3, "field 'mBtn3'");
    target.mBtn3 = finder.castView(view, R.id.btn_3, "field 'mBtn3'");
    view = finder.findRequiredView(source, R.id.ll_borrow, "field 'mLlBorrow'");
    target.mLlBorrow = finder.castView(view, R.id.ll_borrow, "field 'mLlBorrow'");
    // mLlOption is the panel that bindPosition shows on the first tab and hides on the second.
    view = finder.findRequiredView(source, R.id.ll_option, "field 'mLlOption'");
    target.mLlOption = finder.castView(view, R.id.ll_option, "field 'mLlOption'");
  }

  /**
   * Clears the same twenty-four fields, leaving the holder without references to the row's views.
   * The holder must be bound again before bindPosition runs on it.
   */
  @Override public void unbind(T target) {
    target.mTvOrderNumber = null;
    target.mTvTime = null;
    target.mTvOrderState = null;
    target.mTvBorrowOrderpayforkey = null;
    target.mTvBorrowMan = null;
    target.mTvCurrentMan = null;
    target.mTv1 = null;
    target.mTvDressZone = null;
    target.mTv2 = null;
    target.mTvDressSort = null;
    target.mTv3 = null;
    target.mTvBorrowTime = null;
    target.mTv4 = null;
    target.mLlUrgentExpress = null;
    target.mTvReturnTime = null;
    target.mTv5 = null;
    target.mTv6 = null;
    target.mTv7 = null;
    target.mLlOrderBody = null;
    target.mBtn1 = null;
    target.mBtn2 = null;
    target.mBtn3 = null;
    target.mLlBorrow = null;
    target.mLlOption = null;
  }
}
