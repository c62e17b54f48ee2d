/*
 * Looks up the name, type and size TextViews of a GoodAdapter row by id when the holder's
 * constructor calls ButterKnife.bind, and sets the holder's fields to them; unbind sets them back
 * to null.
 */
package net.jaltemex.studioproject.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

/**
 * Binds the three row TextViews of GoodAdapter.ViewHolder. Each id must exist in item_good, or
 * findRequiredView throws.
 */
public class GoodAdapter$ViewHolder$$ViewBinder<T extends GoodAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One variable serves each lookup in turn; the message string names the field in the
        // exception thrown when a lookup fails.
        View view;
        view = finder.findRequiredView(source, R.id.tv_good_name, "field 'mTvGoodName'");
        target.mTvGoodName = finder.castView(view, R.id.tv_good_name, "field 'mTvGoodName'");
        view = finder.findRequiredView(source, R.id.tv_good_type, "field 'mTvGoodType'");
        target.mTvGoodType = finder.castView(view, R.id.tv_good_type, "field 'mTvGoodType'");
        view = finder.findRequiredView(source, R.id.tv_good_size, "field 'mTvGoodSize'");
        target.mTvGoodSize = finder.castView(view, R.id.tv_good_size, "field 'mTvGoodSize'");
    }

    @Override
    public void unbind(T target) {
        target.mTvGoodName = null;
        target.mTvGoodType = null;
        target.mTvGoodSize = null;
    }
}
