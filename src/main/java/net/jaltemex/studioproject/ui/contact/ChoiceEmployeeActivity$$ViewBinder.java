/*
 * Wires the views of ChoiceEmployeeActivity's layout onto its fields and routes their events to
 * its handlers. bind looks up each view by id, casts it to the field's type and stores it. The
 * search box, the cancel icon and the complete button also get listeners that call back into the
 * target. unbind only nulls the five fields, so listeners already attached stay on their views.
 */
package net.jaltemex.studioproject.ui.contact;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.studioproject.R;

public class ChoiceEmployeeActivity$$ViewBinder<T extends ChoiceEmployeeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every view
    // listed here must exist in the layout the target inflated.
    view = finder.findRequiredView(source, R.id.et_contact_search, "field 'etContactSearch' and method 'OnTextChanged'");
    target.etContactSearch = finder.castView(view, R.id.et_contact_search, "field 'etContactSearch'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      // Only this callback is forwarded; the other two are empty, so every edit, including
      // setText(""), reaches the target's filter.
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.OnTextChanged(s, start, before, count);
      }

      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void afterTextChanged(Editable s) {
      }
    });
    view = finder.findRequiredView(source, R.id.iv_contact_cancel, "field 'ivContactCancel' and method 'onClick'");
    target.ivContactCancel = finder.castView(view, R.id.iv_contact_cancel, "field 'ivContactCancel'");
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so a
    // burst of taps calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.side_bar, "field 'sideBar'");
    target.sideBar = finder.castView(view, R.id.side_bar, "field 'sideBar'");
    // The complete button has no field, so only a listener is set and unbind has nothing to clear
    // for it; it calls OnClick, not onClick.
    view = finder.findRequiredView(source, R.id.btn_complete, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.etContactSearch = null;
    target.ivContactCancel = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.sideBar = null;
  }
}
