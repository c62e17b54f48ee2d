/*
 * Fills the six text fields of an EvaluateStatisticsActivity row holder from the row's view, and
 * releases them. bind runs a required lookup and a cast for the department name and each of the
 * five star-count labels, failing with the field's name if one is absent; unbind nulls them.
 */
package net.jaltemex.studioproject.ui.activity.waiter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class EvaluateStatisticsActivity$InnerAdapter$ViewHolder$$ViewBinder<T extends EvaluateStatisticsActivity.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Here source is the row view that the holder's constructor passes in, so every id must exist in
   * the row layout, not the activity's.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.department_name, "field 'departmentName'");
    target.departmentName = finder.castView(view, R.id.department_name, "field 'departmentName'");
    view = finder.findRequiredView(source, R.id.one_star, "field 'oneStar'");
    target.oneStar = finder.castView(view, R.id.one_star, "field 'oneStar'");
    view = finder.findRequiredView(source, R.id.two_star, "field 'twoStar'");
    target.twoStar = finder.castView(view, R.id.two_star, "field 'twoStar'");
    view = finder.findRequiredView(source, R.id.three_star, "field 'threeStar'");
    target.threeStar = finder.castView(view, R.id.three_star, "field 'threeStar'");
    view = finder.findRequiredView(source, R.id.four_star, "field 'fourStar'");
    target.fourStar = finder.castView(view, R.id.four_star, "field 'fourStar'");
    view = finder.findRequiredView(source, R.id.five_star, "field 'fiveStar'");
    target.fiveStar = finder.castView(view, R.id.five_star, "field 'fiveStar'");
  }

  /**
   * Nulls the same six fields that bind set.
   */
  @Override public void unbind(T target) {
    target.departmentName = null;
    target.oneStar = null;
    target.twoStar = null;
    target.threeStar = null;
    target.fourStar = null;
    target.fiveStar = null;
  }
}
