/*
 * Finds the name, size and replace TextViews of a MultipleGoodAdapter row by id when the holder's
 * constructor calls ButterKnife.bind, storing each in the holder; unbind nulls all three.
 */
package net.jaltemex.studioproject.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

/**
 * Binds the three row TextViews of MultipleGoodAdapter.ViewHolder. Each id must exist in
 * item_multiple_good, or findRequiredView throws.
 */
public class MultipleGoodAdapter$ViewHolder$$ViewBinder<T extends MultipleGoodAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_good_name, "field 'mTvGoodName'");
        target.mTvGoodName = finder.castView(view, R.id.tv_good_name, "field 'mTvGoodName'");
        view = finder.findRequiredView(source, R.id.tv_good_size, "field 'mTvGoodSize'");
        target.mTvGoodSize = finder.castView(view, R.id.tv_good_size, "field 'mTvGoodSize'");
        // tv_replace is the view MultipleGoodAdapter shows or hides and gives the click that opens
        // the replacement dialog.
        view = finder.findRequiredView(source, R.id.tv_replace, "field 'mTvReplace'");
        target.mTvReplace = finder.castView(view, R.id.tv_replace, "field 'mTvReplace'");
    }

    @Override
    public void unbind(T target) {
        // After unbind the holder no longer references the row views.
        target.mTvGoodName = null;
        target.mTvGoodSize = null;
        target.mTvReplace = null;
    }
}
