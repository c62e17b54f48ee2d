/*
 * Looks up each view of the select-match screen by its resource id in the given source, casts it
 * to the declared widget type and stores it in the matching activity field; unbind clears the same
 * seven fields. It has to run after the layout is set, which is why the activity calls
 * ButterKnife.bind right after setContentView.
 */
package net.jaltemex.studioproject.ui.activity.dress;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.youga.recyclerview.DragRecyclerView;

import net.jaltemex.studioproject.R;

public class SelectMatchActivity$$ViewBinder<T extends SelectMatchActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch View reference is reused for every lookup; the string passed with each id
        // names the target field, so a missing or wrongly typed view is reported against that
        // field.
        View view;
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = (View) finder.findRequiredView(source, R.id.choice_type, "field 'mChoiceType'");
        target.mChoiceType = (TextView) finder.castView(view, R.id.choice_type, "field 'mChoiceType'");
        view = (View) finder.findRequiredView(source, R.id.search_input, "field 'mSearchInput'");
        target.mSearchInput = (EditText) finder.castView(view, R.id.search_input, "field 'mSearchInput'");
        view = (View) finder.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch'");
        target.mBtnSearch = (Button) finder.castView(view, R.id.btn_search, "field 'mBtnSearch'");
        view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = (DragRecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = (View) finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
        // The submit control is a FrameLayout, not a Button, so this cast must match the layout's
        // element type or binding fails.
        view = (View) finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
        target.mBtnSubmit = (FrameLayout) finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    }

    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.mChoiceType = null;
        target.mSearchInput = null;
        target.mBtnSearch = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.mBtnSubmit = null;
    }
}
