package net.jaltemex.studioproject.ui.activity.dress;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

/**
 * Binds the three views of one gown cell of item_dress_choice.
 */
public class ChoiceDressActivity$InnerAdapter$ItemViewHolder$$ViewBinder<T extends net.jaltemex.studioproject.ui.activity.dress.ChoiceDressActivity.InnerAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_dress, "field 'mIvDress'");
    target.mIvDress = finder.castView(view, R.id.iv_dress, "field 'mIvDress'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'");
    target.mTvNumber = finder.castView(view, R.id.tv_number, "field 'mTvNumber'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
  }

  @Override public void unbind(T target) {
    target.mIvDress = null;
    target.mTvNumber = null;
    target.mTvName = null;
  }
}
