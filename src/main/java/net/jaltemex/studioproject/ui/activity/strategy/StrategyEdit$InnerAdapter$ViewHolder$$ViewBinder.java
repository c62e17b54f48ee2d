/*
 * Binds the five views of one line-list row into StrategyEdit.InnerAdapter.ViewHolder and releases
 * them in unbind. Each id is looked up in the row view passed as source, failing with the quoted
 * field name if it is absent, and is cast to the field's type, including the SimpleDraweeView
 * photo. The holder's constructor calls ButterKnife.bind, so these fields are set before
 * bindPosition fills them.
 */
package net.jaltemex.studioproject.ui.activity.strategy;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import net.jaltemex.studioproject.R;

public class StrategyEdit$InnerAdapter$ViewHolder$$ViewBinder<T extends net.jaltemex.studioproject.ui.activity.strategy.StrategyEdit.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.describe, "field 'mDescribe'");
    target.mDescribe = finder.castView(view, R.id.describe, "field 'mDescribe'");
    view = finder.findRequiredView(source, R.id.line_photo, "field 'mLinePhoto'");
    target.mLinePhoto = finder.castView(view, R.id.line_photo, "field 'mLinePhoto'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation'");
    target.mTvLocation = finder.castView(view, R.id.tv_location, "field 'mTvLocation'");
    view = finder.findRequiredView(source, R.id.line_describe, "field 'mLineDescribe'");
    target.mLineDescribe = finder.castView(view, R.id.line_describe, "field 'mLineDescribe'");
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'mTvOk'");
    target.mTvOk = finder.castView(view, R.id.tv_ok, "field 'mTvOk'");
  }

  /**
   * After this the holder's fields are null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.mDescribe = null;
    target.mLinePhoto = null;
    target.mTvLocation = null;
    target.mLineDescribe = null;
    target.mTvOk = null;
  }
}
