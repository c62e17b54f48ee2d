/*
 * Binds the 28 views of one order row in the sample-manager list to the row holder's fields. bind
 * finds each view by ID with findRequiredView, which fails with the quoted description naming the
 * field if the row layout lacks it. castView then casts it to the field's declared type. No
 * listeners are attached here; the holder's bindPosition wires clicks each time a row is filled.
 * unbind sets every one of those 28 fields back to null, in the same order.
 */
package net.jaltemex.studioproject.ui.activity.sample;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class SelectSampleManageActivity$InnerAdapter$ItemViewHolder$$ViewBinder<T extends SelectSampleManageActivity.InnerAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The holder calls this from its constructor, so every field is set before bindPosition first
   * runs. Each pair of lines repeats one pattern: find by ID, then cast into the field. A missing
   * ID or a view of the wrong class fails here, not later when a row is drawn.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
    target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_order_state, "field 'mTvOrderState'");
    target.mTvOrderState = finder.castView(view, R.id.tv_order_state, "field 'mTvOrderState'");
    view = finder.findRequiredView(source, R.id.tv_bride, "field 'mTvBride'");
    target.mTvBride = finder.castView(view, R.id.tv_bride, "field 'mTvBride'");
    // The bride and groom phone views are filled here and later get a call icon and click handler
    // only when their number is present.
    view = finder.findRequiredView(source, R.id.tv_bride_phone, "field 'mTvBridePhone'");
    target.mTvBridePhone = finder.castView(view, R.id.tv_bride_phone, "field 'mTvBridePhone'");
    view = finder.findRequiredView(source, R.id.tv_groom, "field 'mTvGroom'");
    target.mTvGroom = finder.castView(view, R.id.tv_groom, "field 'mTvGroom'");
    view = finder.findRequiredView(source, R.id.tv_groom_phone, "field 'mTvGroomPhone'");
    target.mTvGroomPhone = finder.castView(view, R.id.tv_groom_phone, "field 'mTvGroomPhone'");
    // mLlPhoneBody is cast to LinearLayout, so the row layout must use that class (or a subclass)
    // for ll_phone_body.
    view = finder.findRequiredView(source, R.id.ll_phone_body, "field 'mLlPhoneBody'");
    target.mLlPhoneBody = finder.castView(view, R.id.ll_phone_body, "field 'mLlPhoneBody'");
    view = finder.findRequiredView(source, R.id.tv_package, "field 'mTvPackage'");
    target.mTvPackage = finder.castView(view, R.id.tv_package, "field 'mTvPackage'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    // The two extra-price views hold second-sale amounts; the overdraft one is left blank when the
    // order has no debt.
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
    view = finder.findRequiredView(source, R.id.tv_select_date, "field 'mTvSelectDate'");
    target.mTvSelectDate = finder.castView(view, R.id.tv_select_date, "field 'mTvSelectDate'");
    view = finder.findRequiredView(source, R.id.tv_select_time, "field 'mTvSelectTime'");
    target.mTvSelectTime = finder.castView(view, R.id.tv_select_time, "field 'mTvSelectTime'");
    view = finder.findRequiredView(source, R.id.tv_select_group, "field 'mTvSelectGroup'");
    target.mTvSelectGroup = finder.castView(view, R.id.tv_select_group, "field 'mTvSelectGroup'");
    view = finder.findRequiredView(source, R.id.tv_select_person, "field 'mTvSelectPerson'");
    target.mTvSelectPerson = finder.castView(view, R.id.tv_select_person, "field 'mTvSelectPerson'");
    view = finder.findRequiredView(source, R.id.tv_express_date, "field 'mTvExpressDate'");
    target.mTvExpressDate = finder.castView(view, R.id.tv_express_date, "field 'mTvExpressDate'");
    view = finder.findRequiredView(source, R.id.tv_express_time, "field 'mTvExpressTime'");
    target.mTvExpressTime = finder.castView(view, R.id.tv_express_time, "field 'mTvExpressTime'");
    view = finder.findRequiredView(source, R.id.tv_urgent_express_date, "field 'mTvUrgentExpressDate'");
    target.mTvUrgentExpressDate = finder.castView(view, R.id.tv_urgent_express_date, "field 'mTvUrgentExpressDate'");
    view = finder.findRequiredView(source, R.id.tv_urgent_express_time, "field 'mTvUrgentExpressTime'");
    target.mTvUrgentExpressTime = finder.castView(view, R.id.tv_urgent_express_time, "field 'mTvUrgentExpressTime'");
    // mLlUrgentExpress wraps the urgent delivery rows and is hidden when the order has no urgent
    // date.
    view = finder.findRequiredView(source, R.id.ll_urgent_express, "field 'mLlUrgentExpress'");
    target.mLlUrgentExpress = finder.castView(view, R.id.ll_urgent_express, "field 'mLlUrgentExpress'");
    view = finder.findRequiredView(source, R.id.ll_order_body, "field 'mLlOrderBody'");
    target.mLlOrderBody = finder.castView(view, R.id.ll_order_body, "field 'mLlOrderBody'");
    // The last three views are cast to Button, including mTvMark despite its name, so the layout
    // must declare them as buttons.
    view = finder.findRequiredView(source, R.id.btn_call_phone, "field 'mBtnCallPhone'");
    target.mBtnCallPhone = finder.castView(view, R.id.btn_call_phone, "field 'mBtnCallPhone'");
    view = finder.findRequiredView(source, R.id.tv_mark, "field 'mTvMark'");
    target.mTvMark = finder.castView(view, R.id.tv_mark, "field 'mTvMark'");
    view = finder.findRequiredView(source, R.id.btn_sheying, "field 'mBtnSheying'");
    target.mBtnSheying = finder.castView(view, R.id.btn_sheying, "field 'mBtnSheying'");
  }

  /**
   * Clearing each field drops the row's references to its views. A holder used after this would
   * throw a NullPointerException in bindPosition.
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
    target.mTvSelectDate = null;
    target.mTvSelectTime = null;
    target.mTvSelectGroup = null;
    target.mTvSelectPerson = null;
    target.mTvExpressDate = null;
    target.mTvExpressTime = null;
    target.mTvUrgentExpressDate = null;
    target.mTvUrgentExpressTime = null;
    target.mLlUrgentExpress = null;
    target.mLlOrderBody = null;
    target.mBtnCallPhone = null;
    target.mTvMark = null;
    target.mBtnSheying = null;
  }
}
