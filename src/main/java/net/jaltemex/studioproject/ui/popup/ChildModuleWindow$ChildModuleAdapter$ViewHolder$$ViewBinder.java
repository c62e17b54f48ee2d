/*
 * Connects a child-module grid cell holder to its cell view. bind finds the image view and the
 * text view by id and casts them into the holder's fields, and unbind nulls both. No click
 * listeners are set here, because taps are handled by the grid's item listener.
 */
package net.jaltemex.studioproject.ui.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class ChildModuleWindow$ChildModuleAdapter$ViewHolder$$ViewBinder<T extends ChildModuleWindow.ChildModuleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_gv_item, "field 'ivGvItem'");
    target.ivGvItem = finder.castView(view, R.id.iv_gv_item, "field 'ivGvItem'");
    view = finder.findRequiredView(source, R.id.tv_gv_item, "field 'tvGvItem'");
    target.tvGvItem = finder.castView(view, R.id.tv_gv_item, "field 'tvGvItem'");
  }

  @Override public void unbind(T target) {
    target.ivGvItem = null;
    target.tvGvItem = null;
  }
}
