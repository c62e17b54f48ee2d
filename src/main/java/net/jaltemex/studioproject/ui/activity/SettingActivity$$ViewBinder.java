/*
 * Binds SettingActivity. It attaches a debounced click listener on person_info that calls OnClick.
 * No fields are bound, so unbind has nothing to clear.
 */
package net.jaltemex.studioproject.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.studioproject.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if person_info is not in the source view.
    view = finder.findRequiredView(source, R.id.person_info, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
