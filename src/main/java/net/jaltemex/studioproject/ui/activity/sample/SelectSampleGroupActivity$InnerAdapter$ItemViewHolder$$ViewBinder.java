/*
 * Fills the view fields of one list row holder of SelectSampleGroupActivity from that row's view,
 * and clears them again. bind goes through twenty-five ids in a fixed order, each as a required
 * lookup followed by a cast into the matching field. unbind nulls the same twenty-five fields.
 */
package net.jaltemex.studioproject.ui.activity.sample;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

/**
 * The bound T lets any subtype of the row holder use this binder; the holder's constructor reaches
 * it through ButterKnife.bind(this, view), so source is the inflated row view.
 */
public class SelectSampleGroupActivity$InnerAdapter$ItemViewHolder$$ViewBinder<T extends SelectSampleGroupActivity.InnerAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws when an id is absent from the row view, naming the field from the
     * quoted text. Because the holder binds in its constructor, a row layout that lacks any of
     * these ids fails as soon as a holder is created, not later when a row is filled.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The order of lookups does not change the result, but binding stops at the first missing
        // id or wrong type, so fields after it are never assigned.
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
        // The assignment casts to the field's declared type, so ll_phone_body must be a
        // LinearLayout in the row layout, as must ll_order_body below; a different widget type
        // ends in a ClassCastException.
        view = finder.findRequiredView(source, R.id.ll_phone_body, "field 'mLlPhoneBody'");
        target.mLlPhoneBody = finder.castView(view, R.id.ll_phone_body, "field 'mLlPhoneBody'");
        view = finder.findRequiredView(source, R.id.tv_package, "field 'mTvPackage'");
        target.mTvPackage = finder.castView(view, R.id.tv_package, "field 'mTvPackage'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
        target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
        view = finder.findRequiredView(source, R.id.extra_price, "field 'mExtraPrice'");
        target.mExtraPrice = finder.castView(view, R.id.extra_price, "field 'mExtraPrice'");
        view = finder.findRequiredView(source, R.id.extra_overdraft_price, "field 'mExtraOverdraftPrice'");
        target.mExtraOverdraftPrice = finder.castView(view, R.id.extra_overdraft_price, "field 'mExtraOverdraftPrice'");
        view = finder.findRequiredView(source, R.id.tv_photography, "field 'mTvPhotography'");
        target.mTvPhotography = finder.castView(view, R.id.tv_photography, "field 'mTvPhotography'");
        view = finder.findRequiredView(source, R.id.tv_makeup_artist, "field 'mTvMakeupArtist'");
        target.mTvMakeupArtist = finder.castView(view, R.id.tv_makeup_artist, "field 'mTvMakeupArtist'");
        view = finder.findRequiredView(source, R.id.tv_select_group, "field 'mTvSelectGroup'");
        target.mTvSelectGroup = finder.castView(view, R.id.tv_select_group, "field 'mTvSelectGroup'");
        view = finder.findRequiredView(source, R.id.tv_select_person, "field 'mTvSelectPerson'");
        target.mTvSelectPerson = finder.castView(view, R.id.tv_select_person, "field 'mTvSelectPerson'");
        view = finder.findRequiredView(source, R.id.tv_photo_date, "field 'mTvPhotoDate'");
        target.mTvPhotoDate = finder.castView(view, R.id.tv_photo_date, "field 'mTvPhotoDate'");
        view = finder.findRequiredView(source, R.id.tv_photo_date2, "field 'mTvPhotoDate2'");
        target.mTvPhotoDate2 = finder.castView(view, R.id.tv_photo_date2, "field 'mTvPhotoDate2'");
        view = finder.findRequiredView(source, R.id.tv_select_date, "field 'mTvSelectDate'");
        target.mTvSelectDate = finder.castView(view, R.id.tv_select_date, "field 'mTvSelectDate'");
        view = finder.findRequiredView(source, R.id.tv_select_time, "field 'mTvSelectTime'");
        target.mTvSelectTime = finder.castView(view, R.id.tv_select_time, "field 'mTvSelectTime'");
        view = finder.findRequiredView(source, R.id.ll_order_body, "field 'mLlOrderBody'");
        target.mLlOrderBody = finder.castView(view, R.id.ll_order_body, "field 'mLlOrderBody'");
        // tv_arrange_group, tv_arrange_select_date, tv_arrange_select and tv_mark are assigned to
        // Button fields despite their prefix, so in the layout they must be Buttons or subclasses
        // of Button.
        view = finder.findRequiredView(source, R.id.tv_arrange_group, "field 'mTvArrangeGroup'");
        target.mTvArrangeGroup = finder.castView(view, R.id.tv_arrange_group, "field 'mTvArrangeGroup'");
        view = finder.findRequiredView(source, R.id.tv_arrange_select_date, "field 'mTvArrangeSelectDate'");
        target.mTvArrangeSelectDate = finder.castView(view, R.id.tv_arrange_select_date, "field 'mTvArrangeSelectDate'");
        view = finder.findRequiredView(source, R.id.tv_arrange_select, "field 'mTvArrangeSelect'");
        target.mTvArrangeSelect = finder.castView(view, R.id.tv_arrange_select, "field 'mTvArrangeSelect'");
        view = finder.findRequiredView(source, R.id.tv_mark, "field 'mTvMark'");
        target.mTvMark = finder.castView(view, R.id.tv_mark, "field 'mTvMark'");
        // The quoted text only feeds error messages; it names the field exactly as declared,
        // without the m prefix the other fields use.
        view = finder.findRequiredView(source, R.id.btn_sheying, "field 'btnSheYing'");
        target.btnSheYing = finder.castView(view, R.id.btn_sheying, "field 'btnSheYing'");
    }

    /**
     * Nulls each field bound above so a discarded holder no longer references its row's views; the
     * fields stay null until bind runs again.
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
        target.mTvSelectGroup = null;
        target.mTvSelectPerson = null;
        target.mTvPhotoDate = null;
        target.mTvPhotoDate2 = null;
        target.mTvSelectDate = null;
        target.mTvSelectTime = null;
        target.mLlOrderBody = null;
        target.mTvArrangeGroup = null;
        target.mTvArrangeSelectDate = null;
        target.mTvArrangeSelect = null;
        target.mTvMark = null;
        target.btnSheYing = null;
    }
}
