/*
 * Fills the five view fields of a ChildAdapter ViewHolder from the row view given as source, and
 * sets all five back to null on unbind. All of them are required, so an item_input layout that
 * lacks any id fails in bind.
 */
package net.jaltemex.studioproject.ui.activity.order.authorize;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class AuthorizeInPlaceActivity$CustomAdapter$ChildAdapter$ViewHolder$$ViewBinder<T extends net.jaltemex.studioproject.ui.activity.order.authorize.AuthorizeInPlaceActivity.CustomAdapter.ChildAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_input_name, "field 'tvInputName'");
    target.tvInputName = finder.castView(view, R.id.tv_input_name, "field 'tvInputName'");
    view = finder.findRequiredView(source, R.id.et_input_value, "field 'etInputValue'");
    target.etInputValue = finder.castView(view, R.id.et_input_value, "field 'etInputValue'");
    view = finder.findRequiredView(source, R.id.unit, "field 'unit'");
    target.unit = finder.castView(view, R.id.unit, "field 'unit'");
    // tvId holds the row's item id, which AuthorizeInPlaceActivity.getData reads back as the JSON
    // key.
    view = finder.findRequiredView(source, R.id.tv_id, "field 'tvId'");
    target.tvId = finder.castView(view, R.id.tv_id, "field 'tvId'");
    view = finder.findRequiredView(source, R.id.input_line, "field 'inputLine'");
    // inputLine stays a plain View, so it is assigned without a cast.
    target.inputLine = view;
  }

  @Override public void unbind(T target) {
    target.tvInputName = null;
    target.etInputValue = null;
    target.unit = null;
    target.tvId = null;
    target.inputLine = null;
  }
}
