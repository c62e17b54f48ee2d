/*
 * ButterKnife binder for the message screen's title, sender and content text views. Each id is
 * required, so a layout missing one fails in bind with the field's name.
 */
package net.jaltemex.studioproject.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class MessageInfoActivity$$ViewBinder<T extends net.jaltemex.studioproject.ui.activity.MessageInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_sender, "field 'tvSender'");
    target.tvSender = finder.castView(view, R.id.tv_sender, "field 'tvSender'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
  }

  /**
   * Clears the three fields so the activity stops holding its views once unbound.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvSender = null;
    target.tvContent = null;
  }
}
