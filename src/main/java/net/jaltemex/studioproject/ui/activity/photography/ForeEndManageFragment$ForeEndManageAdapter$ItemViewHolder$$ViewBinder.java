/*
 * Looks up each view of one order row in the item layout and stores it in the matching field of
 * the adapter's row holder, then nulls all of those fields on unbind. The holder's constructor
 * reaches bind through ButterKnife.bind with the row view as source, so every field is set before
 * the holder fills the row. Each lookup pairs an id with a field label, and ButterKnife uses that
 * label in the error it raises when a view is absent or has the wrong type.
 */
package net.jaltemex.studioproject.ui.activity.photography;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class ForeEndManageFragment$ForeEndManageAdapter$ItemViewHolder$$ViewBinder<T extends ForeEndManageFragment.ForeEndManageAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The lookups run in a fixed order, and the first id that is missing or of the wrong type
   * throws; the fields after it stay unset, so every id here must exist in the row layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries a view from find to cast.
    View view;
    // castView takes its target type from the field, so the tv_order_number view must be a
    // TextView or a subclass to fit mTvOrderNumber.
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
    // ll_phone_body and ll_order_body go into LinearLayout fields, so those layout ids must stay
    // LinearLayouts.
    view = finder.findRequiredView(source, R.id.ll_phone_body, "field 'mLlPhoneBody'");
    target.mLlPhoneBody = finder.castView(view, R.id.ll_phone_body, "field 'mLlPhoneBody'");
    view = finder.findRequiredView(source, R.id.tv_package, "field 'mTvPackage'");
    target.mTvPackage = finder.castView(view, R.id.tv_package, "field 'mTvPackage'");
    view = finder.findRequiredView(source, R.id.tv_photo_grade, "field 'mTvPhotoGrade'");
    target.mTvPhotoGrade = finder.castView(view, R.id.tv_photo_grade, "field 'mTvPhotoGrade'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.overdraft, "field 'mOverdraft'");
    target.mOverdraft = finder.castView(view, R.id.overdraft, "field 'mOverdraft'");
    view = finder.findRequiredView(source, R.id.tv_photoDate, "field 'mTvPhotoDate'");
    target.mTvPhotoDate = finder.castView(view, R.id.tv_photoDate, "field 'mTvPhotoDate'");
    view = finder.findRequiredView(source, R.id.tv_arrived_shop_date, "field 'mTvArrivedShopDate'");
    target.mTvArrivedShopDate = finder.castView(view, R.id.tv_arrived_shop_date, "field 'mTvArrivedShopDate'");
    view = finder.findRequiredView(source, R.id.tv_extra_photoDate, "field 'mTvExtraPhotoDate'");
    target.mTvExtraPhotoDate = finder.castView(view, R.id.tv_extra_photoDate, "field 'mTvExtraPhotoDate'");
    view = finder.findRequiredView(source, R.id.tv_woman_dress, "field 'mTvWomanDress'");
    target.mTvWomanDress = finder.castView(view, R.id.tv_woman_dress, "field 'mTvWomanDress'");
    view = finder.findRequiredView(source, R.id.tv_man_dress, "field 'mTvManDress'");
    target.mTvManDress = finder.castView(view, R.id.tv_man_dress, "field 'mTvManDress'");
    view = finder.findRequiredView(source, R.id.tv_photography, "field 'mTvPhotography'");
    target.mTvPhotography = finder.castView(view, R.id.tv_photography, "field 'mTvPhotography'");
    view = finder.findRequiredView(source, R.id.tv_makeup_artist, "field 'mTvMakeupArtist'");
    target.mTvMakeupArtist = finder.castView(view, R.id.tv_makeup_artist, "field 'mTvMakeupArtist'");
    view = finder.findRequiredView(source, R.id.tv_photography_assistant, "field 'mTvPhotographyAssistant'");
    target.mTvPhotographyAssistant = finder.castView(view, R.id.tv_photography_assistant, "field 'mTvPhotographyAssistant'");
    view = finder.findRequiredView(source, R.id.tv_makeup_artist_assistant, "field 'mTvMakeupArtistAssistant'");
    target.mTvMakeupArtistAssistant = finder.castView(view, R.id.tv_makeup_artist_assistant, "field 'mTvMakeupArtistAssistant'");
    view = finder.findRequiredView(source, R.id.tv_photography_mark, "field 'mTvPhotographyMark'");
    target.mTvPhotographyMark = finder.castView(view, R.id.tv_photography_mark, "field 'mTvPhotographyMark'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation'");
    target.mTvLocation = finder.castView(view, R.id.tv_location, "field 'mTvLocation'");
    view = finder.findRequiredView(source, R.id.ll_order_body, "field 'mLlOrderBody'");
    target.mLlOrderBody = finder.castView(view, R.id.ll_order_body, "field 'mLlOrderBody'");
    view = finder.findRequiredView(source, R.id.btn_call_phone, "field 'mBtnCallPhone'");
    target.mBtnCallPhone = finder.castView(view, R.id.btn_call_phone, "field 'mBtnCallPhone'");
    // Despite its tv_ id and name, mTvComplete is a Button field, so the view under tv_complete
    // must be a Button; a plain TextView there fails the cast.
    view = finder.findRequiredView(source, R.id.tv_complete, "field 'mTvComplete'");
    target.mTvComplete = finder.castView(view, R.id.tv_complete, "field 'mTvComplete'");
    // btn_mark and btn_call_phone are Button fields, and the holder attaches throttled click
    // streams to both after binding.
    view = finder.findRequiredView(source, R.id.btn_mark, "field 'mBtnMark'");
    target.mBtnMark = finder.castView(view, R.id.btn_mark, "field 'mBtnMark'");
    view = finder.findRequiredView(source, R.id.iv_photography, "field 'mIvPhotography'");
    target.mIvPhotography = finder.castView(view, R.id.iv_photography, "field 'mIvPhotography'");
    // The field name mIvmakeupArtist is matched exactly, including the lowercase m; renaming the
    // holder field means changing both this assignment and its line in unbind.
    view = finder.findRequiredView(source, R.id.iv_makeup_artist, "field 'mIvmakeupArtist'");
    target.mIvmakeupArtist = finder.castView(view, R.id.iv_makeup_artist, "field 'mIvmakeupArtist'");
    // btn_sheying fills mBtnSheYing, the button the holder wires to the strategy editor screen.
    view = finder.findRequiredView(source, R.id.btn_sheying, "field 'mBtnSheYing'");
    target.mBtnSheYing = finder.castView(view, R.id.btn_sheying, "field 'mBtnSheYing'");
    // The bare id ll fills mLl, the row section the holder hides on the two assistant lists.
    view = finder.findRequiredView(source, R.id.ll, "field 'mLl'");
    target.mLl = finder.castView(view, R.id.ll, "field 'mLl'");
    // Any new binding needs both a find-and-cast pair here and a matching null in unbind.
    view = finder.findRequiredView(source, R.id.tv_select_yang_time, "field 'mTvSelectYangTime'");
    target.mTvSelectYangTime = finder.castView(view, R.id.tv_select_yang_time, "field 'mTvSelectYangTime'");
    view = finder.findRequiredView(source, R.id.tv_select_yang_date, "field 'mTvSelectYangDate'");
    target.mTvSelectYangDate = finder.castView(view, R.id.tv_select_yang_date, "field 'mTvSelectYangDate'");
    // btn_choice_dress and btn_dress_match open the dress screens; the holder shows or hides the
    // first one according to the list response.
    view = finder.findRequiredView(source, R.id.btn_choice_dress, "field 'mBtnChoiceDress'");
    target.mBtnChoiceDress = finder.castView(view, R.id.btn_choice_dress, "field 'mBtnChoiceDress'");
    view = finder.findRequiredView(source, R.id.btn_dress_match, "field 'mBtnDressMatch'");
    target.mBtnDressMatch = finder.castView(view, R.id.btn_dress_match, "field 'mBtnDressMatch'");
  }

  /**
   * Nulls all thirty-four fields so the holder no longer references the row views; a field added
   * to bind must also be cleared here.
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
    target.mTvPhotoGrade = null;
    target.mTvPrice = null;
    target.mOverdraft = null;
    target.mTvPhotoDate = null;
    target.mTvArrivedShopDate = null;
    target.mTvExtraPhotoDate = null;
    target.mTvWomanDress = null;
    target.mTvManDress = null;
    target.mTvPhotography = null;
    target.mTvMakeupArtist = null;
    target.mTvPhotographyAssistant = null;
    target.mTvMakeupArtistAssistant = null;
    target.mTvPhotographyMark = null;
    target.mTvLocation = null;
    target.mLlOrderBody = null;
    target.mBtnCallPhone = null;
    target.mTvComplete = null;
    target.mBtnMark = null;
    target.mIvPhotography = null;
    target.mIvmakeupArtist = null;
    target.mBtnSheYing = null;
    target.mLl = null;
    target.mTvSelectYangTime = null;
    target.mTvSelectYangDate = null;
    target.mBtnChoiceDress = null;
    target.mBtnDressMatch = null;
  }
}
