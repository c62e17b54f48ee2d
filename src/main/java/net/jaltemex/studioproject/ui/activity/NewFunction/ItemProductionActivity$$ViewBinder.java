/*
 * Fills ItemProductionActivity's toolbar, picture container and text fields from the source's
 * views, each cast to its field type, and clears them on unbind. The layout must already contain
 * all three ids.
 */
package net.jaltemex.studioproject.ui.activity.NewFunction;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class ItemProductionActivity$$ViewBinder<T extends ItemProductionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    // mLlPictures has to be a LinearLayout, because the activity appends one image view per
    // picture to it.
    view = finder.findRequiredView(source, R.id.ll_pictures, "field 'mLlPictures'");
    target.mLlPictures = finder.castView(view, R.id.ll_pictures, "field 'mLlPictures'");
    view = finder.findRequiredView(source, R.id.tv_text, "field 'mTvText'");
    target.mTvText = finder.castView(view, R.id.tv_text, "field 'mTvText'");
  }

  @Override
  public void unbind(T target) {
    // Afterwards, a late network answer touching these fields would hit null.
    target.mToolbar = null;
    target.mLlPictures = null;
    target.mTvText = null;
  }
}
