/*
 * Binds the icon and describe views of one grid cell onto a GridHolder and sets them back to null
 * on unbind; GridHolder's constructor triggers this through ButterKnife.bind, using the cell's
 * root view as the source, so a cell layout missing either id fails as soon as the holder is
 * built.
 */
package net.jaltemex.studioproject.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class HomeFragment$GridAdapter$GridHolder$$ViewBinder<T extends HomeFragment.GridAdapter.GridHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
        target.icon = finder.castView(view, R.id.icon, "field 'icon'");
        view = finder.findRequiredView(source, R.id.describe, "field 'describe'");
        target.describe = finder.castView(view, R.id.describe, "field 'describe'");
    }

    @Override
    public void unbind(T target) {
        target.icon = null;
        target.describe = null;
    }
}
