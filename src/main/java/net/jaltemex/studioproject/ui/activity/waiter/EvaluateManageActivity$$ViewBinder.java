/*
 * Wires EvaluateManageActivity's view fields and its click handler to the inflated layout through
 * ButterKnife. bind looks up each required view by resource id in source and casts it into the
 * matching field of the target. It also attaches debounced click listeners to the four
 * satisfaction rows, and each one forwards to target.OnCLick. unbind clears the same thirteen
 * fields so the target stops referencing those views. Every lookup is required, so bind only works
 * once the layout is in place.
 */
package net.jaltemex.studioproject.ui.activity.waiter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.studioproject.R;

/**
 * The type bound ties this binder to EvaluateManageActivity or a subclass, so it can write that
 * class's package-visible fields directly.
 */
public class EvaluateManageActivity$$ViewBinder<T extends EvaluateManageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is what the finder searches, here the activity itself via ButterKnife.bind(this); the
   * quoted descriptions only appear in the error raised when an id is missing from the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null, and castView reports the same description
    // if the found view does not match the field's declared type.
    view = finder.findRequiredView(source, R.id.one_week, "field 'oneWeek'");
    target.oneWeek = finder.castView(view, R.id.one_week, "field 'oneWeek'");
    view = finder.findRequiredView(source, R.id.date_group, "field 'dateGroup'");
    target.dateGroup = finder.castView(view, R.id.date_group, "field 'dateGroup'");
    view = finder.findRequiredView(source, R.id.all, "field 'all'");
    target.all = finder.castView(view, R.id.all, "field 'all'");
    view = finder.findRequiredView(source, R.id.comment_group, "field 'commentGroup'");
    target.commentGroup = finder.castView(view, R.id.comment_group, "field 'commentGroup'");
    view = finder.findRequiredView(source, R.id.bottom_progress_frame, "field 'bottomProgressFrame'");
    target.bottomProgressFrame = finder.castView(view, R.id.bottom_progress_frame, "field 'bottomProgressFrame'");
    view = finder.findRequiredView(source, R.id.more_satisfy_progress, "field 'moreSatisfyProgress'");
    target.moreSatisfyProgress = finder.castView(view, R.id.more_satisfy_progress, "field 'moreSatisfyProgress'");
    view = finder.findRequiredView(source, R.id.very_satisfy_progress, "field 'verySatisfyProgress'");
    target.verySatisfyProgress = finder.castView(view, R.id.very_satisfy_progress, "field 'verySatisfyProgress'");
    view = finder.findRequiredView(source, R.id.satisfy_progress, "field 'satisfyProgress'");
    target.satisfyProgress = finder.castView(view, R.id.satisfy_progress, "field 'satisfyProgress'");
    view = finder.findRequiredView(source, R.id.not_satisfy_progress, "field 'notSatisfyProgress'");
    target.notSatisfyProgress = finder.castView(view, R.id.not_satisfy_progress, "field 'notSatisfyProgress'");
    view = finder.findRequiredView(source, R.id.more_satisfy_count, "field 'moreSatisfyCount'");
    target.moreSatisfyCount = finder.castView(view, R.id.more_satisfy_count, "field 'moreSatisfyCount'");
    view = finder.findRequiredView(source, R.id.very_satisfy_count, "field 'verySatisfyCount'");
    target.verySatisfyCount = finder.castView(view, R.id.very_satisfy_count, "field 'verySatisfyCount'");
    view = finder.findRequiredView(source, R.id.satisfy_count, "field 'satisfyCount'");
    target.satisfyCount = finder.castView(view, R.id.satisfy_count, "field 'satisfyCount'");
    view = finder.findRequiredView(source, R.id.not_satisfy_count, "field 'notSatisfyCount'");
    target.notSatisfyCount = finder.castView(view, R.id.not_satisfy_count, "field 'notSatisfyCount'");
    // The four row layouts get no field, only a listener; all four call the same OnCLick, which
    // tells them apart by the clicked view's id.
    view = finder.findRequiredView(source, R.id.ll_more_satisfy, "method 'OnCLick'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap on a row runs OnCLick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0) {
        target.OnCLick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_very_satisfy, "method 'OnCLick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0) {
        target.OnCLick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_satisfy, "method 'OnCLick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0) {
        target.OnCLick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_not_satisfy, "method 'OnCLick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0) {
        target.OnCLick(p0);
      }
    });
  }

  /**
   * Only the field references are reset to null; the listeners attached in bind remain on the
   * views.
   */
  @Override public void unbind(T target) {
    target.oneWeek = null;
    target.dateGroup = null;
    target.all = null;
    target.commentGroup = null;
    target.bottomProgressFrame = null;
    target.moreSatisfyProgress = null;
    target.verySatisfyProgress = null;
    target.satisfyProgress = null;
    target.notSatisfyProgress = null;
    target.moreSatisfyCount = null;
    target.verySatisfyCount = null;
    target.satisfyCount = null;
    target.notSatisfyCount = null;
  }
}
