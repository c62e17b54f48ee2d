/*
 * Looks up three views by id in the source and stores them in the activity's fields, then clears
 * those same fields on unbind.
 */
package net.jaltemex.studioproject.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class GateActivity$$ViewBinder<T extends GateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the layout lacks this id; the quoted field name appears in that
    // error message.
    view = finder.findRequiredView(source, R.id.app_logo, "field 'mAppLogo'");
    target.mAppLogo = finder.castView(view, R.id.app_logo, "field 'mAppLogo'");
    view = finder.findRequiredView(source, R.id.splash_container, "field 'mSplashContainer'");
    target.mSplashContainer = finder.castView(view, R.id.splash_container, "field 'mSplashContainer'");
    view = finder.findRequiredView(source, R.id.splash_holder, "field 'mSplashHolder'");
    target.mSplashHolder = finder.castView(view, R.id.splash_holder, "field 'mSplashHolder'");
  }

  /**
   * Resets each bound field to null so the target no longer holds its views.
   */
  @Override public void unbind(T target) {
    target.mAppLogo = null;
    target.mSplashContainer = null;
    target.mSplashHolder = null;
  }
}
