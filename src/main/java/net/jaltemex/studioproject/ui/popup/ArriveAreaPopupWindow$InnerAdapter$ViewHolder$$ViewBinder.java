/*
 * Connects one arrive-area row holder to its row view. bind looks up the text view, radio button
 * and container by id in the row, casts each into the holder's field, and gives both the radio
 * button and the container a debouncing click listener that forwards to the holder's OnClick.
 * unbind nulls the three fields again.
 */
package net.jaltemex.studioproject.ui.popup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.studioproject.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class ArriveAreaPopupWindow$InnerAdapter$ViewHolder$$ViewBinder<T extends ArriveAreaPopupWindow.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_text, "field 'leftText'");
    target.leftText = finder.castView(view, R.id.left_text, "field 'leftText'");
    // The radio button and the container share one handler, so tapping either part of the row
    // selects it.
    view = finder.findRequiredView(source, R.id.radioButton, "field 'radioButton' and method 'OnClick'");
    target.radioButton = finder.castView(view, R.id.radioButton, "field 'radioButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item, "field 'item' and method 'OnClick'");
    target.item = finder.castView(view, R.id.item, "field 'item'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Clearing the fields stops the holder from keeping the row's views after unbinding.
   */
  @Override public void unbind(T target) {
    target.leftText = null;
    target.radioButton = null;
    target.item = null;
  }
}
