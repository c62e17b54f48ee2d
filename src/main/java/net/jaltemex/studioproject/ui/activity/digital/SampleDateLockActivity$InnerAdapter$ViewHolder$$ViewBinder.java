/*
 * Fills one SampleDateLockActivity row holder from its row view. Eleven views are found by id in
 * source and cast into the holder's fields, and unbind sets all eleven back to null.
 * findRequiredView fails with the quoted field name if the row lacks an id, and castView fails the
 * same way when a view's class doesn't fit its field.
 */
package net.jaltemex.studioproject.ui.activity.digital;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

/**
 * Binds the views of its row to the fields of ViewHolder; the fields must stay non-private.
 */
public class SampleDateLockActivity$InnerAdapter$ViewHolder$$ViewBinder<T extends net.jaltemex.studioproject.ui.activity.digital.SampleDateLockActivity.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
        target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
        view = finder.findRequiredView(source, R.id.tv_order_state, "field 'mTvOrderState'");
        target.mTvOrderState = finder.castView(view, R.id.tv_order_state, "field 'mTvOrderState'");
        view = finder.findRequiredView(source, R.id.tv_bride, "field 'mTvBride'");
        target.mTvBride = finder.castView(view, R.id.tv_bride, "field 'mTvBride'");
        view = finder.findRequiredView(source, R.id.tv_groom, "field 'mTvGroom'");
        target.mTvGroom = finder.castView(view, R.id.tv_groom, "field 'mTvGroom'");
        view = finder.findRequiredView(source, R.id.tv_select_group, "field 'mTvSelectGroup'");
        target.mTvSelectGroup = finder.castView(view, R.id.tv_select_group, "field 'mTvSelectGroup'");
        view = finder.findRequiredView(source, R.id.tv_select_person, "field 'mTvSelectPerson'");
        target.mTvSelectPerson = finder.castView(view, R.id.tv_select_person, "field 'mTvSelectPerson'");
        view = finder.findRequiredView(source, R.id.tv_select_date, "field 'mTvSelectDate'");
        target.mTvSelectDate = finder.castView(view, R.id.tv_select_date, "field 'mTvSelectDate'");
        // The id and the field name differ here: tv_complete_date is stored in mTvSelectTime,
        // which the row uses for the sample period.
        view = finder.findRequiredView(source, R.id.tv_complete_date, "field 'mTvSelectTime'");
        target.mTvSelectTime = finder.castView(view, R.id.tv_complete_date, "field 'mTvSelectTime'");
        view = finder.findRequiredView(source, R.id.ll_order_body, "field 'mLlOrderBody'");
        target.mLlOrderBody = finder.castView(view, R.id.ll_order_body, "field 'mLlOrderBody'");
        // lock_box must be a CheckBox and lock_state a Button, the types the holder declares for
        // them.
        view = finder.findRequiredView(source, R.id.lock_box, "field 'mLockBox'");
        target.mLockBox = finder.castView(view, R.id.lock_box, "field 'mLockBox'");
        view = finder.findRequiredView(source, R.id.lock_state, "field 'mLockState'");
        target.mLockState = finder.castView(view, R.id.lock_state, "field 'mLockState'");
    }

    /**
     * Covers the same eleven fields that bind set, so a released holder keeps no view.
     */
    @Override
    public void unbind(T target) {
        target.mTvOrderNumber = null;
        target.mTvOrderState = null;
        target.mTvBride = null;
        target.mTvGroom = null;
        target.mTvSelectGroup = null;
        target.mTvSelectPerson = null;
        target.mTvSelectDate = null;
        target.mTvSelectTime = null;
        target.mLlOrderBody = null;
        target.mLockBox = null;
        target.mLockState = null;
    }
}
