/*
 * Attaches the twenty-nine views of one department order row to an ItemViewHolder, and detaches
 * them again. The holder's constructor calls ButterKnife.bind(this, view), which reaches bind with
 * the inflated row as source. Each view is found by id with findRequiredView and converted to its
 * field's type by castView. Every id must therefore exist in the row layout, or binding fails and
 * names the field. unbind nulls each of those fields.
 */
package net.jaltemex.studioproject.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

/**
 * The type bound ties this binder to the nested holder class, whose fields have no access
 * modifier, so the direct assignments below depend on them staying visible within the package.
 */
public class DepartmentOrderActivity$InnerAdapter$ItemViewHolder$$ViewBinder<T extends DepartmentOrderActivity.InnerAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Here source is the row's root View rather than an activity, so every lookup is limited to that
   * one inflated row.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair below first locates the view, then casts and stores it; the shared local view is
    // reused between pairs.
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
    target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
    // The description string follows the field name rather than the id, so a failure message
    // points at the Java field.
    view = finder.findRequiredView(source, R.id.tv_order_state, "field 'mTvOrderSate'");
    target.mTvOrderSate = finder.castView(view, R.id.tv_order_state, "field 'mTvOrderSate'");
    view = finder.findRequiredView(source, R.id.tv_bride, "field 'mTvBride'");
    target.mTvBride = finder.castView(view, R.id.tv_bride, "field 'mTvBride'");
    view = finder.findRequiredView(source, R.id.tv_bride_phone, "field 'mTvBridePhone'");
    target.mTvBridePhone = finder.castView(view, R.id.tv_bride_phone, "field 'mTvBridePhone'");
    view = finder.findRequiredView(source, R.id.tv_groom, "field 'mTvGroom'");
    target.mTvGroom = finder.castView(view, R.id.tv_groom, "field 'mTvGroom'");
    view = finder.findRequiredView(source, R.id.tv_groom_phone, "field 'mTvGroomPhone'");
    target.mTvGroomPhone = finder.castView(view, R.id.tv_groom_phone, "field 'mTvGroomPhone'");
    // castView returns whatever type the target field declares, so a mismatch between the layout
    // widget and the field type shows up as a cast failure at bind time.
    view = finder.findRequiredView(source, R.id.ll_phone_body, "field 'mLlPhoneBody'");
    target.mLlPhoneBody = finder.castView(view, R.id.ll_phone_body, "field 'mLlPhoneBody'");
    view = finder.findRequiredView(source, R.id.tv_package, "field 'mTvPackage'");
    target.mTvPackage = finder.castView(view, R.id.tv_package, "field 'mTvPackage'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.tv_arrearage, "field 'mTvArrearage'");
    target.mTvArrearage = finder.castView(view, R.id.tv_arrearage, "field 'mTvArrearage'");
    view = finder.findRequiredView(source, R.id.tv_invite, "field 'mTvInvite'");
    target.mTvInvite = finder.castView(view, R.id.tv_invite, "field 'mTvInvite'");
    view = finder.findRequiredView(source, R.id.tv_reserve, "field 'mTvReserve'");
    target.mTvReserve = finder.castView(view, R.id.tv_reserve, "field 'mTvReserve'");
    view = finder.findRequiredView(source, R.id.tv_service, "field 'mTvService'");
    target.mTvService = finder.castView(view, R.id.tv_service, "field 'mTvService'");
    view = finder.findRequiredView(source, R.id.tv_reserve_date, "field 'mTvReserveDate'");
    target.mTvReserveDate = finder.castView(view, R.id.tv_reserve_date, "field 'mTvReserveDate'");
    view = finder.findRequiredView(source, R.id.tv_photo_date, "field 'mTvPhotoDate'");
    target.mTvPhotoDate = finder.castView(view, R.id.tv_photo_date, "field 'mTvPhotoDate'");
    view = finder.findRequiredView(source, R.id.tv_arrived_shop_date, "field 'mTvArrivedShopDate'");
    target.mTvArrivedShopDate = finder.castView(view, R.id.tv_arrived_shop_date, "field 'mTvArrivedShopDate'");
    view = finder.findRequiredView(source, R.id.tv_photo_date2, "field 'mTvPhotoDate2'");
    target.mTvPhotoDate2 = finder.castView(view, R.id.tv_photo_date2, "field 'mTvPhotoDate2'");
    view = finder.findRequiredView(source, R.id.tv_sample_date, "field 'mTvSampleDate'");
    target.mTvSampleDate = finder.castView(view, R.id.tv_sample_date, "field 'mTvSampleDate'");
    view = finder.findRequiredView(source, R.id.tv_sample_time, "field 'mTvSampleTime'");
    target.mTvSampleTime = finder.castView(view, R.id.tv_sample_time, "field 'mTvSampleTime'");
    view = finder.findRequiredView(source, R.id.tv_express_date, "field 'mTvExpressDate'");
    target.mTvExpressDate = finder.castView(view, R.id.tv_express_date, "field 'mTvExpressDate'");
    view = finder.findRequiredView(source, R.id.tv_express_time, "field 'mTvExpressTime'");
    target.mTvExpressTime = finder.castView(view, R.id.tv_express_time, "field 'mTvExpressTime'");
    view = finder.findRequiredView(source, R.id.tv_urgent_express_date, "field 'mTvUrgentExpressDate'");
    target.mTvUrgentExpressDate = finder.castView(view, R.id.tv_urgent_express_date, "field 'mTvUrgentExpressDate'");
    view = finder.findRequiredView(source, R.id.tv_urgent_express_time, "field 'mTvUrgentExpressTime'");
    target.mTvUrgentExpressTime = finder.castView(view, R.id.tv_urgent_express_time, "field 'mTvUrgentExpressTime'");
    // The urgent-express container is bound apart from its two text views so the adapter can hide
    // the whole group at once.
    view = finder.findRequiredView(source, R.id.ll_urgent_express, "field 'mLlUrgentExpress'");
    target.mLlUrgentExpress = finder.castView(view, R.id.ll_urgent_express, "field 'mLlUrgentExpress'");
    // ll_order_body is the row area that opens the order details when tapped.
    view = finder.findRequiredView(source, R.id.ll_order_body, "field 'mLlOrderBody'");
    target.mLlOrderBody = finder.castView(view, R.id.ll_order_body, "field 'mLlOrderBody'");
    // progress_query and mark are bound as Buttons, matching their field types in the holder; the
    // adapter attaches click handling to them on each bind.
    view = finder.findRequiredView(source, R.id.progress_query, "field 'mProgressQuery'");
    target.mProgressQuery = finder.castView(view, R.id.progress_query, "field 'mProgressQuery'");
    view = finder.findRequiredView(source, R.id.mark, "field 'mMark'");
    target.mMark = finder.castView(view, R.id.mark, "field 'mMark'");
    // tv_gonglue and ll_gonglue are a text view and its container, which the adapter shows or
    // hides together.
    view = finder.findRequiredView(source, R.id.tv_gonglue, "field 'mTvGongLue'");
    target.mTvGongLue = finder.castView(view, R.id.tv_gonglue, "field 'mTvGongLue'");
    view = finder.findRequiredView(source, R.id.ll_gonglue, "field 'mLlGongLue'");
    target.mLlGongLue = finder.castView(view, R.id.ll_gonglue, "field 'mLlGongLue'");
  }

  /**
   * Nulls every field that bind sets, in the same order, so the holder stops referencing its row
   * views; a field added to bind needs its counterpart here.
   */
  @Override public void unbind(T target) {
    target.mTvOrderNumber = null;
    target.mTvOrderSate = null;
    target.mTvBride = null;
    target.mTvBridePhone = null;
    target.mTvGroom = null;
    target.mTvGroomPhone = null;
    target.mLlPhoneBody = null;
    target.mTvPackage = null;
    target.mTvPrice = null;
    target.mTvArrearage = null;
    target.mTvInvite = null;
    target.mTvReserve = null;
    target.mTvService = null;
    target.mTvReserveDate = null;
    target.mTvPhotoDate = null;
    target.mTvArrivedShopDate = null;
    target.mTvPhotoDate2 = null;
    target.mTvSampleDate = null;
    target.mTvSampleTime = null;
    target.mTvExpressDate = null;
    target.mTvExpressTime = null;
    target.mTvUrgentExpressDate = null;
    target.mTvUrgentExpressTime = null;
    target.mLlUrgentExpress = null;
    target.mLlOrderBody = null;
    target.mProgressQuery = null;
    target.mMark = null;
    target.mTvGongLue = null;
    target.mLlGongLue = null;
  }
}
