/*
 * Looks up the four views of UpArticleActivity's layout by id and stores each in its field. unbind
 * clears the same fields, so the activity keeps no view after teardown.
 */
package net.jaltemex.studioproject.ui.activity.digital;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

/**
 * Binds the views of its layout to the fields of UpArticleActivity; the fields must stay non-private.
 */
public class UpArticleActivity$$ViewBinder<T extends UpArticleActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is missing from the source, and the error message
        // names the field given here.
        view = finder.findRequiredView(source, R.id.input_order, "field 'mInputOrder'");
        // castView casts the found view to the field's type, so a different kind of widget at this
        // id fails here rather than at first use.
        target.mInputOrder = finder.castView(view, R.id.input_order, "field 'mInputOrder'");
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
        target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
        view = finder.findRequiredView(source, R.id.btn_scan, "field 'mBtnScan'");
        target.mBtnScan = finder.castView(view, R.id.btn_scan, "field 'mBtnScan'");
        view = finder.findRequiredView(source, R.id.btn_today, "field 'mBtnToday'");
        target.mBtnToday = finder.castView(view, R.id.btn_today, "field 'mBtnToday'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every bound field lets the views be collected, and any use after unbind then
        // shows up as a null reference.
        target.mInputOrder = null;
        target.mBtnSubmit = null;
        target.mBtnScan = null;
        target.mBtnToday = null;
    }
}
