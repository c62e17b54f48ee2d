/*
 * Copies the three views that ArrangeExpressEngineerActivity uses from the given source into its
 * fields, and clears them again. bind looks up each id as a required view, which fails with the
 * quoted field description if the view is absent, and then casts it to the field's type. unbind
 * sets the same three fields back to null.
 */
package net.jaltemex.studioproject.ui.activity.express;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class ArrangeExpressEngineerActivity$$ViewBinder<T extends ArrangeExpressEngineerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_express_engineer, "field 'mTvExpressEngineer'");
    target.mTvExpressEngineer = finder.castView(view, R.id.tv_express_engineer, "field 'mTvExpressEngineer'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
  }

  /**
   * After this runs, the activity no longer holds its views, and any later read of these fields
   * gets null.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mTvExpressEngineer = null;
    target.mBtnSubmit = null;
  }
}
