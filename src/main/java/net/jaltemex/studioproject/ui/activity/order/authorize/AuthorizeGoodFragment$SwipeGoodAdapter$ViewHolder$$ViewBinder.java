/*
 * Binds the three text views of a goods row to a SwipeGoodAdapter ViewHolder, which calls this
 * from its constructor for each newly inflated row.
 */
package net.jaltemex.studioproject.ui.activity.order.authorize;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class AuthorizeGoodFragment$SwipeGoodAdapter$ViewHolder$$ViewBinder<T extends AuthorizeGoodFragment.SwipeGoodAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is required, so a row layout without one of these ids fails at bind time rather
    // than later in getView.
    view = finder.findRequiredView(source, R.id.goodName, "field 'goodName'");
    target.goodName = finder.<TextView>castView(view, R.id.goodName, "field 'goodName'");
    view = finder.findRequiredView(source, R.id.good_type, "field 'goodType'");
    target.goodType = finder.<TextView>castView(view, R.id.good_type, "field 'goodType'");
    view = finder.findRequiredView(source, R.id.goodSizeName, "field 'goodSizeName'");
    target.goodSizeName = finder.<TextView>castView(view, R.id.goodSizeName, "field 'goodSizeName'");
  }

  /**
   * Clears the row's view references.
   */
  @Override public void unbind(T target) {
    target.goodName = null;
    target.goodType = null;
    target.goodSizeName = null;
  }
}
