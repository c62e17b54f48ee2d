/*
 * Connects ScanCodeLoginActivity's toolbar and barcode view fields to the source's views, casting
 * each one to its field type, and clears both on unbind.
 */
package net.jaltemex.studioproject.ui.activity.NewFunction;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class ScanCodeLoginActivity$$ViewBinder<T extends ScanCodeLoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    // The layout must contain compoundBarcodeView, or this lookup fails and no field after it is
    // bound.
    view = finder.findRequiredView(source, R.id.compoundBarcodeView, "field 'mCompoundBarcodeView'");
    target.mCompoundBarcodeView = finder.castView(view, R.id.compoundBarcodeView, "field 'mCompoundBarcodeView'");
  }

  @Override public void unbind(T target) {
    // Both fields are null after this until bind runs again.
    target.mToolbar = null;
    target.mCompoundBarcodeView = null;
  }
}
