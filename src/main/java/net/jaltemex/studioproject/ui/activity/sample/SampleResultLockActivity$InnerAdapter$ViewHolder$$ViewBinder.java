/*
 * Binds the views of one list row for SampleResultLockActivity.InnerAdapter.ViewHolder, using the
 * row's root view as the source. bind fills the nineteen annotated fields. Sixteen of them are
 * text views that bindPosition writes order details into. The last three are the row body, the
 * batch-selection checkbox and the single-order lock button. unbind nulls the same fields in the
 * same order.
 */
package net.jaltemex.studioproject.ui.activity.sample;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class SampleResultLockActivity$InnerAdapter$ViewHolder$$ViewBinder<T extends SampleResultLockActivity.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Called from the ViewHolder constructor through ButterKnife.bind(this, view), so every field
     * below is set before bindPosition first runs. Lookups are required: if the item layout lacks
     * any listed id, binding throws and names the field from the quoted description.
     */
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
        target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
        view = (View) finder.findRequiredView(source, R.id.tv_order_state, "field 'mTvOrderState'");
        target.mTvOrderState = finder.castView(view, R.id.tv_order_state, "field 'mTvOrderState'");
        view = (View) finder.findRequiredView(source, R.id.tv_bride, "field 'mTvBride'");
        target.mTvBride = finder.castView(view, R.id.tv_bride, "field 'mTvBride'");
        view = (View) finder.findRequiredView(source, R.id.tv_groom, "field 'mTvGroom'");
        target.mTvGroom = finder.castView(view, R.id.tv_groom, "field 'mTvGroom'");
        view = (View) finder.findRequiredView(source, R.id.tv_package, "field 'mTvPackage'");
        target.mTvPackage = finder.castView(view, R.id.tv_package, "field 'mTvPackage'");
        view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
        target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
        // The two extra-price views are always bound. bindPosition decides whether the overdraft
        // one shows text.
        view = (View) finder.findRequiredView(source, R.id.extra_price, "field 'mExtraPrice'");
        target.mExtraPrice = finder.castView(view, R.id.extra_price, "field 'mExtraPrice'");
        view = (View) finder.findRequiredView(source, R.id.extra_overdraft_price, "field 'mExtraOverdraftPrice'");
        target.mExtraOverdraftPrice = finder.castView(view, R.id.extra_overdraft_price, "field 'mExtraOverdraftPrice'");
        view = (View) finder.findRequiredView(source, R.id.tv_photography, "field 'mTvPhotography'");
        target.mTvPhotography = finder.castView(view, R.id.tv_photography, "field 'mTvPhotography'");
        view = (View) finder.findRequiredView(source, R.id.tv_makeup_artist, "field 'mTvMakeupArtist'");
        target.mTvMakeupArtist = finder.castView(view, R.id.tv_makeup_artist, "field 'mTvMakeupArtist'");
        view = (View) finder.findRequiredView(source, R.id.tv_select_group, "field 'mTvSelectGroup'");
        target.mTvSelectGroup = finder.castView(view, R.id.tv_select_group, "field 'mTvSelectGroup'");
        view = (View) finder.findRequiredView(source, R.id.tv_select_person, "field 'mTvSelectPerson'");
        target.mTvSelectPerson = finder.castView(view, R.id.tv_select_person, "field 'mTvSelectPerson'");
        view = (View) finder.findRequiredView(source, R.id.tv_select_date, "field 'mTvSelectDate'");
        target.mTvSelectDate = finder.castView(view, R.id.tv_select_date, "field 'mTvSelectDate'");
        view = (View) finder.findRequiredView(source, R.id.tv_complete_date, "field 'mTvCompleteDate'");
        target.mTvCompleteDate = finder.castView(view, R.id.tv_complete_date, "field 'mTvCompleteDate'");
        view = (View) finder.findRequiredView(source, R.id.tv_up_article, "field 'mTvUpArticle'");
        target.mTvUpArticle = finder.castView(view, R.id.tv_up_article, "field 'mTvUpArticle'");
        view = (View) finder.findRequiredView(source, R.id.tv_up_article_date, "field 'mTvUpArticleDate'");
        target.mTvUpArticleDate = finder.castView(view, R.id.tv_up_article_date, "field 'mTvUpArticleDate'");
        // The row body is cast to the field's type, LinearLayout. If the layout used another
        // container type, the castView step is where binding would fail.
        view = (View) finder.findRequiredView(source, R.id.ll_order_body, "field 'mLlOrderBody'");
        target.mLlOrderBody = finder.castView(view, R.id.ll_order_body, "field 'mLlOrderBody'");
        // The cast here must yield a CheckBox. bindPosition reads its checked state and copies it
        // into the order's selected flag for the batch submit.
        view = (View) finder.findRequiredView(source, R.id.lock_box, "field 'mLockBox'");
        target.mLockBox = finder.castView(view, R.id.lock_box, "field 'mLockBox'");
        // The cast here must yield a Button. Its text and background show the order's lock state,
        // and its clicks open the lock or unlock confirmation.
        view = (View) finder.findRequiredView(source, R.id.lock_state, "field 'mLockState'");
        target.mLockState = finder.castView(view, R.id.lock_state, "field 'mLockState'");
    }

    /**
     * Clears each row field so the holder releases its views. It mirrors bind field for field, so
     * a field added to bind also needs a line here.
     */
    public void unbind(T target) {
        target.mTvOrderNumber = null;
        target.mTvOrderState = null;
        target.mTvBride = null;
        target.mTvGroom = null;
        target.mTvPackage = null;
        target.mTvPrice = null;
        target.mExtraPrice = null;
        target.mExtraOverdraftPrice = null;
        target.mTvPhotography = null;
        target.mTvMakeupArtist = null;
        target.mTvSelectGroup = null;
        target.mTvSelectPerson = null;
        target.mTvSelectDate = null;
        target.mTvCompleteDate = null;
        target.mTvUpArticle = null;
        target.mTvUpArticleDate = null;
        target.mLlOrderBody = null;
        target.mLockBox = null;
        target.mLockState = null;
    }
}
