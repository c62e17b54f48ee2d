/*
 * ButterKnife binder for ForeEndManageActivity's search bar. bind looks up the type chooser, the
 * keyword field and the search button by id and casts each into the activity's field; unbind
 * clears all three.
 */
package net.jaltemex.studioproject.ui.activity.photography;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class ForeEndManageActivity$$ViewBinder<T extends net.jaltemex.studioproject.ui.activity.photography.ForeEndManageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id must be in activity_fore_end_manage, placed under the base toolbar before
   * ButterKnife.bind runs.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent; the description names the field in that error.
    view = finder.findRequiredView(source, R.id.choice_type, "field 'mChoiceType'");
    // castView fails with the same description if the view is not of the field's type.
    target.mChoiceType = finder.castView(view, R.id.choice_type, "field 'mChoiceType'");
    view = finder.findRequiredView(source, R.id.input_keyword, "field 'mInputKeyword'");
    target.mInputKeyword = finder.castView(view, R.id.input_keyword, "field 'mInputKeyword'");
    view = finder.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch'");
    target.mBtnSearch = finder.castView(view, R.id.btn_search, "field 'mBtnSearch'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields drops the activity's references to the views after unbinding.
    target.mChoiceType = null;
    target.mInputKeyword = null;
    target.mBtnSearch = null;
  }
}
