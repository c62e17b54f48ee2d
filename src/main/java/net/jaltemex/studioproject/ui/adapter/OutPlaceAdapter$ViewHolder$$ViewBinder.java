package net.jaltemex.studioproject.ui.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

/**
 * Binds the row CheckBox of OutPlaceAdapter.ViewHolder. The id must exist in item_out_place, or
 * findRequiredView throws.
 */
public class OutPlaceAdapter$ViewHolder$$ViewBinder<T extends OutPlaceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.cb_place, "field 'mCbPlace'");
        target.mCbPlace = finder.castView(view, R.id.cb_place, "field 'mCbPlace'");
    }

    @Override
    public void unbind(T target) {
        target.mCbPlace = null;
    }
}
