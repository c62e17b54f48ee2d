/*
 * Binds the sample-manager screen's views to the activity and routes their events into it. bind
 * looks up each view by ID with findRequiredView, which fails with the quoted description if the
 * layout lacks it, and casts it into the matching field. It then attaches click, editor-action and
 * focus listeners that forward to the activity's OnClick, onEditorAction and OnFocusChange. unbind
 * clears the five view fields.
 */
package net.jaltemex.studioproject.ui.activity.sample;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.studioproject.R;

public class SelectSampleManageActivity$$ViewBinder<T extends SelectSampleManageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The choice_type, input_keyword and btn_search clicks all go to the same OnClick, which tells
   * them apart by view ID. Those three click listeners are DebouncingOnClickListener instances, so
   * a burst of rapid taps reaches OnClick only once.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_tips, "field 'tabTips'");
    target.tabTips = finder.castView(view, R.id.tab_tips, "field 'tabTips'");
    view = finder.findRequiredView(source, R.id.choice_type, "field 'choiceType' and method 'OnClick'");
    target.choiceType = finder.castView(view, R.id.choice_type, "field 'choiceType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // input_keyword gets three listeners, so a tap, an IME action and a focus gain each reach the
    // activity separately.
    view = finder.findRequiredView(source, R.id.input_keyword, "field 'inputKeyword', method 'OnClick', method 'onEditorAction', and method 'OnFocusChange'");
    target.inputKeyword = finder.castView(view, R.id.input_keyword, "field 'inputKeyword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onEditorAction(p0, p1, p2);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(View p0, boolean p1) {
        target.OnFocusChange(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // btn_search has no field; only its click is wired.
    view = finder.findRequiredView(source, R.id.btn_search, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Only fields are cleared here; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.tabTips = null;
    target.choiceType = null;
    target.inputKeyword = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
