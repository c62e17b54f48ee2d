/*
 * Binds the count-time text and the five rank rows of PerformanceActivity by id, and clears both
 * on unbind.
 */
package net.jaltemex.studioproject.ui.activity.performance;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class PerformanceActivity$$ViewBinder<T extends PerformanceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_count_time, "field 'tvCountTime'");
    target.tvCountTime = finder.castView(view, R.id.tv_count_time, "field 'tvCountTime'");
    // The array order is fore_end, guests, sample, satisfaction, select_rate. PerformanceActivity
    // pairs NAMES, SCREENS and its ranks by this same index.
    target.items = ButterKnife.Finder.arrayOf(
        finder.<TextView>findRequiredView(source, R.id.fore_end, "field 'items'"),
        finder.<TextView>findRequiredView(source, R.id.guests, "field 'items'"),
        finder.<TextView>findRequiredView(source, R.id.sample, "field 'items'"),
        finder.<TextView>findRequiredView(source, R.id.satisfaction, "field 'items'"),
        finder.<TextView>findRequiredView(source, R.id.select_rate, "field 'items'"));
  }

  /**
   * Nulling both fields releases the views of the unbound layout.
   */
  @Override public void unbind(T target) {
    target.tvCountTime = null;
    target.items = null;
  }
}
