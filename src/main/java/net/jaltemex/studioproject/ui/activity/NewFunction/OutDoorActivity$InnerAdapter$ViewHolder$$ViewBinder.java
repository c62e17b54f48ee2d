/*
 * Binds the four views of one grid item in the scene list to the view holder's fields, looking
 * each id up in the item view and casting it to the field's type, and nulls the same fields in
 * unbind.
 */
package net.jaltemex.studioproject.ui.activity.NewFunction;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class OutDoorActivity$InnerAdapter$ViewHolder$$ViewBinder<T extends net.jaltemex.studioproject.ui.activity.NewFunction.OutDoorActivity.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'mIvPhoto'");
    target.mIvPhoto = finder.castView(view, R.id.iv_photo, "field 'mIvPhoto'");
    // The field mIvDelete is bound from the iv_delete_collect id, so the field name and the id
    // differ; renaming either one means keeping this pair in step.
    view = finder.findRequiredView(source, R.id.iv_delete_collect, "field 'mIvDelete'");
    target.mIvDelete = finder.castView(view, R.id.iv_delete_collect, "field 'mIvDelete'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_size, "field 'mTvSize'");
    target.mTvSize = finder.castView(view, R.id.tv_size, "field 'mTvSize'");
  }

  @Override public void unbind(T target) {
    target.mIvPhoto = null;
    target.mIvDelete = null;
    target.mTvTitle = null;
    target.mTvSize = null;
  }
}
