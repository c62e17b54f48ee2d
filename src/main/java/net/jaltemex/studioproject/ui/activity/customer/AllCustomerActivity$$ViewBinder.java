/*
 * Looks up eight views by id in the source view and casts each to the type of its
 * AllCustomerActivity field. These are the toolbar, the tab strip, the keyword input with its
 * cancel text and frame, the tab tips, and the list with its swipe-refresh wrapper.
 * findRequiredView fails, quoting the field name, when an id is absent, so every id here must
 * exist in the view passed as source. No click listeners are set here. unbind nulls the same eight
 * fields that bind assigns.
 */
package net.jaltemex.studioproject.ui.activity.customer;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

/**
 * Assigns the bound views of AllCustomerActivity from activity_customer_list.
 */
public class AllCustomerActivity$$ViewBinder<T extends AllCustomerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView fails here when the view's class does not match the field's type, rather than
    // failing at first use.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'mTabs'");
    target.mTabs = finder.castView(view, R.id.tabs, "field 'mTabs'");
    // mInputKeyword, mTextCancel and mInputFrame are bound separately, so the activity can handle
    // the input, its cancel text and the surrounding frame one by one.
    view = finder.findRequiredView(source, R.id.input_keyword, "field 'mInputKeyword'");
    target.mInputKeyword = finder.castView(view, R.id.input_keyword, "field 'mInputKeyword'");
    view = finder.findRequiredView(source, R.id.text_cancel, "field 'mTextCancel'");
    target.mTextCancel = finder.castView(view, R.id.text_cancel, "field 'mTextCancel'");
    view = finder.findRequiredView(source, R.id.input_frame, "field 'mInputFrame'");
    target.mInputFrame = finder.castView(view, R.id.input_frame, "field 'mInputFrame'");
    view = finder.findRequiredView(source, R.id.tab_tips, "field 'mTabTips'");
    target.mTabTips = finder.castView(view, R.id.tab_tips, "field 'mTabTips'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
  }

  /**
   * After unbind every one of these fields reads null, so code that runs later must not touch
   * them.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mTabs = null;
    target.mInputKeyword = null;
    target.mTextCancel = null;
    target.mInputFrame = null;
    target.mTabTips = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
