/*
 * Finds seven views of DepartmentOrderSearchActivity by id in the given source through
 * ButterKnife's Finder, casts each one and stores it in the matching target field. bind fills the
 * fields and unbind clears them.
 */
package net.jaltemex.studioproject.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

/**
 * The type parameter lets one binder serve DepartmentOrderSearchActivity and any subclass of it.
 */
public class DepartmentOrderSearchActivity$$ViewBinder<T extends DepartmentOrderSearchActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, naming the field in its message, when the id is not in the
        // inflated layout, so the layout must contain every id bound here.
        view = finder.findRequiredView(source, R.id.tv_member, "field 'mTvMember'");
        // castView converts the found view to the field's declared type; a view of another class
        // under that id fails here, using the same description.
        target.mTvMember = finder.castView(view, R.id.tv_member, "field 'mTvMember'");
        view = finder.findRequiredView(source, R.id.choice_type, "field 'mChoiceType'");
        target.mChoiceType = finder.castView(view, R.id.choice_type, "field 'mChoiceType'");
        view = finder.findRequiredView(source, R.id.input_keyword, "field 'mInputKeyword'");
        target.mInputKeyword = finder.castView(view, R.id.input_keyword, "field 'mInputKeyword'");
        view = finder.findRequiredView(source, R.id.ll_date, "field 'mLlDate'");
        target.mLlDate = finder.castView(view, R.id.ll_date, "field 'mLlDate'");
        view = finder.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime'");
        target.mTvStartTime = finder.castView(view, R.id.tv_start_time, "field 'mTvStartTime'");
        view = finder.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime'");
        target.mTvEndTime = finder.castView(view, R.id.tv_end_time, "field 'mTvEndTime'");
        view = finder.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch'");
        target.mBtnSearch = finder.castView(view, R.id.btn_search, "field 'mBtnSearch'");
    }

    @Override
    public void unbind(T target) {
        target.mTvMember = null;
        target.mChoiceType = null;
        target.mInputKeyword = null;
        target.mLlDate = null;
        target.mTvStartTime = null;
        target.mTvEndTime = null;
        target.mBtnSearch = null;
    }
}
