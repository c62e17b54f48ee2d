/*
 * bind finds search_input, rb_phone and btn_search in the source, fails on any missing one, and
 * casts each to the type of its CustomerSearchActivity field; unbind clears those three fields.
 */
package net.jaltemex.studioproject.ui.activity.customer;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

/**
 * Assigns the bound views of CustomerSearchActivity.
 */
public class CustomerSearchActivity$$ViewBinder<T extends CustomerSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_input, "field 'mSearchInput'");
    target.mSearchInput = finder.castView(view, R.id.search_input, "field 'mSearchInput'");
    view = finder.findRequiredView(source, R.id.rb_phone, "field 'mRbPhone'");
    target.mRbPhone = finder.castView(view, R.id.rb_phone, "field 'mRbPhone'");
    view = finder.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch'");
    target.mBtnSearch = finder.castView(view, R.id.btn_search, "field 'mBtnSearch'");
  }

  /**
   * Must null every field that bind assigned, so lines are added or removed in both places
   * together.
   */
  @Override public void unbind(T target) {
    target.mSearchInput = null;
    target.mRbPhone = null;
    target.mBtnSearch = null;
  }
}
