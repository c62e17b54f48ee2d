/*
 * Binds SettingPersonInfoActivity's views. tv_person_info goes into tvPersonInfo, and clicks on
 * edit_information and edit_password both go to the one OnClick method, which tells them apart by
 * view id. findRequiredView fails when an id is absent from the source view, so bind must run
 * after the layout is set.
 */
package net.jaltemex.studioproject.ui.activity.NewFunction;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.studioproject.R;

public class SettingPersonInfoActivity$$ViewBinder<T extends SettingPersonInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_person_info, "field 'tvPersonInfo'");
    target.tvPersonInfo = finder.castView(view, R.id.tv_person_info, "field 'tvPersonInfo'");
    view = finder.findRequiredView(source, R.id.edit_information, "method 'OnClick'");
    // DebouncingOnClickListener drops a repeat click that arrives before its posted reset runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_password, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Only the field is cleared. The click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.tvPersonInfo = null;
  }
}
