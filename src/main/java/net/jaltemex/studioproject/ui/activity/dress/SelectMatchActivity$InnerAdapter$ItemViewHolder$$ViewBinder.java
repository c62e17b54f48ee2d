/*
 * Binds the five views of one dress grid item to the holder's fields by resource id and clears
 * them again on unbind. The holder's constructor runs bind against its own item view, so each
 * recycled row keeps its own references.
 */
package net.jaltemex.studioproject.ui.activity.dress;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class SelectMatchActivity$InnerAdapter$ItemViewHolder$$ViewBinder<T extends SelectMatchActivity.InnerAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The description strings carry only the field name and appear in the failure message when an
    // id is missing or has the wrong type.
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_dress, "field 'mIvDress'");
    target.mIvDress = (ImageView) finder.castView(view, R.id.iv_dress, "field 'mIvDress'");
    view = (View) finder.findRequiredView(source, R.id.cb_dress, "field 'mCbDress'");
    target.mCbDress = (CheckBox) finder.castView(view, R.id.cb_dress, "field 'mCbDress'");
    view = (View) finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'");
    target.mTvNumber = (TextView) finder.castView(view, R.id.tv_number, "field 'mTvNumber'");
    view = (View) finder.findRequiredView(source, R.id.ll_bottom, "field 'mLlBottom'");
    target.mLlBottom = (LinearLayout) finder.castView(view, R.id.ll_bottom, "field 'mLlBottom'");
    view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = (TextView) finder.castView(view, R.id.tv_name, "field 'mTvName'");
  }

  @Override
  public void unbind(T target) {
    target.mIvDress = null;
    target.mCbDress = null;
    target.mTvNumber = null;
    target.mLlBottom = null;
    target.mTvName = null;
  }
}
