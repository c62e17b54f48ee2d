/*
 * Assigns the image, delete icon and two text views of one dress grid cell to an ItemViewHolder,
 * and nulls them on unbind. The holder's constructor runs bind, so the fields are set before
 * bindPosition reads them.
 */
package net.jaltemex.studioproject.ui.activity.dress;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class DressMatchActivity$InnerAdapter$ItemViewHolder$$ViewBinder<T extends net.jaltemex.studioproject.ui.activity.dress.DressMatchActivity.InnerAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The source is the single item view handed to ButterKnife.bind(this, view), so each id is
   * looked up inside that cell only.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_dress, "field 'mIvDress'");
    target.mIvDress = finder.castView(view, R.id.iv_dress, "field 'mIvDress'");
    view = finder.findRequiredView(source, R.id.iv_del, "field 'mIvDel'");
    target.mIvDel = finder.castView(view, R.id.iv_del, "field 'mIvDel'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'");
    target.mTvNumber = finder.castView(view, R.id.tv_number, "field 'mTvNumber'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
  }

  @Override public void unbind(T target) {
    target.mIvDress = null;
    target.mIvDel = null;
    target.mTvNumber = null;
    target.mTvName = null;
  }
}
