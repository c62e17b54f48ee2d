/*
 * Binds the two views used by AuthorizeGoodFragment to its fields after the layout is inflated,
 * and clears them again on unbind.
 */
package net.jaltemex.studioproject.ui.activity.order.authorize;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.baoyz.swipemenulistview.SwipeMenuListView;

import net.jaltemex.studioproject.R;

public class AuthorizeGoodFragment$$ViewBinder<T extends AuthorizeGoodFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing, and the quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.slv_goods, "field 'slvGoods'");
    target.slvGoods = finder.<SwipeMenuListView>castView(view, R.id.slv_goods, "field 'slvGoods'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
    target.btnSubmit = finder.<FrameLayout>castView(view, R.id.btn_submit, "field 'btnSubmit'");
  }

  /**
   * Nulling the fields keeps the fragment from holding views after they are destroyed.
   */
  @Override public void unbind(T target) {
    target.slvGoods = null;
    target.btnSubmit = null;
  }
}
