/*
 * Looks up the fragment's two required views by id in the given source, casts them to the field
 * types and assigns them to the target's fields. ButterKnife's findRequiredView fails with an
 * error naming the field when an id is absent.
 */
package net.jaltemex.studioproject.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.youga.recyclerview.DragRecyclerView;

import net.jaltemex.studioproject.R;

public class MessageFragment$$ViewBinder<T extends MessageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dragRecyclerView, "field 'dragRecyclerView'");
    target.dragRecyclerView = finder.castView(view, R.id.dragRecyclerView, "field 'dragRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
  }

  /**
   * Nulls both fields so the fragment holds no views after they are torn down.
   */
  @Override public void unbind(T target) {
    target.dragRecyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
