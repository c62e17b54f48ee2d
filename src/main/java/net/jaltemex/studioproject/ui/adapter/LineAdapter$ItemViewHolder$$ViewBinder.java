/*
 * Sets the title and content TextViews of a LineAdapter row holder from the row view when the
 * holder's constructor binds, and clears them in unbind.
 */
package net.jaltemex.studioproject.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class LineAdapter$ItemViewHolder$$ViewBinder<T extends net.jaltemex.studioproject.ui.adapter.LineAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing tv_title or tv_content throws here, naming the field in the message.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvContent = null;
  }
}
