/*
 * Connects ScanCodeActivity's four view fields to the layout: bind finds each view by id, casts it
 * to the field's type and assigns it to the field. unbind clears the same fields. ButterKnife
 * calls bind from ButterKnife.bind and passes the activity as both target and source, so it has to
 * run before the activity uses any of these fields.
 */
package net.jaltemex.studioproject.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

import zxing.core.CompoundBarcodeView;

public class ScanCodeActivity$$ViewBinder<T extends ScanCodeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent, and the quoted field text goes into that
        // error message.
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar =(Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = (View) finder.findRequiredView(source, R.id.compoundBarcodeView, "field 'mCompoundBarcodeView'");
        target.mCompoundBarcodeView = (CompoundBarcodeView) finder.castView(view, R.id.compoundBarcodeView, "field 'mCompoundBarcodeView'");
        view = (View) finder.findRequiredView(source, R.id.radio_group, "field 'mRadioGroup'");
        target.mRadioGroup = (RadioGroup) finder.castView(view, R.id.radio_group, "field 'mRadioGroup'");
        view = (View) finder.findRequiredView(source, R.id.tv_describe, "field 'mTvDescribe'");
        target.mTvDescribe = (TextView) finder.castView(view, R.id.tv_describe, "field 'mTvDescribe'");
    }

    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.mCompoundBarcodeView = null;
        target.mRadioGroup = null;
        target.mTvDescribe = null;
    }
}
