/*
 * Connects the four TextViews of an OrderLineAdapter row, for order number, state, bride and groom
 * names and detail lines, to the holder's fields by id, and releases them again in unbind.
 */
package net.jaltemex.studioproject.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class OrderLineAdapter$ViewHolder$$ViewBinder<T extends net.jaltemex.studioproject.ui.adapter.OrderLineAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per holder from its constructor; a missing id or a view of another type fails here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is only used in the error message when a lookup or cast fails.
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
    target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_order_state, "field 'mTvOrderState'");
    target.mTvOrderState = finder.castView(view, R.id.tv_order_state, "field 'mTvOrderState'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'mTvDetail'");
    target.mTvDetail = finder.castView(view, R.id.tv_detail, "field 'mTvDetail'");
  }

  /**
   * Nulling the fields leaves the holder with no references to its row views.
   */
  @Override public void unbind(T target) {
    target.mTvOrderNumber = null;
    target.mTvOrderState = null;
    target.mTvName = null;
    target.mTvDetail = null;
  }
}
