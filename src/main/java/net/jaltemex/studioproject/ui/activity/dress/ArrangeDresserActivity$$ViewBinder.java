/*
 * Every view is required, so bind fails at the first id missing from the source and names that
 * field. unbind sets all three fields back to null, and none may be used after it.
 */
package net.jaltemex.studioproject.ui.activity.dress;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

/**
 * Binds the toolbar, the dresser field and the submit button of activity_arrange_dresser.
 */
public class ArrangeDresserActivity$$ViewBinder<T extends ArrangeDresserActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field name in the message only labels the error; the id alone selects the view.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_dresser, "field 'mTvDresser'");
    target.mTvDresser = finder.castView(view, R.id.tv_dresser, "field 'mTvDresser'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mTvDresser = null;
    target.mBtnSubmit = null;
  }
}
