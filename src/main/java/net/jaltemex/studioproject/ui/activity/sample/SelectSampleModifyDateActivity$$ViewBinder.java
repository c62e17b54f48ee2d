/*
 * bind finds the date text, the radio group and the submit button by id and casts each into the
 * matching field; unbind sets all three back to null.
 */
package net.jaltemex.studioproject.ui.activity.sample;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

/**
 * Binds the views of its layout to the fields of SelectSampleModifyDateActivity; the fields must stay non-private.
 */
public class SelectSampleModifyDateActivity$$ViewBinder<T extends SelectSampleModifyDateActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id fails the bind, with this description naming the field.
        view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
        // castView fails with the same description when the view type does not match the field.
        target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
        view = finder.findRequiredView(source, R.id.radio_group, "field 'mRadioGroup'");
        target.mRadioGroup = finder.castView(view, R.id.radio_group, "field 'mRadioGroup'");
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
        target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields releases the views once the activity unbinds.
        target.mTvDate = null;
        target.mRadioGroup = null;
        target.mBtnSubmit = null;
    }
}
