/*
 * Looks up the four views that ArrangeScheduleActivity marks with @Bind and stores them in its
 * fields, then clears those fields again when unbinding.
 */
package net.jaltemex.studioproject.ui.activity.photography;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;
import net.jaltemex.widget.LoadFrameLayout;

public class ArrangeScheduleActivity$$ViewBinder<T extends ArrangeScheduleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One view variable is reused for all four lookups, and each is found by id and then cast to
    // its field's type; the quoted field name is used only in the error message when a required
    // view is absent or has the wrong type.
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = (TextView) finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
    view = (View) finder.findRequiredView(source, R.id.tv_order_price, "field 'tvOrderPrice'");
    target.tvOrderPrice = (TextView) finder.castView(view, R.id.tv_order_price, "field 'tvOrderPrice'");
    view = (View) finder.findRequiredView(source, R.id.loadFrame, "field 'mLoadFrame'");
    target.mLoadFrame = (LoadFrameLayout) finder.castView(view, R.id.loadFrame, "field 'mLoadFrame'");
  }

  /**
   * Nulls each field that bind sets, so the two methods must always cover the same set of fields.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.tvOrderNumber = null;
    target.tvOrderPrice = null;
    target.mLoadFrame = null;
  }
}
