/*
 * Binds the views that SampleResultLockActivity declares as fields. Each view is looked up by its
 * layout id in the source and cast to the field's type, and unbind clears the same nine fields.
 */
package net.jaltemex.studioproject.ui.activity.sample;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class SampleResultLockActivity$$ViewBinder<T extends SampleResultLockActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each pair of calls finds the view by id, then casts it to the field's declared type.
     * ButterKnife throws if a required id is absent from the source. The quoted field name is used
     * only in that error message, so a layout change fails here with the field named rather than
     * later with a null.
     */
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = (View) finder.findRequiredView(source, R.id.choice_type, "field 'mChoiceType'");
        target.mChoiceType = finder.castView(view, R.id.choice_type, "field 'mChoiceType'");
        view = (View) finder.findRequiredView(source, R.id.search_input, "field 'mSearchInput'");
        target.mSearchInput = finder.castView(view, R.id.search_input, "field 'mSearchInput'");
        view = (View) finder.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch'");
        target.mBtnSearch = finder.castView(view, R.id.btn_search, "field 'mBtnSearch'");
        view = (View) finder.findRequiredView(source, R.id.tab_tips, "field 'mTabTips'");
        target.mTabTips = finder.castView(view, R.id.tab_tips, "field 'mTabTips'");
        view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = (View) finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
        view = (View) finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
        target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
        view = (View) finder.findRequiredView(source, R.id.space, "field 'mSpace'");
        target.mSpace = finder.castView(view, R.id.space, "field 'mSpace'");
    }

    /**
     * Sets every field that bind assigned back to null, so the activity holds no views after it is
     * unbound. A field bound above but left out here would keep its view alive.
     */
    public void unbind(T target) {
        target.mToolbar = null;
        target.mChoiceType = null;
        target.mSearchInput = null;
        target.mBtnSearch = null;
        target.mTabTips = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.mBtnSubmit = null;
        target.mSpace = null;
    }
}
