/*
 * Binds each of the 22 views in one quality list row to the matching field of ItemViewHolder, and
 * clears them again in unbind. Every lookup is required, so a row layout that lacks one of these
 * ids fails when the row is bound instead of leaving a field null. Most targets are cast to
 * TextView. ll_order_body is cast to LinearLayout, and tv_extra_name, mark and btn_sheying are
 * cast to Button, so the layout must declare matching widget types for these casts to succeed. No
 * click listeners are set here; the row's clicks are wired in bindPosition.
 */
package net.jaltemex.studioproject.ui.activity.digital;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class QcActivity$QualityAdapter$ItemViewHolder$$ViewBinder<T extends net.jaltemex.studioproject.ui.activity.digital.QcActivity.QualityAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
    target.mTvOrderNumber = (TextView) finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_order_state, "field 'mTvOrderState'");
    target.mTvOrderState = (TextView) finder.castView(view, R.id.tv_order_state, "field 'mTvOrderState'");
    view = finder.findRequiredView(source, R.id.tv_bride, "field 'mTvBride'");
    target.mTvBride = (TextView) finder.castView(view, R.id.tv_bride, "field 'mTvBride'");
    view = finder.findRequiredView(source, R.id.tv_groom, "field 'mTvGroom'");
    target.mTvGroom = (TextView) finder.castView(view, R.id.tv_groom, "field 'mTvGroom'");
    view = finder.findRequiredView(source, R.id.tv_package, "field 'mTvPackage'");
    target.mTvPackage = (TextView) finder.castView(view, R.id.tv_package, "field 'mTvPackage'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.tv_photo_date, "field 'mTvPhotoDate'");
    target.mTvPhotoDate = (TextView) finder.castView(view, R.id.tv_photo_date, "field 'mTvPhotoDate'");
    view = finder.findRequiredView(source, R.id.tv_rephotograph_date, "field 'mTvRephotographDate'");
    target.mTvRephotographDate = (TextView) finder.castView(view, R.id.tv_rephotograph_date, "field 'mTvRephotographDate'");
    view = finder.findRequiredView(source, R.id.tv_photography, "field 'mTvPhotography'");
    target.mTvPhotography = (TextView) finder.castView(view, R.id.tv_photography, "field 'mTvPhotography'");
    view = finder.findRequiredView(source, R.id.tv_makeup_artist_extra, "field 'mTvMakeupArtistExtra'");
    target.mTvMakeupArtistExtra = (TextView) finder.castView(view, R.id.tv_makeup_artist_extra, "field 'mTvMakeupArtistExtra'");
    view = finder.findRequiredView(source, R.id.tv_early_repair, "field 'mTvEarlyRepair'");
    target.mTvEarlyRepair = (TextView) finder.castView(view, R.id.tv_early_repair, "field 'mTvEarlyRepair'");
    view = finder.findRequiredView(source, R.id.tv_final_repair, "field 'mTvFinalRepair'");
    target.mTvFinalRepair = (TextView) finder.castView(view, R.id.tv_final_repair, "field 'mTvFinalRepair'");
    view = finder.findRequiredView(source, R.id.tv_sample_group, "field 'mTvSampleGroup'");
    target.mTvSampleGroup = (TextView) finder.castView(view, R.id.tv_sample_group, "field 'mTvSampleGroup'");
    view = finder.findRequiredView(source, R.id.tv_sample, "field 'mTvSample'");
    target.mTvSample = (TextView) finder.castView(view, R.id.tv_sample, "field 'mTvSample'");
    view = finder.findRequiredView(source, R.id.tv_select_sample, "field 'mTvSelectSample'");
    target.mTvSelectSample = (TextView) finder.castView(view, R.id.tv_select_sample, "field 'mTvSelectSample'");
    view = finder.findRequiredView(source, R.id.tv_select_time, "field 'mTvSelectTime'");
    target.mTvSelectTime = (TextView) finder.castView(view, R.id.tv_select_time, "field 'mTvSelectTime'");
    view = finder.findRequiredView(source, R.id.tv_quality, "field 'mTvQuality'");
    target.mTvQuality = (TextView) finder.castView(view, R.id.tv_quality, "field 'mTvQuality'");
    view = finder.findRequiredView(source, R.id.tv_quality_completeDate, "field 'mTvQualityCompleteDate'");
    target.mTvQualityCompleteDate = (TextView) finder.castView(view, R.id.tv_quality_completeDate, "field 'mTvQualityCompleteDate'");
    // The row body is bound as a LinearLayout and serves as the tap target that opens order
    // details.
    view = finder.findRequiredView(source, R.id.ll_order_body, "field 'mLlOrderBody'");
    target.mLlOrderBody = (LinearLayout) finder.castView(view, R.id.ll_order_body, "field 'mLlOrderBody'");
    // tv_extra_name is cast to Button despite its tv_ prefix, so changing that widget to a plain
    // TextView in the layout would break this cast.
    view = finder.findRequiredView(source, R.id.tv_extra_name, "field 'mTvExtraName'");
    target.mTvExtraName = (Button) finder.castView(view, R.id.tv_extra_name, "field 'mTvExtraName'");
    view = finder.findRequiredView(source, R.id.mark, "field 'mMark'");
    target.mMark = (Button) finder.castView(view, R.id.mark, "field 'mMark'");
    // btn_sheying and mark get their click handling in bindPosition rather than here, because each
    // click needs the order id of that row.
    view = finder.findRequiredView(source, R.id.btn_sheying, "field 'mBtnSheYing'");
    target.mBtnSheYing = (Button) finder.castView(view, R.id.btn_sheying, "field 'mBtnSheYing'");
  }

  /**
   * Clears all 22 fields bound above. Any field added to bind needs a matching line here so the
   * holder stops referencing its view.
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
    target.mTvMakeupArtistExtra = null;
    target.mTvEarlyRepair = null;
    target.mTvFinalRepair = null;
    target.mTvSampleGroup = null;
    target.mTvSample = null;
    target.mTvSelectSample = null;
    target.mTvSelectTime = null;
    target.mTvQuality = null;
    target.mTvQualityCompleteDate = null;
    target.mLlOrderBody = null;
    target.mTvExtraName = null;
    target.mMark = null;
    target.mBtnSheYing = null;
  }
}
