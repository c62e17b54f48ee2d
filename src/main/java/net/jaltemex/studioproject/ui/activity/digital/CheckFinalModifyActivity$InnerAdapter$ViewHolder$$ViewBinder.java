/*
 * Looks up each of the 33 views in one order row by resource id and stores it in the matching
 * field of CheckFinalModifyActivity's row holder, then clears those same fields on unbind. The
 * holder's constructor calls ButterKnife.bind(this, view), which runs bind against the freshly
 * inflated row. Because every lookup is required, the row layout must contain all of these ids.
 * bindPosition can then fill the fields without null checks.
 */
package net.jaltemex.studioproject.ui.activity.digital;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class CheckFinalModifyActivity$InnerAdapter$ViewHolder$$ViewBinder<T extends CheckFinalModifyActivity.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines first finds the view under source and fails with the quoted field name if
   * the id is absent. It then casts the view to the field's declared type. A row layout that drops
   * an id or swaps a widget class therefore fails when the holder is created, not later in
   * bindPosition. The order of the pairs follows the field declarations and has no effect on the
   * result.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted descriptions only feed failure messages; keeping each one in step with its field
    // keeps those messages pointing at the right member.
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
    target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_order_state, "field 'mTvOrderState'");
    target.mTvOrderState = finder.castView(view, R.id.tv_order_state, "field 'mTvOrderState'");
    view = finder.findRequiredView(source, R.id.tv_bride, "field 'mTvBride'");
    target.mTvBride = finder.castView(view, R.id.tv_bride, "field 'mTvBride'");
    view = finder.findRequiredView(source, R.id.tv_bride_phone, "field 'mTvBridePhone'");
    target.mTvBridePhone = finder.castView(view, R.id.tv_bride_phone, "field 'mTvBridePhone'");
    view = finder.findRequiredView(source, R.id.tv_groom, "field 'mTvGroom'");
    target.mTvGroom = finder.castView(view, R.id.tv_groom, "field 'mTvGroom'");
    view = finder.findRequiredView(source, R.id.tv_groom_phone, "field 'mTvGroomPhone'");
    target.mTvGroomPhone = finder.castView(view, R.id.tv_groom_phone, "field 'mTvGroomPhone'");
    // ll_phone_body is cast to LinearLayout here, so the layout must use that class or a subclass
    // of it for this id.
    view = finder.findRequiredView(source, R.id.ll_phone_body, "field 'mLlPhoneBody'");
    target.mLlPhoneBody = finder.castView(view, R.id.ll_phone_body, "field 'mLlPhoneBody'");
    view = finder.findRequiredView(source, R.id.tv_package, "field 'mTvPackage'");
    target.mTvPackage = finder.castView(view, R.id.tv_package, "field 'mTvPackage'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.extra_price, "field 'mExtraPrice'");
    target.mExtraPrice = finder.castView(view, R.id.extra_price, "field 'mExtraPrice'");
    view = finder.findRequiredView(source, R.id.extra_overdraft_price, "field 'mExtraOverdraftPrice'");
    target.mExtraOverdraftPrice = finder.castView(view, R.id.extra_overdraft_price, "field 'mExtraOverdraftPrice'");
    view = finder.findRequiredView(source, R.id.tv_photography, "field 'mTvPhotography'");
    target.mTvPhotography = finder.castView(view, R.id.tv_photography, "field 'mTvPhotography'");
    view = finder.findRequiredView(source, R.id.tv_makeup_artist, "field 'mTvMakeupArtist'");
    target.mTvMakeupArtist = finder.castView(view, R.id.tv_makeup_artist, "field 'mTvMakeupArtist'");
    view = finder.findRequiredView(source, R.id.tv_photo_date, "field 'mTvPhotoDate'");
    target.mTvPhotoDate = finder.castView(view, R.id.tv_photo_date, "field 'mTvPhotoDate'");
    view = finder.findRequiredView(source, R.id.tv_photo_date2, "field 'mTvPhotoDate2'");
    target.mTvPhotoDate2 = finder.castView(view, R.id.tv_photo_date2, "field 'mTvPhotoDate2'");
    // The worker and date views from here on are plain text views that bindPosition fills as label
    // prefix plus order value.
    view = finder.findRequiredView(source, R.id.tv_primary_modify, "field 'mTvPrimaryModify'");
    target.mTvPrimaryModify = finder.castView(view, R.id.tv_primary_modify, "field 'mTvPrimaryModify'");
    view = finder.findRequiredView(source, R.id.tv_sample, "field 'mTvSample'");
    target.mTvSample = finder.castView(view, R.id.tv_sample, "field 'mTvSample'");
    view = finder.findRequiredView(source, R.id.tv_sample_date, "field 'mTvSampleDate'");
    target.mTvSampleDate = finder.castView(view, R.id.tv_sample_date, "field 'mTvSampleDate'");
    view = finder.findRequiredView(source, R.id.tv_sample_complete_date, "field 'mTvSampleCompleteDate'");
    target.mTvSampleCompleteDate = finder.castView(view, R.id.tv_sample_complete_date, "field 'mTvSampleCompleteDate'");
    view = finder.findRequiredView(source, R.id.tv_final_modify, "field 'mTvFinalModify'");
    target.mTvFinalModify = finder.castView(view, R.id.tv_final_modify, "field 'mTvFinalModify'");
    view = finder.findRequiredView(source, R.id.tv_check_final_modify_date, "field 'mTvCheckFinalModifyDate'");
    target.mTvCheckFinalModifyDate = finder.castView(view, R.id.tv_check_final_modify_date, "field 'mTvCheckFinalModifyDate'");
    view = finder.findRequiredView(source, R.id.tv_check_final_modify, "field 'mTvCheckFinalModify'");
    target.mTvCheckFinalModify = finder.castView(view, R.id.tv_check_final_modify, "field 'mTvCheckFinalModify'");
    view = finder.findRequiredView(source, R.id.tv_check_final_modify_complete_date, "field 'mTvCheckFinalModifyCompleteDate'");
    target.mTvCheckFinalModifyCompleteDate = finder.castView(view, R.id.tv_check_final_modify_complete_date, "field 'mTvCheckFinalModifyCompleteDate'");
    // ll_check_final_modify and ll_urgent_express are containers whose visibility bindPosition
    // toggles per order, so both must exist in the layout even when they are usually hidden.
    view = finder.findRequiredView(source, R.id.ll_check_final_modify, "field 'mLlCheckFinalModify'");
    target.mLlCheckFinalModify = finder.castView(view, R.id.ll_check_final_modify, "field 'mLlCheckFinalModify'");
    view = finder.findRequiredView(source, R.id.tv_express_date, "field 'mTvExpressDate'");
    target.mTvExpressDate = finder.castView(view, R.id.tv_express_date, "field 'mTvExpressDate'");
    view = finder.findRequiredView(source, R.id.tv_express_time, "field 'mTvExpressTime'");
    target.mTvExpressTime = finder.castView(view, R.id.tv_express_time, "field 'mTvExpressTime'");
    view = finder.findRequiredView(source, R.id.tv_urgent_express_date, "field 'mTvUrgentExpressDate'");
    target.mTvUrgentExpressDate = finder.castView(view, R.id.tv_urgent_express_date, "field 'mTvUrgentExpressDate'");
    view = finder.findRequiredView(source, R.id.tv_urgent_express_time, "field 'mTvUrgentExpressTime'");
    target.mTvUrgentExpressTime = finder.castView(view, R.id.tv_urgent_express_time, "field 'mTvUrgentExpressTime'");
    view = finder.findRequiredView(source, R.id.ll_urgent_express, "field 'mLlUrgentExpress'");
    target.mLlUrgentExpress = finder.castView(view, R.id.ll_urgent_express, "field 'mLlUrgentExpress'");
    // ll_order_body is the row area whose tap opens the order details in bindPosition.
    view = finder.findRequiredView(source, R.id.ll_order_body, "field 'mLlOrderBody'");
    target.mLlOrderBody = finder.castView(view, R.id.ll_order_body, "field 'mLlOrderBody'");
    // complete_state is cast to Button, since bindPosition changes its background, colour and
    // enabled state.
    view = finder.findRequiredView(source, R.id.complete_state, "field 'mCompleteState'");
    target.mCompleteState = finder.castView(view, R.id.complete_state, "field 'mCompleteState'");
    // The resource id has a double underscore and must match the layout exactly, while the field
    // name drops it; the two are paired only here.
    view = finder.findRequiredView(source, R.id.ll__final_modify_assess, "field 'mLlFinalModifyAssess'");
    target.mLlFinalModifyAssess = finder.castView(view, R.id.ll__final_modify_assess, "field 'mLlFinalModifyAssess'");
    view = finder.findRequiredView(source, R.id.tv_final_modify_assess, "field 'mTvFinalModifyAssess'");
    target.mTvFinalModifyAssess = finder.castView(view, R.id.tv_final_modify_assess, "field 'mTvFinalModifyAssess'");
  }

  /**
   * Clears the same 33 fields bind set. A field added to bind but not here would keep its view
   * referenced after unbind.
   */
  @Override
  public void unbind(T target) {
    target.mTvOrderNumber = null;
    target.mTvOrderState = null;
    target.mTvBride = null;
    target.mTvBridePhone = null;
    target.mTvGroom = null;
    target.mTvGroomPhone = null;
    target.mLlPhoneBody = null;
    target.mTvPackage = null;
    target.mTvPrice = null;
    target.mExtraPrice = null;
    target.mExtraOverdraftPrice = null;
    target.mTvPhotography = null;
    target.mTvMakeupArtist = null;
    target.mTvPhotoDate = null;
    target.mTvPhotoDate2 = null;
    target.mTvPrimaryModify = null;
    target.mTvSample = null;
    target.mTvSampleDate = null;
    target.mTvSampleCompleteDate = null;
    target.mTvFinalModify = null;
    target.mTvCheckFinalModifyDate = null;
    target.mTvCheckFinalModify = null;
    target.mTvCheckFinalModifyCompleteDate = null;
    target.mLlCheckFinalModify = null;
    target.mTvExpressDate = null;
    target.mTvExpressTime = null;
    target.mTvUrgentExpressDate = null;
    target.mTvUrgentExpressTime = null;
    target.mLlUrgentExpress = null;
    target.mLlOrderBody = null;
    target.mCompleteState = null;
    target.mLlFinalModifyAssess = null;
    target.mTvFinalModifyAssess = null;
  }
}
