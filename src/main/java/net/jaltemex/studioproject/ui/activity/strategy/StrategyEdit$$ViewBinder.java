/*
 * Binds the views of a StrategyEdit screen into its fields and clears them again. bind looks each
 * id up in source through the ButterKnife Finder, which fails with the quoted field description
 * when the id is absent, then casts the view to the field's type. unbind nulls every field that
 * bind set. bind has to run after the layout is in place, and the fields must not be read after
 * unbind.
 */
package net.jaltemex.studioproject.ui.activity.strategy;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.youga.recyclerview.DragRecyclerView;

import net.jaltemex.studioproject.R;

public class StrategyEdit$$ViewBinder<T extends net.jaltemex.studioproject.ui.activity.strategy.StrategyEdit> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted string passed with each id only labels the field in the error raised when a view is
   * missing or has the wrong type. source is the root the Finder searches, such as the activity
   * itself.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_left, "field 'mIvLeft'");
    target.mIvLeft = finder.castView(view, R.id.iv_left, "field 'mIvLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTvTitleLeft'");
    target.mTvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight'");
    target.mTvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'mTvTitleRight'");
    view = finder.findRequiredView(source, R.id.dragRecyclerView, "field 'mDragRecyclerView'");
    target.mDragRecyclerView = finder.castView(view, R.id.dragRecyclerView, "field 'mDragRecyclerView'");
    view = finder.findRequiredView(source, R.id.dragRecyclerViewTwo, "field 'mDragRecyclerViewTwo'");
    target.mDragRecyclerViewTwo = finder.castView(view, R.id.dragRecyclerViewTwo, "field 'mDragRecyclerViewTwo'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.title_line_left, "field 'mTitleLineLeft'");
    // The two title underline fields are declared as plain View, so the found view is stored
    // without a cast.
    target.mTitleLineLeft = view;
    view = finder.findRequiredView(source, R.id.title_line_right, "field 'mTitleLineRight'");
    target.mTitleLineRight = view;
  }

  /**
   * Dropping the references lets the views be collected once the screen goes away. Any later use
   * of these fields sees null.
   */
  @Override public void unbind(T target) {
    target.mIvLeft = null;
    target.mTvTitleLeft = null;
    target.mTvTitleRight = null;
    target.mDragRecyclerView = null;
    target.mDragRecyclerViewTwo = null;
    target.mSwipeRefreshLayout = null;
    target.mTitleLineLeft = null;
    target.mTitleLineRight = null;
  }
}
