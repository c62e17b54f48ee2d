/*
 * Connects a RemarkAdapter row holder to its views. ButterKnife.bind(this, view) in the holder's
 * constructor leads to bind here, which looks up the three TextViews in the row view and stores
 * them, and unbind clears the same three fields. A field added to the holder needs a matching line
 * in both methods.
 */
package net.jaltemex.studioproject.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

/**
 * Binds the three row TextViews of RemarkAdapter.ViewHolder. Each id must exist in item_remark,
 * or findRequiredView throws.
 */
public class RemarkAdapter$ViewHolder$$ViewBinder<T extends RemarkAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The third argument only names the field in the error that is thrown when the id is not
        // in the row view.
        view = finder.findRequiredView(source, R.id.tv_remark_creator, "field 'mTvCreator'");
        target.mTvCreator = finder.castView(view, R.id.tv_remark_creator, "field 'mTvCreator'");
        view = finder.findRequiredView(source, R.id.tv_remark_time, "field 'mTvTime'");
        target.mTvTime = finder.castView(view, R.id.tv_remark_time, "field 'mTvTime'");
        view = finder.findRequiredView(source, R.id.tv_remark_message, "field 'mTvMessage'");
        target.mTvMessage = finder.castView(view, R.id.tv_remark_message, "field 'mTvMessage'");
    }

    @Override
    public void unbind(T target) {
        // Once the references are dropped, bindPosition must not run on this holder until bind
        // runs again.
        target.mTvCreator = null;
        target.mTvTime = null;
        target.mTvMessage = null;
    }
}
