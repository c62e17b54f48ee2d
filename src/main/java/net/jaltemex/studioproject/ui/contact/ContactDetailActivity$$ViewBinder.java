/*
 * Wires ContactDetailActivity to its layout. bind looks up the photo, name, department and phone
 * views and the call and message buttons, stores each in the matching field, and gives both
 * buttons a listener that passes the clicked view to the activity's OnClick. unbind clears the six
 * fields but leaves the listeners on the views.
 */
package net.jaltemex.studioproject.ui.contact;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.studioproject.R;

public class ContactDetailActivity$$ViewBinder<T extends ContactDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cir_person_photo, "field 'cirPersonPhoto'");
    target.cirPersonPhoto = finder.castView(view, R.id.cir_person_photo, "field 'cirPersonPhoto'");
    view = finder.findRequiredView(source, R.id.tv_person_name, "field 'tvPersonName'");
    target.tvPersonName = finder.castView(view, R.id.tv_person_name, "field 'tvPersonName'");
    view = finder.findRequiredView(source, R.id.tv_department_name, "field 'tvDepartmentName'");
    target.tvDepartmentName = finder.castView(view, R.id.tv_department_name, "field 'tvDepartmentName'");
    view = finder.findRequiredView(source, R.id.tv_person_phone, "field 'tvPersonPhone'");
    target.tvPersonPhone = finder.castView(view, R.id.tv_person_phone, "field 'tvPersonPhone'");
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap
    // starts only one intent. OnClick tells the two buttons apart by the view's id.
    view = finder.findRequiredView(source, R.id.btn_call, "field 'btnCall' and method 'OnClick'");
    target.btnCall = finder.castView(view, R.id.btn_call, "field 'btnCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_message, "field 'btnMessage' and method 'OnClick'");
    target.btnMessage = finder.castView(view, R.id.btn_message, "field 'btnMessage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // After this the fields are null, so nothing may touch them until bind runs again.
    target.cirPersonPhoto = null;
    target.tvPersonName = null;
    target.tvDepartmentName = null;
    target.tvPersonPhone = null;
    target.btnCall = null;
    target.btnMessage = null;
  }
}
