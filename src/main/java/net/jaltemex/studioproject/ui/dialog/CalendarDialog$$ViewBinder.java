/*
 * Connects CalendarDialog to the views of dialog_calendar. bind finds the message text and the two
 * buttons in the source and stores them in the dialog's fields. It sets no listeners, because the
 * dialog adds those itself in init.
 */
package net.jaltemex.studioproject.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class CalendarDialog$$ViewBinder<T extends CalendarDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id throws at once and names the field, so the dialog's constructor fails before
    // init sets any listener.
    view = finder.findRequiredView(source, R.id.dialog_message, "field 'dialogMessage'");
    target.dialogMessage = finder.castView(view, R.id.dialog_message, "field 'dialogMessage'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
  }

  /**
   * After unbind the view fields are null and must not be used.
   */
  @Override public void unbind(T target) {
    target.dialogMessage = null;
    target.btnCancel = null;
    target.btnConfirm = null;
  }
}
