/*
 * ButterKnife binder for the day list screens. bind looks up nine views in source by id and casts
 * each into its field on the target. unbind sets all nine back to null.
 */
package net.jaltemex.studioproject.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class BaseDayOrderListActivity$$ViewBinder<T extends BaseDayOrderListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Binds the views of every day list screen; the screens have no binder of their own, so
   * ButterKnife takes this one. Every id must be in activity_today_marry.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    // castView casts to the field's declared type. A view of another class under this id fails
    // here, with a message that names the field rather than an unnamed ClassCastException later
    // on.
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
    view = finder.findRequiredView(source, R.id.tv_week, "field 'mTvWeek'");
    target.mTvWeek = finder.castView(view, R.id.tv_week, "field 'mTvWeek'");
    view = finder.findRequiredView(source, R.id.choice_type, "field 'mChoiceType'");
    target.mChoiceType = finder.castView(view, R.id.choice_type, "field 'mChoiceType'");
    view = finder.findRequiredView(source, R.id.search_input, "field 'mSearchInput'");
    target.mSearchInput = finder.castView(view, R.id.search_input, "field 'mSearchInput'");
    view = finder.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch'");
    target.mBtnSearch = finder.castView(view, R.id.btn_search, "field 'mBtnSearch'");
    view = finder.findRequiredView(source, R.id.tab_tips, "field 'mTabTips'");
    target.mTabTips = finder.castView(view, R.id.tab_tips, "field 'mTabTips'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    // mRecyclerView is declared as a DragRecyclerView, so the recyclerView id must be that widget
    // in the layout or the cast fails.
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  /**
   * Once this runs, the screen no longer holds its views, and any field read afterwards is null.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mTvDate = null;
    target.mTvWeek = null;
    target.mChoiceType = null;
    target.mSearchInput = null;
    target.mBtnSearch = null;
    target.mTabTips = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
