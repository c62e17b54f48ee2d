/*
 * Copies eight views of an EvaluateStatisticsActivity out of its inflated layout into its fields,
 * and clears them again. bind looks up each resource id through the Finder, which raises an error
 * naming the field when the view is absent, then casts the view to the field's type. unbind nulls
 * the same eight fields so the activity no longer holds its views. bind has to run before any of
 * those fields is read.
 */
package net.jaltemex.studioproject.ui.activity.waiter;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.youga.recyclerview.DragRecyclerView;

import net.jaltemex.studioproject.R;
import net.jaltemex.widget.TabLayout;

public class EvaluateStatisticsActivity$$ViewBinder<T extends EvaluateStatisticsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is what the Finder searches, here the activity. Each pair of calls fills one field, so
   * a layout without R.id.tabs stops binding at that pair with a message naming 'tabs', after
   * toolbar is already set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.search_input, "field 'searchInput'");
    target.searchInput = finder.castView(view, R.id.search_input, "field 'searchInput'");
    view = finder.findRequiredView(source, R.id.service, "field 'service'");
    target.service = finder.castView(view, R.id.service, "field 'service'");
    view = finder.findRequiredView(source, R.id.business, "field 'business'");
    target.business = finder.castView(view, R.id.business, "field 'business'");
    view = finder.findRequiredView(source, R.id.composite, "field 'composite'");
    target.composite = finder.castView(view, R.id.composite, "field 'composite'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tabs = null;
    target.searchInput = null;
    target.service = null;
    target.business = null;
    target.composite = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
