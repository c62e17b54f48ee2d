/*
 * Binds the twelve views of one order row to the fields of its view holder, and clears them again
 * on unbind. source is the row view handed over by the holder's constructor, so every id below
 * must exist in the row layout or binding fails when the holder is created.
 */
package net.jaltemex.studioproject.ui.activity.dress;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

/**
 * The bound type is the nested holder class, reached through its outer classes. Its
 * package-visible fields can be assigned from here because both classes share a package.
 */
public class CleanDressActivity$InnerAdapter$ItemViewHolder$$ViewBinder<T extends net.jaltemex.studioproject.ui.activity.dress.CleanDressActivity.InnerAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair looks the view up by id inside the row and throws with the quoted field name if it
    // is absent. It then casts the view to the field's type. The order of the pairs does not
    // change the result.
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
    target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_order_state, "field 'mTvOrderState'");
    target.mTvOrderState = finder.castView(view, R.id.tv_order_state, "field 'mTvOrderState'");
    view = finder.findRequiredView(source, R.id.tv_dress_zone, "field 'mTvDressZone'");
    target.mTvDressZone = finder.castView(view, R.id.tv_dress_zone, "field 'mTvDressZone'");
    view = finder.findRequiredView(source, R.id.tv_dress_sort, "field 'mTvDressSort'");
    target.mTvDressSort = finder.castView(view, R.id.tv_dress_sort, "field 'mTvDressSort'");
    view = finder.findRequiredView(source, R.id.tv_1, "field 'mTv1'");
    target.mTv1 = finder.castView(view, R.id.tv_1, "field 'mTv1'");
    view = finder.findRequiredView(source, R.id.tv_clean_dress_time, "field 'mTvCleanDressTime'");
    target.mTvCleanDressTime = finder.castView(view, R.id.tv_clean_dress_time, "field 'mTvCleanDressTime'");
    view = finder.findRequiredView(source, R.id.tv_return_time, "field 'mTvReturnTime'");
    target.mTvReturnTime = finder.castView(view, R.id.tv_return_time, "field 'mTvReturnTime'");
    view = finder.findRequiredView(source, R.id.tv_6, "field 'mTv6'");
    target.mTv6 = finder.castView(view, R.id.tv_6, "field 'mTv6'");
    view = finder.findRequiredView(source, R.id.tv_7, "field 'mTv7'");
    target.mTv7 = finder.castView(view, R.id.tv_7, "field 'mTv7'");
    view = finder.findRequiredView(source, R.id.ll_order_body, "field 'mLlOrderBody'");
    target.mLlOrderBody = finder.castView(view, R.id.ll_order_body, "field 'mLlOrderBody'");
    view = finder.findRequiredView(source, R.id.tv_ok_return_man, "field 'mTvOkReturnMan'");
    target.mTvOkReturnMan = finder.castView(view, R.id.tv_ok_return_man, "field 'mTvOkReturnMan'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the twelve fields set in bind. Keep both lists in step when a field is added
    // or removed.
    target.mTvOrderNumber = null;
    target.mTvTime = null;
    target.mTvOrderState = null;
    target.mTvDressZone = null;
    target.mTvDressSort = null;
    target.mTv1 = null;
    target.mTvCleanDressTime = null;
    target.mTvReturnTime = null;
    target.mTv6 = null;
    target.mTv7 = null;
    target.mLlOrderBody = null;
    target.mTvOkReturnMan = null;
  }
}
