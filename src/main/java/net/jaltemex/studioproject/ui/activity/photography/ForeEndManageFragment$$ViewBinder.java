/*
 * Binds the fragment's three required views (tip label, swipe refresh container and list) from its
 * inflated layout into its fields through ButterKnife's finder, and clears them again on unbind.
 */
package net.jaltemex.studioproject.ui.activity.photography;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class ForeEndManageFragment$$ViewBinder<T extends ForeEndManageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If an id is missing, findRequiredView fails with the quoted field name, so the layout must
    // contain all three ids.
    view = finder.findRequiredView(source, R.id.tab_tips, "field 'tabTips'");
    target.tabTips = finder.castView(view, R.id.tab_tips, "field 'tabTips'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.tabTips = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
