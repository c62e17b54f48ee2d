/*
 * Resolves the sixteen required views of an order row by id and casts each into its holder field.
 * The body becomes a LinearLayout, the text lines become TextViews, and the toggle, remark and
 * strategy views become Buttons. unbind sets all sixteen back to null.
 */
package net.jaltemex.studioproject.ui.activity.digital;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

/**
 * Binds the views of its row to the fields of ItemViewHolder; the fields must stay non-private.
 */
public class BaseStepDoneActivity$StepAdapter$ItemViewHolder$$ViewBinder<T extends BaseStepDoneActivity.StepAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Reached from ButterKnife.bind in the ItemViewHolder constructor with the inflated row as
     * source, so these lookups run once when a holder is created, not on each rebind.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // ll_order_body is the clickable body of the row that opens the order detail.
        view = finder.findRequiredView(source, R.id.ll_order_body, "field 'mLlOrderBody'");
        target.mLlOrderBody = finder.castView(view, R.id.ll_order_body, "field 'mLlOrderBody'");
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
        view = finder.findRequiredView(source, R.id.tv_photo_date, "field 'mTvPhotoDate'");
        target.mTvPhotoDate = finder.castView(view, R.id.tv_photo_date, "field 'mTvPhotoDate'");
        view = finder.findRequiredView(source, R.id.tv_photography, "field 'mTvPhotography'");
        target.mTvPhotography = finder.castView(view, R.id.tv_photography, "field 'mTvPhotography'");
        // tv_early_repair and tv_quality are filled by each subclass's bindStep, so what they show
        // depends on the screen.
        view = finder.findRequiredView(source, R.id.tv_early_repair, "field 'mTvEarlyRepair'");
        target.mTvEarlyRepair = finder.castView(view, R.id.tv_early_repair, "field 'mTvEarlyRepair'");
        view = finder.findRequiredView(source, R.id.tv_final_repair, "field 'mTvFinalRepair'");
        target.mTvFinalRepair = finder.castView(view, R.id.tv_final_repair, "field 'mTvFinalRepair'");
        view = finder.findRequiredView(source, R.id.tv_select_sample, "field 'mTvSelectSample'");
        target.mTvSelectSample = finder.castView(view, R.id.tv_select_sample, "field 'mTvSelectSample'");
        view = finder.findRequiredView(source, R.id.tv_quality, "field 'mTvQuality'");
        target.mTvQuality = finder.castView(view, R.id.tv_quality, "field 'mTvQuality'");
        // tv_quality_completeDate shows the step's done time, or "未完成" while the step is undone.
        view = finder.findRequiredView(source, R.id.tv_quality_completeDate, "field 'mTvQualityCompleteDate'");
        target.mTvQualityCompleteDate = finder.castView(view, R.id.tv_quality_completeDate, "field 'mTvQualityCompleteDate'");
        // tv_extra_name is cast to a Button; it is the toggle that opens the dialog that changes
        // the step.
        view = finder.findRequiredView(source, R.id.tv_extra_name, "field 'mTvExtraName'");
        target.mTvExtraName = finder.castView(view, R.id.tv_extra_name, "field 'mTvExtraName'");
        view = finder.findRequiredView(source, R.id.mark, "field 'mMark'");
        target.mMark = finder.castView(view, R.id.mark, "field 'mMark'");
        // btn_sheying opens the shooting strategy editor for the row's order.
        view = finder.findRequiredView(source, R.id.btn_sheying, "field 'mBtnSheYing'");
        target.mBtnSheYing = finder.castView(view, R.id.btn_sheying, "field 'mBtnSheYing'");
    }

    /**
     * Clearing mirrors bind field for field, so adding a view to the holder needs both a lookup
     * above and a null here.
     */
    @Override
    public void unbind(T target) {
        target.mLlOrderBody = null;
        target.mTvOrderNumber = null;
        target.mTvOrderState = null;
        target.mTvBride = null;
        target.mTvGroom = null;
        target.mTvPackage = null;
        target.mTvPhotoDate = null;
        target.mTvPhotography = null;
        target.mTvEarlyRepair = null;
        target.mTvFinalRepair = null;
        target.mTvSelectSample = null;
        target.mTvQuality = null;
        target.mTvQualityCompleteDate = null;
        target.mTvExtraName = null;
        target.mMark = null;
        target.mBtnSheYing = null;
    }
}
