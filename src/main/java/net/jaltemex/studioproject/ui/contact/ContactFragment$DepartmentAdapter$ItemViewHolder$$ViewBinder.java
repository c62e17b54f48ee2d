/*
 * Finds a department row's label and bottom line by id and stores them on the DepartmentAdapter
 * holder. Only the label is cast, to TextView; unbind nulls both fields again.
 */
package net.jaltemex.studioproject.ui.contact;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class ContactFragment$DepartmentAdapter$ItemViewHolder$$ViewBinder<T extends net.jaltemex.studioproject.ui.contact.ContactFragment.DepartmentAdapter.ItemViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails here if the row layout lacks this id or the view found there is not a TextView.
    view = finder.findRequiredView(source, R.id.department, "field 'departmentView'");
    target.departmentView = (TextView) finder.castView(view, R.id.department, "field 'departmentView'");
    view = finder.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    target.bottomLine = view;
  }

  @Override
  public void unbind(T target) {
    target.departmentView = null;
    target.bottomLine = null;
  }
}
