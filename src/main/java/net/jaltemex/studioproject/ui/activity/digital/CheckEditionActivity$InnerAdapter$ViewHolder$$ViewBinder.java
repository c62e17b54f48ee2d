/*
 * Fills the thirty view fields of one check-edition list row from that row's view: order number
 * and state, bride and groom with their phones, package and prices, staff names, the photo,
 * sample, check-edition and express dates, the container layouts and the completion button. Each
 * field is found by id, cast to its declared type and assigned in order, and unbind nulls all
 * thirty again. The ViewHolder constructor calls ButterKnife.bind(this, view), so every field is
 * set before bindPosition writes into it.
 */
package net.jaltemex.studioproject.ui.activity.digital;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class CheckEditionActivity$InnerAdapter$ViewHolder$$ViewBinder<T extends net.jaltemex.studioproject.ui.activity.digital.CheckEditionActivity.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row's root view. A missing id throws with the quoted field name, so every id
   * listed here must exist in the row layout. The cast also fails when the view's class does not
   * match the field, for example if complete_state is not a Button.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
    target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_order_state, "field 'mTvOrderState'");
    target.mTvOrderState = finder.castView(view, R.id.tv_order_state, "field 'mTvOrderState'");
    view = finder.findRequiredView(source, R.id.tv_bride, "field 'mTvBride'");
    target.mTvBride = finder.castView(view, R.id.tv_bride, "field 'mTvBride'");
    // tv_bride_phone and tv_groom_phone get a call icon and a click handler in bindPosition, and
    // at most one of the two is callable in any row.
    view = finder.findRequiredView(source, R.id.tv_bride_phone, "field 'mTvBridePhone'");
    target.mTvBridePhone = finder.castView(view, R.id.tv_bride_phone, "field 'mTvBridePhone'");
    view = finder.findRequiredView(source, R.id.tv_groom, "field 'mTvGroom'");
    target.mTvGroom = finder.castView(view, R.id.tv_groom, "field 'mTvGroom'");
    view = finder.findRequiredView(source, R.id.tv_groom_phone, "field 'mTvGroomPhone'");
    target.mTvGroomPhone = finder.castView(view, R.id.tv_groom_phone, "field 'mTvGroomPhone'");
    // The container ids (ll_phone_body, ll_check_edition, ll_urgent_express, ll_order_body) are
    // cast to LinearLayout, so each must be a LinearLayout or a subclass of it in the row layout.
    view = finder.findRequiredView(source, R.id.ll_phone_body, "field 'mLlPhoneBody'");
    target.mLlPhoneBody = finder.castView(view, R.id.ll_phone_body, "field 'mLlPhoneBody'");
    view = finder.findRequiredView(source, R.id.tv_package, "field 'mTvPackage'");
    target.mTvPackage = finder.castView(view, R.id.tv_package, "field 'mTvPackage'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    // extra_overdraft_price is given empty text by bindPosition when the order has no second-sale
    // debt, instead of showing a label with no value after it.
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
    // tv_photo_date2 is filled only when a second photo date exists; otherwise its text is empty.
    view = finder.findRequiredView(source, R.id.tv_photo_date2, "field 'mTvPhotoDate2'");
    target.mTvPhotoDate2 = finder.castView(view, R.id.tv_photo_date2, "field 'mTvPhotoDate2'");
    view = finder.findRequiredView(source, R.id.tv_design, "field 'mTvDesign'");
    target.mTvDesign = finder.castView(view, R.id.tv_design, "field 'mTvDesign'");
    view = finder.findRequiredView(source, R.id.tv_sample, "field 'mTvSample'");
    target.mTvSample = finder.castView(view, R.id.tv_sample, "field 'mTvSample'");
    view = finder.findRequiredView(source, R.id.tv_sample_date, "field 'mTvSampleDate'");
    target.mTvSampleDate = finder.castView(view, R.id.tv_sample_date, "field 'mTvSampleDate'");
    view = finder.findRequiredView(source, R.id.tv_sample_complete_date, "field 'mTvSampleCompleteDate'");
    target.mTvSampleCompleteDate = finder.castView(view, R.id.tv_sample_complete_date, "field 'mTvSampleCompleteDate'");
    view = finder.findRequiredView(source, R.id.tv_check_edition_date, "field 'mTvCheckEditionDate'");
    target.mTvCheckEditionDate = finder.castView(view, R.id.tv_check_edition_date, "field 'mTvCheckEditionDate'");
    view = finder.findRequiredView(source, R.id.tv_check_edition, "field 'mTvCheckEdition'");
    target.mTvCheckEdition = finder.castView(view, R.id.tv_check_edition, "field 'mTvCheckEdition'");
    view = finder.findRequiredView(source, R.id.tv_check_edition_complete_date, "field 'mTvCheckEditionCompleteDate'");
    target.mTvCheckEditionCompleteDate = finder.castView(view, R.id.tv_check_edition_complete_date, "field 'mTvCheckEditionCompleteDate'");
    // ll_check_edition is set to GONE in bindPosition until the order has a check-edition finish
    // time.
    view = finder.findRequiredView(source, R.id.ll_check_edition, "field 'mLlCheckEdition'");
    target.mLlCheckEdition = finder.castView(view, R.id.ll_check_edition, "field 'mLlCheckEdition'");
    view = finder.findRequiredView(source, R.id.tv_express_date, "field 'mTvExpressDate'");
    target.mTvExpressDate = finder.castView(view, R.id.tv_express_date, "field 'mTvExpressDate'");
    view = finder.findRequiredView(source, R.id.tv_express_time, "field 'mTvExpressTime'");
    target.mTvExpressTime = finder.castView(view, R.id.tv_express_time, "field 'mTvExpressTime'");
    view = finder.findRequiredView(source, R.id.tv_urgent_express_date, "field 'mTvUrgentExpressDate'");
    target.mTvUrgentExpressDate = finder.castView(view, R.id.tv_urgent_express_date, "field 'mTvUrgentExpressDate'");
    view = finder.findRequiredView(source, R.id.tv_urgent_express_time, "field 'mTvUrgentExpressTime'");
    target.mTvUrgentExpressTime = finder.castView(view, R.id.tv_urgent_express_time, "field 'mTvUrgentExpressTime'");
    // ll_urgent_express is visible only when the order has an urgent date.
    view = finder.findRequiredView(source, R.id.ll_urgent_express, "field 'mLlUrgentExpress'");
    target.mLlUrgentExpress = finder.castView(view, R.id.ll_urgent_express, "field 'mLlUrgentExpress'");
    // ll_order_body receives the tap that opens the order detail screen for the row.
    view = finder.findRequiredView(source, R.id.ll_order_body, "field 'mLlOrderBody'");
    target.mLlOrderBody = finder.castView(view, R.id.ll_order_body, "field 'mLlOrderBody'");
    // complete_state is the Button whose text, colours and enabled state switch between the
    // unfinished and finished look in bindPosition.
    view = finder.findRequiredView(source, R.id.complete_state, "field 'mCompleteState'");
    target.mCompleteState = finder.castView(view, R.id.complete_state, "field 'mCompleteState'");
  }

  /**
   * Releases all thirty references so a discarded row no longer reaches its views through the
   * holder.
   */
  @Override public void unbind(T target) {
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
    target.mTvDesign = null;
    target.mTvSample = null;
    target.mTvSampleDate = null;
    target.mTvSampleCompleteDate = null;
    target.mTvCheckEditionDate = null;
    target.mTvCheckEdition = null;
    target.mTvCheckEditionCompleteDate = null;
    target.mLlCheckEdition = null;
    target.mTvExpressDate = null;
    target.mTvExpressTime = null;
    target.mTvUrgentExpressDate = null;
    target.mTvUrgentExpressTime = null;
    target.mLlUrgentExpress = null;
    target.mLlOrderBody = null;
    target.mCompleteState = null;
  }
}
