/*
 * Fills the stage, person and date text views of one progress row's ViewHolder from the row view,
 * and nulls them again in unbind. Each id must be present, or binding fails for that row.
 */
package net.jaltemex.studioproject.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class ProgressQueryActivity$ProgressAdapter$ViewHolder$$ViewBinder<T extends ProgressQueryActivity.ProgressAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_stage, "field 'mTvStage'");
        // castView converts to the field's TextView type, so a view of another type fails here
        // rather than later.
        target.mTvStage = finder.castView(view, R.id.tv_stage, "field 'mTvStage'");
        view = finder.findRequiredView(source, R.id.tv_person, "field 'mTvPerson'");
        target.mTvPerson = finder.castView(view, R.id.tv_person, "field 'mTvPerson'");
        view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
        target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
    }

    @Override
    public void unbind(T target) {
        target.mTvStage = null;
        target.mTvPerson = null;
        target.mTvDate = null;
    }
}
