/*
 * Fills the eighteen view fields of one schedule list row from the row's inflated view, and clears
 * them again on unbind. Each entry finds a required child by id, casts it to the field's declared
 * type, and stores it on the holder. The item layout must therefore contain every id listed here,
 * and each view must match its field's type.
 */
package net.jaltemex.studioproject.ui.activity.digital;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class ScheduleActivity$ScheduleAdapter$ItemViewHolder$$ViewBinder<T extends net.jaltemex.studioproject.ui.activity.digital.ScheduleActivity.ScheduleAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookups run in declaration order. A single missing id stops the binding at that entry,
    // leaving the later fields unset.
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
    target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_order_state, "field 'mTvOrderState'");
    target.mTvOrderState = finder.castView(view, R.id.tv_order_state, "field 'mTvOrderState'");
    view = finder.findRequiredView(source, R.id.tv_bride, "field 'mTvBride'");
    target.mTvBride = finder.castView(view, R.id.tv_bride, "field 'mTvBride'");
    view = finder.findRequiredView(source, R.id.tv_groom, "field 'mTvGroom'");
    target.mTvGroom = finder.castView(view, R.id.tv_groom, "field 'mTvGroom'");
    view = finder.findRequiredView(source, R.id.tv_package, "field 'mTvPackage'");
    target.mTvPackage = finder.castView(view, R.id.tv_package, "field 'mTvPackage'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.tv_photo_date, "field 'mTvPhotoDate'");
    target.mTvPhotoDate = finder.castView(view, R.id.tv_photo_date, "field 'mTvPhotoDate'");
    view = finder.findRequiredView(source, R.id.tv_rephotograph_date, "field 'mTvRephotographDate'");
    target.mTvRephotographDate = finder.castView(view, R.id.tv_rephotograph_date, "field 'mTvRephotographDate'");
    view = finder.findRequiredView(source, R.id.tv_photography, "field 'mTvPhotography'");
    target.mTvPhotography = finder.castView(view, R.id.tv_photography, "field 'mTvPhotography'");
    view = finder.findRequiredView(source, R.id.tv_debugColor, "field 'mTvDebugColor'");
    target.mTvDebugColor = finder.castView(view, R.id.tv_debugColor, "field 'mTvDebugColor'");
    view = finder.findRequiredView(source, R.id.tv_select_sample, "field 'mTvSelectSample'");
    target.mTvSelectSample = finder.castView(view, R.id.tv_select_sample, "field 'mTvSelectSample'");
    view = finder.findRequiredView(source, R.id.tv_select_time, "field 'mTvSelectTime'");
    target.mTvSelectTime = finder.castView(view, R.id.tv_select_time, "field 'mTvSelectTime'");
    view = finder.findRequiredView(source, R.id.tv_assigned_date, "field 'mTvAssignedDate'");
    target.mTvAssignedDate = finder.castView(view, R.id.tv_assigned_date, "field 'mTvAssignedDate'");
    view = finder.findRequiredView(source, R.id.tv_complete_date, "field 'mTvCompleteDate'");
    target.mTvCompleteDate = finder.castView(view, R.id.tv_complete_date, "field 'mTvCompleteDate'");
    // ll_order_body is the row area that opens order details when tapped, so it is cast to
    // LinearLayout instead of TextView.
    view = finder.findRequiredView(source, R.id.ll_order_body, "field 'mLlOrderBody'");
    target.mLlOrderBody = finder.castView(view, R.id.ll_order_body, "field 'mLlOrderBody'");
    // Despite its Tv prefix, mTvExtraName is declared as a Button, and castView returns that type.
    // The completion toggle runs through this view.
    view = finder.findRequiredView(source, R.id.tv_extra_name, "field 'mTvExtraName'");
    target.mTvExtraName = finder.castView(view, R.id.tv_extra_name, "field 'mTvExtraName'");
    view = finder.findRequiredView(source, R.id.mark, "field 'mMark'");
    target.mMark = finder.castView(view, R.id.mark, "field 'mMark'");
    // mMark and mBtnSheYing are the other two row buttons. They are bound like the text fields,
    // and the holder attaches their listeners itself.
    view = finder.findRequiredView(source, R.id.btn_sheying, "field 'mBtnSheYing'");
    target.mBtnSheYing = finder.castView(view, R.id.btn_sheying, "field 'mBtnSheYing'");
  }

  /**
   * Nulls all eighteen references so the holder no longer holds the row's views.
   */
  @Override public void unbind(T target) {
    target.mTvOrderNumber = null;
    target.mTvOrderState = null;
    target.mTvBride = null;
    target.mTvGroom = null;
    target.mTvPackage = null;
    target.mTvPrice = null;
    target.mTvPhotoDate = null;
    target.mTvRephotographDate = null;
    target.mTvPhotography = null;
    target.mTvDebugColor = null;
    target.mTvSelectSample = null;
    target.mTvSelectTime = null;
    target.mTvAssignedDate = null;
    target.mTvCompleteDate = null;
    target.mLlOrderBody = null;
    target.mTvExtraName = null;
    target.mMark = null;
    target.mBtnSheYing = null;
  }
}
