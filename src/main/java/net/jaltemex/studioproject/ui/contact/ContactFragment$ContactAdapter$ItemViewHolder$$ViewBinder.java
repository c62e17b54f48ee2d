/*
 * Attaches one contact row's views to a ContactAdapter item holder. bind finds each required view
 * by id within the row and casts it to the holder field's type. unbind clears all six fields. The
 * holder calls bind from its constructor, so its fields are set before the first bindPosition
 * runs.
 */
package net.jaltemex.studioproject.ui.contact;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import net.jaltemex.studioproject.R;

public class ContactFragment$ContactAdapter$ItemViewHolder$$ViewBinder<T extends net.jaltemex.studioproject.ui.contact.ContactFragment.ContactAdapter.ItemViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_department, "field 'mTvDepartment'");
    target.mTvDepartment = (TextView) finder.castView(view, R.id.tv_department, "field 'mTvDepartment'");
    view = finder.findRequiredView(source, R.id.cir_person_photo, "field 'mCirPersonPhoto'");
    target.mCirPersonPhoto = (CircleImageView) finder.castView(view, R.id.cir_person_photo, "field 'mCirPersonPhoto'");
    view = finder.findRequiredView(source, R.id.tv_person_name, "field 'mTvPersonName'");
    target.mTvPersonName = (TextView) finder.castView(view, R.id.tv_person_name, "field 'mTvPersonName'");
    view = finder.findRequiredView(source, R.id.tv_person_phone, "field 'mTvPersonPhone'");
    target.mTvPersonPhone = (TextView) finder.castView(view, R.id.tv_person_phone, "field 'mTvPersonPhone'");
    view = finder.findRequiredView(source, R.id.tv_department_name, "field 'mTvDepartmentName'");
    target.mTvDepartmentName = (TextView) finder.castView(view, R.id.tv_department_name, "field 'mTvDepartmentName'");
    // The bottom line is kept as a plain View, so it needs no cast.
    view = finder.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
    target.mBottomLine = view;
  }

  @Override
  public void unbind(T target) {
    // Resets each bound field to null and touches nothing else in the holder.
    target.mTvDepartment = null;
    target.mCirPersonPhoto = null;
    target.mTvPersonName = null;
    target.mTvPersonPhone = null;
    target.mTvDepartmentName = null;
    target.mBottomLine = null;
  }
}
