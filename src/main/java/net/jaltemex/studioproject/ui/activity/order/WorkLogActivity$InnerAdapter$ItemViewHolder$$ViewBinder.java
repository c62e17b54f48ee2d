/*
 * Connects the views of one row in WorkLogActivity's order list to an ItemViewHolder. bind finds
 * each of eighteen required views by ID within source, casts it to the field's declared type and
 * stores it, and unbind clears the same fields. ItemViewHolder calls ButterKnife.bind from its
 * constructor with the row view as source. Lookups are therefore scoped to that one row, and each
 * recycled holder keeps the views it was built with.
 */
package net.jaltemex.studioproject.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

/**
 * ButterKnife finds this binder through the holder's full nested class name. Moving ItemViewHolder
 * out of InnerAdapter, or out of the activity, changes the binder name it looks for.
 */
public class WorkLogActivity$InnerAdapter$ItemViewHolder$$ViewBinder<T extends WorkLogActivity.InnerAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails fast, naming the field, if the row layout lacks the ID or the view has
   * another class. For example, progress_query and mark must be Buttons in the layout, and the
   * three ll_ IDs must be LinearLayouts.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    view = finder.findRequiredView(source, R.id.ll_phone_body, "field 'mLlPhoneBody'");
    target.mLlPhoneBody = finder.castView(view, R.id.ll_phone_body, "field 'mLlPhoneBody'");
    view = finder.findRequiredView(source, R.id.tv_package, "field 'mTvPackage'");
    target.mTvPackage = finder.castView(view, R.id.tv_package, "field 'mTvPackage'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.tv_reserve_date, "field 'mTvReserveDate'");
    target.mTvReserveDate = finder.castView(view, R.id.tv_reserve_date, "field 'mTvReserveDate'");
    view = finder.findRequiredView(source, R.id.tv_photo_date, "field 'mTvPhotoDate'");
    target.mTvPhotoDate = finder.castView(view, R.id.tv_photo_date, "field 'mTvPhotoDate'");
    view = finder.findRequiredView(source, R.id.tv_sample_date, "field 'mTvSampleDate'");
    target.mTvSampleDate = finder.castView(view, R.id.tv_sample_date, "field 'mTvSampleDate'");
    view = finder.findRequiredView(source, R.id.tv_express_date, "field 'mTvExpressDate'");
    target.mTvExpressDate = finder.castView(view, R.id.tv_express_date, "field 'mTvExpressDate'");
    view = finder.findRequiredView(source, R.id.ll_order_body, "field 'mLlOrderBody'");
    target.mLlOrderBody = finder.castView(view, R.id.ll_order_body, "field 'mLlOrderBody'");
    view = finder.findRequiredView(source, R.id.progress_query, "field 'mProgressQuery'");
    target.mProgressQuery = finder.castView(view, R.id.progress_query, "field 'mProgressQuery'");
    view = finder.findRequiredView(source, R.id.mark, "field 'mMark'");
    target.mMark = finder.castView(view, R.id.mark, "field 'mMark'");
    // Both tv_gonglue and its container ll_gonglue are bound because bindPosition shows and hides
    // them together.
    view = finder.findRequiredView(source, R.id.tv_gonglue, "field 'mTvGongLue'");
    target.mTvGongLue = finder.castView(view, R.id.tv_gonglue, "field 'mTvGongLue'");
    view = finder.findRequiredView(source, R.id.ll_gonglue, "field 'mLlGongLue'");
    target.mLlGongLue = finder.castView(view, R.id.ll_gonglue, "field 'mLlGongLue'");
  }

  /**
   * Nulls all eighteen fields set in bind, in the same order. Keep the two lists matched when a
   * field is added or removed.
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
    target.mTvReserveDate = null;
    target.mTvPhotoDate = null;
    target.mTvSampleDate = null;
    target.mTvExpressDate = null;
    target.mLlOrderBody = null;
    target.mProgressQuery = null;
    target.mMark = null;
    target.mTvGongLue = null;
    target.mLlGongLue = null;
  }
}
