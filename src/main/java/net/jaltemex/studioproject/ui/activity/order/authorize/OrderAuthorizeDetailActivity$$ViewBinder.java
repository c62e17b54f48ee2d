/*
 * Connects OrderAuthorizeDetailActivity's seventeen view fields to its layout. bind walks the ids
 * in order: the toolbar, the tv_order and tv_dress texts, three input-and-button pairs, five
 * action buttons, the log text, the remark container and the final button. It casts each view to
 * its field's type, and unbind nulls the same seventeen fields in the same order. Binding stops at
 * the first id that is missing or of the wrong type, and the fields after it stay unset.
 */
package net.jaltemex.studioproject.ui.activity.order.authorize;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

/**
 * Binds every view of activity_order_authorize_detail that the screen fills or listens to; all are required.
 */
public class OrderAuthorizeDetailActivity$$ViewBinder<T extends net.jaltemex.studioproject.ui.activity.order.authorize.OrderAuthorizeDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The toolbar field here is mToolbar, not toolbar as in the sub-screens' binders, and the
    // quoted description follows the field name.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_order, "field 'mTvOrder'");
    target.mTvOrder = finder.castView(view, R.id.tv_order, "field 'mTvOrder'");
    view = finder.findRequiredView(source, R.id.tv_dress, "field 'mTvDress'");
    target.mTvDress = finder.castView(view, R.id.tv_dress, "field 'mTvDress'");
    // From here, each of three inputs is followed by its button: et_photo_number with
    // btn_primary_photo, et_final_photo_number with btn_final_photo, and et_mark with btn_mark.
    view = finder.findRequiredView(source, R.id.et_photo_number, "field 'mEtPhotoNumber'");
    target.mEtPhotoNumber = finder.castView(view, R.id.et_photo_number, "field 'mEtPhotoNumber'");
    view = finder.findRequiredView(source, R.id.btn_primary_photo, "field 'mBtnPrimaryPhoto'");
    target.mBtnPrimaryPhoto = finder.castView(view, R.id.btn_primary_photo, "field 'mBtnPrimaryPhoto'");
    view = finder.findRequiredView(source, R.id.et_final_photo_number, "field 'mEtFinalPhotoNumber'");
    target.mEtFinalPhotoNumber = finder.castView(view, R.id.et_final_photo_number, "field 'mEtFinalPhotoNumber'");
    view = finder.findRequiredView(source, R.id.btn_final_photo, "field 'mBtnFinalPhoto'");
    target.mBtnFinalPhoto = finder.castView(view, R.id.btn_final_photo, "field 'mBtnFinalPhoto'");
    view = finder.findRequiredView(source, R.id.et_mark, "field 'mEtMark'");
    target.mEtMark = finder.castView(view, R.id.et_mark, "field 'mEtMark'");
    view = finder.findRequiredView(source, R.id.btn_mark, "field 'mBtnMark'");
    target.mBtnMark = finder.castView(view, R.id.btn_mark, "field 'mBtnMark'");
    // The five action buttons come next; binding only stores them and attaches no listeners.
    view = finder.findRequiredView(source, R.id.btn_good, "field 'mBtnGood'");
    target.mBtnGood = finder.castView(view, R.id.btn_good, "field 'mBtnGood'");
    view = finder.findRequiredView(source, R.id.btn_in_place, "field 'mBtnInPlace'");
    target.mBtnInPlace = finder.castView(view, R.id.btn_in_place, "field 'mBtnInPlace'");
    view = finder.findRequiredView(source, R.id.btn_out_place, "field 'mBtnOutPlace'");
    target.mBtnOutPlace = finder.castView(view, R.id.btn_out_place, "field 'mBtnOutPlace'");
    view = finder.findRequiredView(source, R.id.btn_dress, "field 'mBtnDress'");
    target.mBtnDress = finder.castView(view, R.id.btn_dress, "field 'mBtnDress'");
    view = finder.findRequiredView(source, R.id.btn_price, "field 'mBtnPrice'");
    target.mBtnPrice = finder.castView(view, R.id.btn_price, "field 'mBtnPrice'");
    view = finder.findRequiredView(source, R.id.tv_authorize_log, "field 'mTvAuthorizeLog'");
    target.mTvAuthorizeLog = finder.castView(view, R.id.tv_authorize_log, "field 'mTvAuthorizeLog'");
    // castView returns a generic type, so the type for cll_remark comes from mCllRemark's
    // declaration, and the view at that id must be of that type.
    view = finder.findRequiredView(source, R.id.cll_remark, "field 'mCllRemark'");
    target.mCllRemark = finder.castView(view, R.id.cll_remark, "field 'mCllRemark'");
    view = finder.findRequiredView(source, R.id.btn_over, "field 'mBtnOver'");
    target.mBtnOver = finder.castView(view, R.id.btn_over, "field 'mBtnOver'");
  }

  /**
   * Clears every field that bind set, so the activity keeps no reference to the old view tree
   * after unbinding. Calling it on an unbound target only reassigns nulls.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mTvOrder = null;
    target.mTvDress = null;
    target.mEtPhotoNumber = null;
    target.mBtnPrimaryPhoto = null;
    target.mEtFinalPhotoNumber = null;
    target.mBtnFinalPhoto = null;
    target.mEtMark = null;
    target.mBtnMark = null;
    target.mBtnGood = null;
    target.mBtnInPlace = null;
    target.mBtnOutPlace = null;
    target.mBtnDress = null;
    target.mBtnPrice = null;
    target.mTvAuthorizeLog = null;
    target.mCllRemark = null;
    target.mBtnOver = null;
  }
}
