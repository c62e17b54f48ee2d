/*
 * Wires one list row's views into the ItemViewHolder fields and lets them go again. bind resolves
 * 29 ids against the row view passed as source and casts each result to its field's declared type.
 * These cover the order summary text, the staff and completion-date lines, the clickable body
 * layout and the action buttons. unbind sets the same 29 fields to null. The holder's constructor
 * calls ButterKnife.bind, so the fields are filled before bindPosition writes into them.
 */
package net.jaltemex.studioproject.ui.activity.photography;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

/**
 * Typed on ItemViewHolder so bind and unbind can assign the holder's package-private fields
 * directly from the same package.
 */
public class PhotographySchemeActivity$InnerAdapter$ItemViewHolder$$ViewBinder<T extends PhotographySchemeActivity.InnerAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row view inflated by onCreateViewHolder. One local view is reused for each
   * lookup-then-cast pair, and a missing id stops binding at that point with an error naming the
   * quoted field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Order header fields come first: number and state, then the two names, package, grade, price
    // and the overdraft text, which bindPosition fills with labelled values.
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
    view = finder.findRequiredView(source, R.id.tv_grade, "field 'mTvGrade'");
    target.mTvGrade = finder.castView(view, R.id.tv_grade, "field 'mTvGrade'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.overdraft, "field 'mOverdraft'");
    target.mOverdraft = finder.castView(view, R.id.overdraft, "field 'mOverdraft'");
    // Date fields and the staff/completion-date pairs follow; each staff line has a matching
    // completeDate view that bindPosition prefixes with the same completion label.
    view = finder.findRequiredView(source, R.id.tv_photo_date, "field 'mTvPhotoDate'");
    target.mTvPhotoDate = finder.castView(view, R.id.tv_photo_date, "field 'mTvPhotoDate'");
    view = finder.findRequiredView(source, R.id.tv_arrived_shop_date, "field 'mTvArrivedShopDate'");
    target.mTvArrivedShopDate = finder.castView(view, R.id.tv_arrived_shop_date, "field 'mTvArrivedShopDate'");
    view = finder.findRequiredView(source, R.id.tv_photography, "field 'mTvPhotography'");
    target.mTvPhotography = finder.castView(view, R.id.tv_photography, "field 'mTvPhotography'");
    view = finder.findRequiredView(source, R.id.tv_photography_completeDate, "field 'mTvPhotographyCompleteDate'");
    target.mTvPhotographyCompleteDate = finder.castView(view, R.id.tv_photography_completeDate, "field 'mTvPhotographyCompleteDate'");
    view = finder.findRequiredView(source, R.id.tv_photography_assistant, "field 'mTvPhotographyAssistant'");
    target.mTvPhotographyAssistant = finder.castView(view, R.id.tv_photography_assistant, "field 'mTvPhotographyAssistant'");
    view = finder.findRequiredView(source, R.id.tv_photography_assistant_completeDate, "field 'mTvPhotographyAssistantCompleteDate'");
    target.mTvPhotographyAssistantCompleteDate = finder.castView(view, R.id.tv_photography_assistant_completeDate, "field 'mTvPhotographyAssistantCompleteDate'");
    view = finder.findRequiredView(source, R.id.tv_makeup_artist, "field 'mTvMakeupArtist'");
    target.mTvMakeupArtist = finder.castView(view, R.id.tv_makeup_artist, "field 'mTvMakeupArtist'");
    view = finder.findRequiredView(source, R.id.tv_makeup_artist_completeDate, "field 'mTvMakeupArtistCompleteDate'");
    target.mTvMakeupArtistCompleteDate = finder.castView(view, R.id.tv_makeup_artist_completeDate, "field 'mTvMakeupArtistCompleteDate'");
    view = finder.findRequiredView(source, R.id.tv_makeup_artist_assistant, "field 'mTvMakeupArtistAssistant'");
    target.mTvMakeupArtistAssistant = finder.castView(view, R.id.tv_makeup_artist_assistant, "field 'mTvMakeupArtistAssistant'");
    view = finder.findRequiredView(source, R.id.tv_makeup_artist_assistant_completeDate, "field 'mTvMakeupArtistAssistantCompleteDate'");
    target.mTvMakeupArtistAssistantCompleteDate = finder.castView(view, R.id.tv_makeup_artist_assistant_completeDate, "field 'mTvMakeupArtistAssistantCompleteDate'");
    view = finder.findRequiredView(source, R.id.tv_extra_photography, "field 'mTvExtraPhotography'");
    target.mTvExtraPhotography = finder.castView(view, R.id.tv_extra_photography, "field 'mTvExtraPhotography'");
    view = finder.findRequiredView(source, R.id.tv_extra_makeup_artist, "field 'mTvExtraMakeupArtist'");
    target.mTvExtraMakeupArtist = finder.castView(view, R.id.tv_extra_makeup_artist, "field 'mTvExtraMakeupArtist'");
    view = finder.findRequiredView(source, R.id.tv_dispatcher, "field 'mTvDispatcher'");
    target.mTvDispatcher = finder.castView(view, R.id.tv_dispatcher, "field 'mTvDispatcher'");
    view = finder.findRequiredView(source, R.id.tv_dispatcher_completeDate, "field 'mTvDispatcherCompleteDate'");
    target.mTvDispatcherCompleteDate = finder.castView(view, R.id.tv_dispatcher_completeDate, "field 'mTvDispatcherCompleteDate'");
    view = finder.findRequiredView(source, R.id.tv_mark, "field 'mTvMark'");
    target.mTvMark = finder.castView(view, R.id.tv_mark, "field 'mTvMark'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation'");
    target.mTvLocation = finder.castView(view, R.id.tv_location, "field 'mTvLocation'");
    // ll_order_body is cast to LinearLayout; it is the clickable body that opens the order
    // details.
    view = finder.findRequiredView(source, R.id.ll_order_body, "field 'mLlOrderBody'");
    target.mLlOrderBody = finder.castView(view, R.id.ll_order_body, "field 'mLlOrderBody'");
    // tv_shooting_complete and tv_remark are cast to Button, matching the fields' declared types
    // whatever their names suggest; a layout using another widget type for these ids would fail in
    // castView.
    view = finder.findRequiredView(source, R.id.tv_shooting_complete, "field 'mTvShootingComplete'");
    target.mTvShootingComplete = finder.castView(view, R.id.tv_shooting_complete, "field 'mTvShootingComplete'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'");
    target.mTvRemark = finder.castView(view, R.id.tv_remark, "field 'mTvRemark'");
    // tvXuPai keeps its own spelling; the quoted text only labels the field in error messages.
    view = finder.findRequiredView(source, R.id.tv_xupai, "field 'tvXuPai'");
    target.tvXuPai = finder.castView(view, R.id.tv_xupai, "field 'tvXuPai'");
    // btn_shoot is the shooting-start toggle whose click listener bindPosition sets.
    view = finder.findRequiredView(source, R.id.btn_shoot, "field 'mBtnShoot'");
    target.mBtnShoot = finder.castView(view, R.id.btn_shoot, "field 'mBtnShoot'");
  }

  /**
   * Clearing every reference lets a discarded holder release its row views; none of these fields
   * may be touched afterwards until bind runs again.
   */
  @Override public void unbind(T target) {
    target.mTvOrderNumber = null;
    target.mTvOrderState = null;
    target.mTvBride = null;
    target.mTvGroom = null;
    target.mTvPackage = null;
    target.mTvGrade = null;
    target.mTvPrice = null;
    target.mOverdraft = null;
    target.mTvPhotoDate = null;
    target.mTvArrivedShopDate = null;
    target.mTvPhotography = null;
    target.mTvPhotographyCompleteDate = null;
    target.mTvPhotographyAssistant = null;
    target.mTvPhotographyAssistantCompleteDate = null;
    target.mTvMakeupArtist = null;
    target.mTvMakeupArtistCompleteDate = null;
    target.mTvMakeupArtistAssistant = null;
    target.mTvMakeupArtistAssistantCompleteDate = null;
    target.mTvExtraPhotography = null;
    target.mTvExtraMakeupArtist = null;
    target.mTvDispatcher = null;
    target.mTvDispatcherCompleteDate = null;
    target.mTvMark = null;
    target.mTvLocation = null;
    target.mLlOrderBody = null;
    target.mTvShootingComplete = null;
    target.mTvRemark = null;
    target.tvXuPai = null;
    target.mBtnShoot = null;
  }
}
