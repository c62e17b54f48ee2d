/*
 * Connects the views of the order-management layout to a BackEndManageActivity. bind finds six
 * required views by id in source, casts each one to its field type and stores it on the target. It
 * also attaches debounced click listeners to the type chooser and the search button, and both
 * listeners call target.OnClick. unbind sets the same six fields back to null. The listeners stay
 * on the views. findRequiredView throws when an id is missing from the layout, so the layout must
 * contain every id used here.
 */
package net.jaltemex.studioproject.ui.activity.digital;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.studioproject.R;
import net.jaltemex.widget.TabLayout;

public class BackEndManageActivity$$ViewBinder<T extends BackEndManageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.choice_type, "field 'choiceType' and method 'OnClick'");
        target.choiceType = (TextView) finder.castView(view, R.id.choice_type, "field 'choiceType'");
        // The view stored in choiceType also gets this listener, so a tap on the type label
        // reaches OnClick with the label as its argument. DebouncingOnClickListener ignores
        // further clicks until the main thread has handled the first one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.input_keyword, "field 'inputKeyword'");
        target.inputKeyword = (EditText) finder.castView(view, R.id.input_keyword, "field 'inputKeyword'");
        view = (View) finder.findRequiredView(source, R.id.tab_tips, "field 'tabTips'");
        target.tabTips = (TextView) finder.castView(view, R.id.tab_tips, "field 'tabTips'");
        view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = (View) finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        view = (View) finder.findRequiredView(source, R.id.tabs, "field 'mTabs'");
        target.mTabs = (TabLayout) finder.castView(view, R.id.tabs, "field 'mTabs'");
        // The search button is looked up only to attach its listener and has no field. That is why
        // unbind has nothing to clear for it.
        view = (View) finder.findRequiredView(source, R.id.btn_search, "method 'OnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.choiceType = null;
        target.inputKeyword = null;
        target.tabTips = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.mTabs = null;
    }
}
