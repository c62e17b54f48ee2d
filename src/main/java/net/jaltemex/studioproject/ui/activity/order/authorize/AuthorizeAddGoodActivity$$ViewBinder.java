/*
 * Connects AuthorizeAddGoodActivity's view fields to the views of its layout, and later releases
 * them. bind looks up each of the nine views by resource id in the source through the Finder,
 * casts it to the field's type and stores it on the target. unbind sets the same nine fields back
 * to null. bind must run after the layout is set, because every lookup is a required one.
 */
package net.jaltemex.studioproject.ui.activity.order.authorize;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class AuthorizeAddGoodActivity$$ViewBinder<T extends AuthorizeAddGoodActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Each required lookup fails at once if the id is absent from the source. The quoted text names
   * the field in that failure message, so it must match the field being set.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.choice_type, "field 'choiceType'");
    target.choiceType = finder.castView(view, R.id.choice_type, "field 'choiceType'");
    view = finder.findRequiredView(source, R.id.input_keyword, "field 'inputKeyword'");
    target.inputKeyword = finder.castView(view, R.id.input_keyword, "field 'inputKeyword'");
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch'");
    target.btnSearch = finder.castView(view, R.id.btn_search, "field 'btnSearch'");
    view = finder.findRequiredView(source, R.id.tab_tips, "field 'tabTips'");
    target.tabTips = finder.castView(view, R.id.tab_tips, "field 'tabTips'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'mTabs'");
    target.mTabs = finder.castView(view, R.id.tabs, "field 'mTabs'");
  }

  /**
   * Dropping these references lets the views be collected once the activity no longer needs them.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.choiceType = null;
    target.inputKeyword = null;
    target.btnSearch = null;
    target.tabTips = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.btnSubmit = null;
    target.mTabs = null;
  }
}
