/*
 * Fills the nine view fields of an InnerAdapter.ViewHolder from the row view it wraps, and clears
 * them again on unbind. bind finds each view by id as a required view and casts it to the field's
 * type. A row layout missing any of these ids therefore fails at bind time, not later when the
 * holder sets text.
 */
package net.jaltemex.studioproject.ui.activity.order.authorize;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class AuthorizeAddGoodActivity$InnerAdapter$ViewHolder$$ViewBinder<T extends AuthorizeAddGoodActivity.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item, "field 'item'");
    target.item = finder.castView(view, R.id.item, "field 'item'");
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
    view = finder.findRequiredView(source, R.id.goodName, "field 'goodName'");
    target.goodName = finder.castView(view, R.id.goodName, "field 'goodName'");
    view = finder.findRequiredView(source, R.id.goodType, "field 'goodType'");
    target.goodType = finder.castView(view, R.id.goodType, "field 'goodType'");
    view = finder.findRequiredView(source, R.id.goodNumber, "field 'goodNumber'");
    target.goodNumber = finder.castView(view, R.id.goodNumber, "field 'goodNumber'");
    view = finder.findRequiredView(source, R.id.goodSize, "field 'goodSize'");
    target.goodSize = finder.castView(view, R.id.goodSize, "field 'goodSize'");
    view = finder.findRequiredView(source, R.id.goodP, "field 'goodP'");
    target.goodP = finder.castView(view, R.id.goodP, "field 'goodP'");
    view = finder.findRequiredView(source, R.id.goodPage, "field 'goodPage'");
    target.goodPage = finder.castView(view, R.id.goodPage, "field 'goodPage'");
    // bottomLine is declared as a plain View, so the found view is stored directly with no cast.
    view = finder.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    target.bottomLine = view;
  }

  /**
   * Nulls every field set in bind, so a released holder no longer keeps the row's views reachable.
   */
  @Override public void unbind(T target) {
    target.item = null;
    target.checkbox = null;
    target.goodName = null;
    target.goodType = null;
    target.goodNumber = null;
    target.goodSize = null;
    target.goodP = null;
    target.goodPage = null;
    target.bottomLine = null;
  }
}
