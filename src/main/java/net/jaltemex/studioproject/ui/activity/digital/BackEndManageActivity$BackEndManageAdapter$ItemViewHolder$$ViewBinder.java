/*
 * Connects the 26 views of one order row in item_back_end_manage to an ItemViewHolder. These are
 * TextViews, two LinearLayouts and four Buttons. bind looks up each id in the row view, casts it
 * to the field's declared type and assigns it. unbind sets the same 26 fields back to null.
 * Lookups run in a fixed order. The first missing id or wrong view type stops bind, and every
 * field after that point stays unset.
 */
package net.jaltemex.studioproject.ui.activity.digital;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class BackEndManageActivity$BackEndManageAdapter$ItemViewHolder$$ViewBinder<T extends BackEndManageActivity.BackEndManageAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the row view that the holder's constructor passes to ButterKnife.bind(this, view).
     * Every lookup therefore searches only that one row and never the activity's whole window.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
        target.mTvOrderNumber = (TextView) finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
        view = (View) finder.findRequiredView(source, R.id.tv_order_state, "field 'mTvOrderState'");
        target.mTvOrderState = (TextView) finder.castView(view, R.id.tv_order_state, "field 'mTvOrderState'");
        view = (View) finder.findRequiredView(source, R.id.tv_bride, "field 'mTvBride'");
        target.mTvBride = (TextView) finder.castView(view, R.id.tv_bride, "field 'mTvBride'");
        view = (View) finder.findRequiredView(source, R.id.tv_groom, "field 'mTvGroom'");
        target.mTvGroom = (TextView) finder.castView(view, R.id.tv_groom, "field 'mTvGroom'");
        view = (View) finder.findRequiredView(source, R.id.tv_package, "field 'mTvPackage'");
        target.mTvPackage = (TextView) finder.castView(view, R.id.tv_package, "field 'mTvPackage'");
        view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
        target.mTvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
        view = (View) finder.findRequiredView(source, R.id.tv_photo_date, "field 'mTvPhotoDate'");
        target.mTvPhotoDate = (TextView) finder.castView(view, R.id.tv_photo_date, "field 'mTvPhotoDate'");
        view = (View) finder.findRequiredView(source, R.id.tv_rephotograph_date, "field 'mTvRephotographDate'");
        target.mTvRephotographDate = (TextView) finder.castView(view, R.id.tv_rephotograph_date, "field 'mTvRephotographDate'");
        view = (View) finder.findRequiredView(source, R.id.tv_photography, "field 'mTvPhotography'");
        target.mTvPhotography = (TextView) finder.castView(view, R.id.tv_photography, "field 'mTvPhotography'");
        view = (View) finder.findRequiredView(source, R.id.tv_makeup_artist_extra, "field 'mTvMakeupArtistExtra'");
        target.mTvMakeupArtistExtra = (TextView) finder.castView(view, R.id.tv_makeup_artist_extra, "field 'mTvMakeupArtistExtra'");
        view = (View) finder.findRequiredView(source, R.id.tv_extra1, "field 'mTvExtra1'");
        target.mTvExtra1 = (TextView) finder.castView(view, R.id.tv_extra1, "field 'mTvExtra1'");
        view = (View) finder.findRequiredView(source, R.id.tv_extra2, "field 'mTvExtra2'");
        target.mTvExtra2 = (TextView) finder.castView(view, R.id.tv_extra2, "field 'mTvExtra2'");
        view = (View) finder.findRequiredView(source, R.id.tv_select_sample, "field 'mTvSelectSample'");
        target.mTvSelectSample = (TextView) finder.castView(view, R.id.tv_select_sample, "field 'mTvSelectSample'");
        view = (View) finder.findRequiredView(source, R.id.tv_select_time, "field 'mTvSelectTime'");
        target.mTvSelectTime = (TextView) finder.castView(view, R.id.tv_select_time, "field 'mTvSelectTime'");
        view = (View) finder.findRequiredView(source, R.id.tv_sample, "field 'mTvSample'");
        target.mTvSample = (TextView) finder.castView(view, R.id.tv_sample, "field 'mTvSample'");
        view = (View) finder.findRequiredView(source, R.id.tv_sample_complete_date, "field 'mTvSampleCompleteDate'");
        target.mTvSampleCompleteDate = (TextView) finder.castView(view, R.id.tv_sample_complete_date, "field 'mTvSampleCompleteDate'");
        // ll_sample and ll_order_body must be LinearLayouts, or subclasses of LinearLayout, in the
        // layout, or castView fails. The holder toggles the visibility of the first one and uses
        // the second as the click area for the whole row.
        view = (View) finder.findRequiredView(source, R.id.ll_sample, "field 'mLlSample'");
        target.mLlSample = (LinearLayout) finder.castView(view, R.id.ll_sample, "field 'mLlSample'");
        view = (View) finder.findRequiredView(source, R.id.tv_check_final_modify_date, "field 'mTvCheckFinalModifyDate'");
        target.mTvCheckFinalModifyDate = (TextView) finder.castView(view, R.id.tv_check_final_modify_date, "field 'mTvCheckFinalModifyDate'");
        view = (View) finder.findRequiredView(source, R.id.tv_assigned_date, "field 'mTvAssignedDate'");
        target.mTvAssignedDate = (TextView) finder.castView(view, R.id.tv_assigned_date, "field 'mTvAssignedDate'");
        view = (View) finder.findRequiredView(source, R.id.tv_complete_date, "field 'mTvCompleteDate'");
        target.mTvCompleteDate = (TextView) finder.castView(view, R.id.tv_complete_date, "field 'mTvCompleteDate'");
        view = (View) finder.findRequiredView(source, R.id.ll_order_body, "field 'mLlOrderBody'");
        target.mLlOrderBody = (LinearLayout) finder.castView(view, R.id.ll_order_body, "field 'mLlOrderBody'");
        // tv_extra_name is cast to Button. The layout must declare it as a Button even though the
        // sibling tv_ ids are TextViews. The holder uses it as the stage completion toggle.
        view = (View) finder.findRequiredView(source, R.id.tv_extra_name, "field 'mTvExtraName'");
        target.mTvExtraName = (Button) finder.castView(view, R.id.tv_extra_name, "field 'mTvExtraName'");
        // The ids mark, tv_see_truing and btn_sheying are also Buttons. Each one gets its own
        // click handler in bindPosition.
        view = (View) finder.findRequiredView(source, R.id.mark, "field 'mMark'");
        target.mMark = (Button) finder.castView(view, R.id.mark, "field 'mMark'");
        view = (View) finder.findRequiredView(source, R.id.tv_see_truing, "field 'tvSeeTruing'");
        target.tvSeeTruing = (Button) finder.castView(view, R.id.tv_see_truing, "field 'tvSeeTruing'");
        view = (View) finder.findRequiredView(source, R.id.btn_sheying, "field 'mBtnSheYing'");
        target.mBtnSheYing = (Button) finder.castView(view, R.id.btn_sheying, "field 'mBtnSheYing'");
        // tv_buy_finish is cast to TextView. Only the first of the three stages makes it visible.
        view = (View) finder.findRequiredView(source, R.id.tv_buy_finish, "field 'mTvBuyFinish'");
        target.mTvBuyFinish = (TextView) finder.castView(view, R.id.tv_buy_finish, "field 'mTvBuyFinish'");
    }

    /**
     * Clears the same 26 fields in the same order as bind. Any field added to bind needs a
     * matching line here, or the holder keeps a reference to the view after unbinding.
     */
    @Override
    public void unbind(T target) {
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
        target.mTvExtra1 = null;
        target.mTvExtra2 = null;
        target.mTvSelectSample = null;
        target.mTvSelectTime = null;
        target.mTvSample = null;
        target.mTvSampleCompleteDate = null;
        target.mLlSample = null;
        target.mTvCheckFinalModifyDate = null;
        target.mTvAssignedDate = null;
        target.mTvCompleteDate = null;
        target.mLlOrderBody = null;
        target.mTvExtraName = null;
        target.mMark = null;
        target.tvSeeTruing = null;
        target.mBtnSheYing = null;
        target.mTvBuyFinish = null;
    }
}
