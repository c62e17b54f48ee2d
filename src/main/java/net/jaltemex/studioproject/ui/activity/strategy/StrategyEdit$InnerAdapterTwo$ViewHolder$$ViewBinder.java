/*
 * Binds the photo, delete icon, title and count views of one scene grid cell into
 * StrategyEdit.InnerAdapterTwo.ViewHolder, then nulls them in unbind. The field mIvDelete takes
 * the view with the id iv_delete_collect, so the field name and the layout id differ and both must
 * be kept in step with the item layout.
 */
package net.jaltemex.studioproject.ui.activity.strategy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class StrategyEdit$InnerAdapterTwo$ViewHolder$$ViewBinder<T extends net.jaltemex.studioproject.ui.activity.strategy.StrategyEdit.InnerAdapterTwo.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'mIvPhoto'");
    target.mIvPhoto = finder.castView(view, R.id.iv_photo, "field 'mIvPhoto'");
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
