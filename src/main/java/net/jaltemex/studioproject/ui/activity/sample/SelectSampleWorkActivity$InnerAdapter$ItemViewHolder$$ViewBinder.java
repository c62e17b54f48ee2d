/*
 * Fills the 23 view fields of an order-row holder from its item view, and empties them again on
 * unbind. bind does one required lookup and one cast per resource id and sets no listeners; the
 * holder's bindPosition attaches those each time a row is shown. The holder's constructor runs
 * this binding through ButterKnife.bind, so all 23 fields are set before bindPosition reads them.
 */
package net.jaltemex.studioproject.ui.activity.sample;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class SelectSampleWorkActivity$InnerAdapter$ItemViewHolder$$ViewBinder<T extends SelectSampleWorkActivity.InnerAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the inflated row view, so each lookup searches only that row; the same ids in other
   * rows of the list cannot interfere.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // castView converts the found view to the field's declared type. If tv_order_number were not a
    // TextView in the layout, binding would fail here and the field name would appear in the
    // message.
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_order_state, "field 'tvOrderState'");
    target.tvOrderState = finder.castView(view, R.id.tv_order_state, "field 'tvOrderState'");
    view = finder.findRequiredView(source, R.id.tv_bride, "field 'tvBride'");
    target.tvBride = finder.castView(view, R.id.tv_bride, "field 'tvBride'");
    view = finder.findRequiredView(source, R.id.tv_groom, "field 'tvGroom'");
    target.tvGroom = finder.castView(view, R.id.tv_groom, "field 'tvGroom'");
    view = finder.findRequiredView(source, R.id.tv_bride_phone, "field 'tvBridePhone'");
    target.tvBridePhone = finder.castView(view, R.id.tv_bride_phone, "field 'tvBridePhone'");
    view = finder.findRequiredView(source, R.id.tv_groom_phone, "field 'tvGroomPhone'");
    target.tvGroomPhone = finder.castView(view, R.id.tv_groom_phone, "field 'tvGroomPhone'");
    view = finder.findRequiredView(source, R.id.tv_package, "field 'tvPackage'");
    target.tvPackage = finder.castView(view, R.id.tv_package, "field 'tvPackage'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.extra_price, "field 'extraPrice'");
    target.extraPrice = finder.castView(view, R.id.extra_price, "field 'extraPrice'");
    view = finder.findRequiredView(source, R.id.extra_overdraft_price, "field 'extraOverdraftPrice'");
    target.extraOverdraftPrice = finder.castView(view, R.id.extra_overdraft_price, "field 'extraOverdraftPrice'");
    view = finder.findRequiredView(source, R.id.tv_photography, "field 'tvPhotography'");
    target.tvPhotography = finder.castView(view, R.id.tv_photography, "field 'tvPhotography'");
    view = finder.findRequiredView(source, R.id.tv_makeup_artist, "field 'tvMakeupArtist'");
    target.tvMakeupArtist = finder.castView(view, R.id.tv_makeup_artist, "field 'tvMakeupArtist'");
    view = finder.findRequiredView(source, R.id.tv_select_group, "field 'tvSelectGroup'");
    target.tvSelectGroup = finder.castView(view, R.id.tv_select_group, "field 'tvSelectGroup'");
    view = finder.findRequiredView(source, R.id.tv_select_person, "field 'tvSelectPerson'");
    target.tvSelectPerson = finder.castView(view, R.id.tv_select_person, "field 'tvSelectPerson'");
    view = finder.findRequiredView(source, R.id.tv_photo_date, "field 'tvPhotoDate'");
    target.tvPhotoDate = finder.castView(view, R.id.tv_photo_date, "field 'tvPhotoDate'");
    view = finder.findRequiredView(source, R.id.tv_photo_date2, "field 'tvPhotoDate2'");
    target.tvPhotoDate2 = finder.castView(view, R.id.tv_photo_date2, "field 'tvPhotoDate2'");
    view = finder.findRequiredView(source, R.id.tv_select_date, "field 'tvSelectDate'");
    target.tvSelectDate = finder.castView(view, R.id.tv_select_date, "field 'tvSelectDate'");
    view = finder.findRequiredView(source, R.id.tv_select_time, "field 'tvSelectTime'");
    target.tvSelectTime = finder.castView(view, R.id.tv_select_time, "field 'tvSelectTime'");
    // llOrderBody is a LinearLayout, not a TextView; the activity uses the whole body as the tap
    // target that opens the order detail screen.
    view = finder.findRequiredView(source, R.id.ll_order_body, "field 'llOrderBody'");
    target.llOrderBody = finder.castView(view, R.id.ll_order_body, "field 'llOrderBody'");
    view = finder.findRequiredView(source, R.id.tv_arrange_select_date, "field 'tvArrangeSelectDate'");
    target.tvArrangeSelectDate = finder.castView(view, R.id.tv_arrange_select_date, "field 'tvArrangeSelectDate'");
    view = finder.findRequiredView(source, R.id.tv_arrange_select, "field 'tvArrangeSelect'");
    target.tvArrangeSelect = finder.castView(view, R.id.tv_arrange_select, "field 'tvArrangeSelect'");
    // The two buttons are bound as Button fields only; their click handling depends on the order
    // shown, so bindPosition sets it for each position.
    view = finder.findRequiredView(source, R.id.btn_call_phone, "field 'mBtnCallPhone'");
    target.mBtnCallPhone = finder.castView(view, R.id.btn_call_phone, "field 'mBtnCallPhone'");
    view = finder.findRequiredView(source, R.id.btn_sheying, "field 'mBtnSheYing'");
    target.mBtnSheYing = finder.castView(view, R.id.btn_sheying, "field 'mBtnSheYing'");
  }

  /**
   * Clears all 23 references so a holder that is thrown away no longer points at its views. This
   * list has to match bind, so a field added there needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.tvOrderNumber = null;
    target.tvOrderState = null;
    target.tvBride = null;
    target.tvGroom = null;
    target.tvBridePhone = null;
    target.tvGroomPhone = null;
    target.tvPackage = null;
    target.tvPrice = null;
    target.extraPrice = null;
    target.extraOverdraftPrice = null;
    target.tvPhotography = null;
    target.tvMakeupArtist = null;
    target.tvSelectGroup = null;
    target.tvSelectPerson = null;
    target.tvPhotoDate = null;
    target.tvPhotoDate2 = null;
    target.tvSelectDate = null;
    target.tvSelectTime = null;
    target.llOrderBody = null;
    target.tvArrangeSelectDate = null;
    target.tvArrangeSelect = null;
    target.mBtnCallPhone = null;
    target.mBtnSheYing = null;
  }
}
