/*
 * Binds the cover image, title and picture count views of one MyProductionActivity row to its
 * holder's fields, casting each one, and unbind clears them.
 */
package net.jaltemex.studioproject.ui.activity.NewFunction;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class MyProductionActivity$InnerAdapter$ViewHolder$$ViewBinder<T extends MyProductionActivity.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The source here is the row's item view, so these ids must be in item_shoot_strategy.
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'mIvPhoto'");
    target.mIvPhoto = finder.castView(view, R.id.iv_photo, "field 'mIvPhoto'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_size, "field 'mTvSize'");
    target.mTvSize = finder.castView(view, R.id.tv_size, "field 'mTvSize'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields leaves the holder unusable until bind runs again.
    target.mIvPhoto = null;
    target.mTvTitle = null;
    target.mTvSize = null;
  }
}
