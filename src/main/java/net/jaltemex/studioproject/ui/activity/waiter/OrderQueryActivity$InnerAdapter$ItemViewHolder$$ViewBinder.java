/*
 * Fills the twenty view fields of an order row holder in OrderQueryActivity's list from one
 * inflated item_all_order view, and empties them on unbind. ItemViewHolder calls ButterKnife.bind
 * in its constructor, so these fields are set before bindPosition can run. Every id here must
 * exist in the row layout or the bind fails.
 */
package net.jaltemex.studioproject.ui.activity.waiter;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class OrderQueryActivity$InnerAdapter$ItemViewHolder$$ViewBinder<T extends OrderQueryActivity.InnerAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * The text fields come first, then the row containers whose visibility bindPosition sets, then
     * the clickable body and the two buttons.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Order number and state head the row.
        view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
        target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
        view = finder.findRequiredView(source, R.id.tv_order_state, "field 'mTvOrderState'");
        target.mTvOrderState = finder.castView(view, R.id.tv_order_state, "field 'mTvOrderState'");
        // Bride and groom each get a name view and a phone view; the phone views carry the call
        // icon.
        view = finder.findRequiredView(source, R.id.tv_bride, "field 'mTvBride'");
        target.mTvBride = finder.castView(view, R.id.tv_bride, "field 'mTvBride'");
        view = finder.findRequiredView(source, R.id.tv_bride_phone, "field 'mTvBridePhone'");
        target.mTvBridePhone = finder.castView(view, R.id.tv_bride_phone, "field 'mTvBridePhone'");
        view = finder.findRequiredView(source, R.id.tv_groom, "field 'mTvGroom'");
        target.mTvGroom = finder.castView(view, R.id.tv_groom, "field 'mTvGroom'");
        view = finder.findRequiredView(source, R.id.tv_groom_phone, "field 'mTvGroomPhone'");
        target.mTvGroomPhone = finder.castView(view, R.id.tv_groom_phone, "field 'mTvGroomPhone'");
        // Package and price come next, then the arrears container and its text, which bindPosition
        // hides when there are no arrears.
        view = finder.findRequiredView(source, R.id.tv_package, "field 'mTvPackage'");
        target.mTvPackage = finder.castView(view, R.id.tv_package, "field 'mTvPackage'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
        target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
        view = finder.findRequiredView(source, R.id.ll_arrearage, "field 'mLlArrearage'");
        target.mLlArrearage = finder.castView(view, R.id.ll_arrearage, "field 'mLlArrearage'");
        view = finder.findRequiredView(source, R.id.tv_arrearage, "field 'mTvArrearage'");
        target.mTvArrearage = finder.castView(view, R.id.tv_arrearage, "field 'mTvArrearage'");
        // The booking person and the four dates follow.
        view = finder.findRequiredView(source, R.id.tv_reserve, "field 'mTvReserve'");
        target.mTvReserve = finder.castView(view, R.id.tv_reserve, "field 'mTvReserve'");
        view = finder.findRequiredView(source, R.id.tv_reserve_date, "field 'mTvReserveDate'");
        target.mTvReserveDate = finder.castView(view, R.id.tv_reserve_date, "field 'mTvReserveDate'");
        view = finder.findRequiredView(source, R.id.tv_photo_date, "field 'mTvPhotoDate'");
        target.mTvPhotoDate = finder.castView(view, R.id.tv_photo_date, "field 'mTvPhotoDate'");
        view = finder.findRequiredView(source, R.id.tv_sample_date, "field 'mTvSampleDate'");
        target.mTvSampleDate = finder.castView(view, R.id.tv_sample_date, "field 'mTvSampleDate'");
        view = finder.findRequiredView(source, R.id.tv_express_date, "field 'mTvExpressDate'");
        target.mTvExpressDate = finder.castView(view, R.id.tv_express_date, "field 'mTvExpressDate'");
        // bindPosition hides these two containers in this list on every bind.
        view = finder.findRequiredView(source, R.id.ll_photo_date2, "field 'mLlPhotoDate2'");
        target.mLlPhotoDate2 = finder.castView(view, R.id.ll_photo_date2, "field 'mLlPhotoDate2'");
        view = finder.findRequiredView(source, R.id.ll_urgent_express, "field 'mLlUrgentExpress'");
        target.mLlUrgentExpress = finder.castView(view, R.id.ll_urgent_express, "field 'mLlUrgentExpress'");
        // The body opens the order detail; the two buttons open progress and remarks.
        view = finder.findRequiredView(source, R.id.ll_order_body, "field 'mLlOrderBody'");
        target.mLlOrderBody = finder.castView(view, R.id.ll_order_body, "field 'mLlOrderBody'");
        view = finder.findRequiredView(source, R.id.progress_query, "field 'mProgressQuery'");
        target.mProgressQuery = finder.castView(view, R.id.progress_query, "field 'mProgressQuery'");
        view = finder.findRequiredView(source, R.id.mark, "field 'mMark'");
        target.mMark = finder.castView(view, R.id.mark, "field 'mMark'");
    }

    /**
     * Nulls all twenty fields, in the same order as bind.
     */
    @Override
    public void unbind(T target) {
        target.mTvOrderNumber = null;
        target.mTvOrderState = null;
        target.mTvBride = null;
        target.mTvBridePhone = null;
        target.mTvGroom = null;
        target.mTvGroomPhone = null;
        target.mTvPackage = null;
        target.mTvPrice = null;
        target.mLlArrearage = null;
        target.mTvArrearage = null;
        target.mTvReserve = null;
        target.mTvReserveDate = null;
        target.mTvPhotoDate = null;
        target.mTvSampleDate = null;
        target.mTvExpressDate = null;
        target.mLlPhotoDate2 = null;
        target.mLlUrgentExpress = null;
        target.mLlOrderBody = null;
        target.mProgressQuery = null;
        target.mMark = null;
    }
}
