/*
 * Binder that copies four FrameLayout views from an inflated layout into FunctionFragment's
 * package-private fields, and later clears them. bind must run before the fragment touches those
 * fields, and unbind ends their use.
 */
package net.jaltemex.studioproject.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class FunctionFragment$$ViewBinder<T extends net.jaltemex.studioproject.ui.fragment.FunctionFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is absent, and the quoted text
    // names the field in that error. castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.notice, "field 'notice'");
    target.notice = finder.castView(view, R.id.notice, "field 'notice'");
    view = finder.findRequiredView(source, R.id.attendance, "field 'attendance'");
    target.attendance = finder.castView(view, R.id.attendance, "field 'attendance'");
    view = finder.findRequiredView(source, R.id.process, "field 'process'");
    target.process = finder.castView(view, R.id.process, "field 'process'");
    view = finder.findRequiredView(source, R.id.performance, "field 'performance'");
    target.performance = finder.castView(view, R.id.performance, "field 'performance'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the target's references to the views, so any later use needs
    // another bind.
    target.notice = null;
    target.attendance = null;
    target.process = null;
    target.performance = null;
  }
}
