/*
 * Resolves fifteen required row views by id and casts each into the ItemViewHolder of
 * DigitalSchemeActivity's adapter. Several ids are bound to fields whose names differ from the id,
 * so the view that fills a field must be found by the id used here. unbind nulls all fifteen.
 */
package net.jaltemex.studioproject.ui.activity.digital;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

/**
 * Binds the views of its row to the fields of ItemViewHolder; the fields must stay non-private.
 */
public class DigitalSchemeActivity$SchemeAdapter$ItemViewHolder$$ViewBinder<T extends net.jaltemex.studioproject.ui.activity.digital.DigitalSchemeActivity.SchemeAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs once for each holder, with the inflated row view as source.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // ll_order_body is the row body; the order number, state and couple names follow under the
        // same ids the step row uses.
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
        // tv_photography is bound to mTvTransmit, so to change that line in the layout, look for
        // the id, not the field name.
        view = finder.findRequiredView(source, R.id.tv_photography, "field 'mTvTransmit'");
        target.mTvTransmit = finder.castView(view, R.id.tv_photography, "field 'mTvTransmit'");
        // Likewise, tv_makeup_artist_extra fills mTvDebugColor, and the two repair ids fill
        // mTvPrimaryModify and mTvFinalModify.
        view = finder.findRequiredView(source, R.id.tv_makeup_artist_extra, "field 'mTvDebugColor'");
        target.mTvDebugColor = finder.castView(view, R.id.tv_makeup_artist_extra, "field 'mTvDebugColor'");
        view = finder.findRequiredView(source, R.id.tv_early_repair, "field 'mTvPrimaryModify'");
        target.mTvPrimaryModify = finder.castView(view, R.id.tv_early_repair, "field 'mTvPrimaryModify'");
        view = finder.findRequiredView(source, R.id.tv_final_repair, "field 'mTvFinalModify'");
        target.mTvFinalModify = finder.castView(view, R.id.tv_final_repair, "field 'mTvFinalModify'");
        // tv_sample_group, tv_sample and tv_select_sample fill mTvDesign, mTvQa and mTvUpArticle.
        // Renaming a field means changing its quoted name here as well.
        view = finder.findRequiredView(source, R.id.tv_sample_group, "field 'mTvDesign'");
        target.mTvDesign = finder.castView(view, R.id.tv_sample_group, "field 'mTvDesign'");
        view = finder.findRequiredView(source, R.id.tv_sample, "field 'mTvQa'");
        target.mTvQa = finder.castView(view, R.id.tv_sample, "field 'mTvQa'");
        view = finder.findRequiredView(source, R.id.tv_select_sample, "field 'mTvUpArticle'");
        target.mTvUpArticle = finder.castView(view, R.id.tv_select_sample, "field 'mTvUpArticle'");
        // The toggle, strategy and remark views come last; here mark is looked up after
        // btn_sheying.
        view = finder.findRequiredView(source, R.id.tv_extra_name, "field 'mTvExtraName'");
        target.mTvExtraName = finder.castView(view, R.id.tv_extra_name, "field 'mTvExtraName'");
        view = finder.findRequiredView(source, R.id.btn_sheying, "field 'mBtnSheYing'");
        target.mBtnSheYing = finder.castView(view, R.id.btn_sheying, "field 'mBtnSheYing'");
        view = finder.findRequiredView(source, R.id.mark, "field 'mMark'");
        target.mMark = finder.castView(view, R.id.mark, "field 'mMark'");
    }

    /**
     * Clears each of the fifteen fields that bind set, so adding a view to the holder needs both a
     * lookup in bind and a null here.
     */
    @Override
    public void unbind(T target) {
        target.mLlOrderBody = null;
        target.mTvOrderNumber = null;
        target.mTvOrderState = null;
        target.mTvBride = null;
        target.mTvGroom = null;
        target.mTvTransmit = null;
        target.mTvDebugColor = null;
        target.mTvPrimaryModify = null;
        target.mTvFinalModify = null;
        target.mTvDesign = null;
        target.mTvQa = null;
        target.mTvUpArticle = null;
        target.mTvExtraName = null;
        target.mBtnSheYing = null;
        target.mMark = null;
    }
}
