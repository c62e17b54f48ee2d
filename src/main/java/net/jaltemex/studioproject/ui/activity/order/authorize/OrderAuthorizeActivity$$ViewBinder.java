/*
 * Connects OrderAuthorizeActivity's toolbar, count text, DragRecyclerView and SwipeRefreshLayout
 * to the inflated layout. bind looks up each id, casts it to the target field's type and assigns
 * it, ending with an error at the first missing or mismatched view. unbind nulls the four fields.
 * The list and refresh ids are the camel-case recyclerView and swipeRefreshLayout, unlike the
 * underscore ids used elsewhere.
 */
package net.jaltemex.studioproject.ui.activity.order.authorize;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

/**
 * Binds toolbar, the count line, the list and its pull-to-refresh layout; all are required.
 */
public class OrderAuthorizeActivity$$ViewBinder<T extends net.jaltemex.studioproject.ui.activity.order.authorize.OrderAuthorizeActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tab_tips, "field 'mTabTips'");
    target.mTabTips = finder.castView(view, R.id.tab_tips, "field 'mTabTips'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mTabTips = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
