/*
 * ButterKnife binder for EditUserInfoActivity: bind looks up each required view in source, casts
 * it to the type of the matching target field and wires the submit button to target.OnClick, while
 * unbind clears those fields again.
 */
package net.jaltemex.studioproject.ui.user.edit;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.studioproject.R;

public class EditUserInfoActivity$$ViewBinder<T extends EditUserInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in the layout, and the quoted description names the
    // field in that error; castView then casts to the field's declared type.
    view = finder.findRequiredView(source, R.id.ll_information, "field 'llInformation'");
    target.llInformation = finder.castView(view, R.id.ll_information, "field 'llInformation'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.ll_password, "field 'llPassword'");
    target.llPassword = finder.castView(view, R.id.ll_password, "field 'llPassword'");
    view = finder.findRequiredView(source, R.id.et_old_password, "field 'etOldPassword'");
    target.etOldPassword = finder.castView(view, R.id.et_old_password, "field 'etOldPassword'");
    view = finder.findRequiredView(source, R.id.et_new_password, "field 'etNewPassword'");
    target.etNewPassword = finder.castView(view, R.id.et_new_password, "field 'etNewPassword'");
    view = finder.findRequiredView(source, R.id.et_confirm_password, "field 'etConfirmPassword'");
    target.etConfirmPassword = finder.castView(view, R.id.et_confirm_password, "field 'etConfirmPassword'");
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'OnClick'");
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap on submit does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Only the view fields are nulled; the listener set on btn_submit is not removed here.
   */
  @Override public void unbind(T target) {
    target.llInformation = null;
    target.etName = null;
    target.etPhone = null;
    target.llPassword = null;
    target.etOldPassword = null;
    target.etNewPassword = null;
    target.etConfirmPassword = null;
  }
}
