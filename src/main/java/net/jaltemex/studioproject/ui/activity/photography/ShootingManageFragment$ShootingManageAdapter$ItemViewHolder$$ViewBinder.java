/*
 * Binds the eighteen views of one order row to an ItemViewHolder and releases them again. The
 * holder's constructor calls ButterKnife.bind, which finds this class by the holder's class name.
 * bind repeats the same find-then-cast step for each field. unbind nulls the same eighteen fields,
 * so the holder no longer holds the row's views.
 */
package net.jaltemex.studioproject.ui.activity.photography;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class ShootingManageFragment$ShootingManageAdapter$ItemViewHolder$$ViewBinder<T extends ShootingManageFragment.ShootingManageAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when the id is absent from source and names the field in its message.
   * castView then converts the View to the field's declared type, so a layout whose view has the
   * wrong type fails here and not at the view's first use.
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
    // mLlPhoneBody is declared as a LinearLayout, so ll_phone_body must be a LinearLayout or a
    // subclass of it in the row layout.
    view = finder.findRequiredView(source, R.id.ll_phone_body, "field 'mLlPhoneBody'");
    target.mLlPhoneBody = finder.castView(view, R.id.ll_phone_body, "field 'mLlPhoneBody'");
    view = finder.findRequiredView(source, R.id.tv_package, "field 'mTvPackage'");
    target.mTvPackage = finder.castView(view, R.id.tv_package, "field 'mTvPackage'");
    view = finder.findRequiredView(source, R.id.tv_grade, "field 'mTvGrade'");
    target.mTvGrade = finder.castView(view, R.id.tv_grade, "field 'mTvGrade'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.tv_arrearage, "field 'mTvArrearage'");
    target.mTvArrearage = finder.castView(view, R.id.tv_arrearage, "field 'mTvArrearage'");
    view = finder.findRequiredView(source, R.id.tv_photo_date, "field 'mTvPhotoDate'");
    target.mTvPhotoDate = finder.castView(view, R.id.tv_photo_date, "field 'mTvPhotoDate'");
    view = finder.findRequiredView(source, R.id.tv_arrived_shop_date, "field 'mTvArrivedShopDate'");
    target.mTvArrivedShopDate = finder.castView(view, R.id.tv_arrived_shop_date, "field 'mTvArrivedShopDate'");
    view = finder.findRequiredView(source, R.id.tv_reserve_date, "field 'mTvReserveDate'");
    target.mTvReserveDate = finder.castView(view, R.id.tv_reserve_date, "field 'mTvReserveDate'");
    view = finder.findRequiredView(source, R.id.tv_rephotograph_date, "field 'mTvRephotographDate'");
    target.mTvRephotographDate = finder.castView(view, R.id.tv_rephotograph_date, "field 'mTvRephotographDate'");
    // mLlOrderItemBody is the row body that the adapter makes clickable to open the order detail
    // screen.
    view = finder.findRequiredView(source, R.id.ll_order_item_body, "field 'mLlOrderItemBody'");
    target.mLlOrderItemBody = finder.castView(view, R.id.ll_order_item_body, "field 'mLlOrderItemBody'");
    // The holder declares mTvArrangeSchedule and mTvExtraName as Button despite their tv prefix.
    // Both ids must therefore be Buttons in the item layout, or castView fails.
    view = finder.findRequiredView(source, R.id.tv_arrange_schedule, "field 'mTvArrangeSchedule'");
    target.mTvArrangeSchedule = finder.castView(view, R.id.tv_arrange_schedule, "field 'mTvArrangeSchedule'");
    view = finder.findRequiredView(source, R.id.tv_extra_name, "field 'mTvExtraName'");
    target.mTvExtraName = finder.castView(view, R.id.tv_extra_name, "field 'mTvExtraName'");
  }

  /**
   * Clears exactly the fields that bind set. After this call the holder's view fields are null
   * until bind runs again.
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
    target.mTvGrade = null;
    target.mTvPrice = null;
    target.mTvArrearage = null;
    target.mTvPhotoDate = null;
    target.mTvArrivedShopDate = null;
    target.mTvReserveDate = null;
    target.mTvRephotographDate = null;
    target.mLlOrderItemBody = null;
    target.mTvArrangeSchedule = null;
    target.mTvExtraName = null;
  }
}
