/*
 * Finds the seven required views of the shared list layout by id and casts each into the matching
 * field of any BaseStepDoneActivity subclass. unbind then nulls all of them.
 */
package net.jaltemex.studioproject.ui.activity.digital;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

/**
 * Binds the views of activity_schedule for the design and output-check screens, which have no
 * binder of their own; the fields must stay non-private.
 */
public class BaseStepDoneActivity$$ViewBinder<T extends BaseStepDoneActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * T is bounded by the abstract base, so one binder serves every subclass; every field it
     * writes is declared in that base.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup passes its field name, so a missing id is reported against the field it was
        // meant for.
        view = finder.findRequiredView(source, R.id.tabs, "field 'mTabs'");
        target.mTabs = finder.castView(view, R.id.tabs, "field 'mTabs'");
        view = finder.findRequiredView(source, R.id.choice_type, "field 'choiceType'");
        target.choiceType = finder.castView(view, R.id.choice_type, "field 'choiceType'");
        view = finder.findRequiredView(source, R.id.input_keyword, "field 'inputKeyword'");
        target.inputKeyword = finder.castView(view, R.id.input_keyword, "field 'inputKeyword'");
        view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch'");
        target.btnSearch = finder.castView(view, R.id.btn_search, "field 'btnSearch'");
        view = finder.findRequiredView(source, R.id.tab_tips, "field 'tabTips'");
        target.tabTips = finder.castView(view, R.id.tab_tips, "field 'tabTips'");
        // The list and the refresh layout are both required because onCreate passes them together
        // to initRefreshRecyclerView.
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    }

    /**
     * Clears every field that bind set, leaving the activity with no view references once unbound.
     */
    @Override
    public void unbind(T target) {
        target.mTabs = null;
        target.choiceType = null;
        target.inputKeyword = null;
        target.btnSearch = null;
        target.tabTips = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
    }
}
