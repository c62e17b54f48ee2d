/*
 * Binds the icon, describe and gradView views of one menu-section row onto an
 * InnerAdapter.ViewHolder, looking each up as a required view and casting it to the field's type,
 * and clears all three on unbind. The row's ViewHolder constructor runs it, so a row layout
 * without any of these ids fails when the row is created.
 */
package net.jaltemex.studioproject.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class HomeFragment$InnerAdapter$ViewHolder$$ViewBinder<T extends HomeFragment.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
        target.icon = finder.castView(view, R.id.icon, "field 'icon'");
        view = finder.findRequiredView(source, R.id.describe, "field 'describe'");
        target.describe = finder.castView(view, R.id.describe, "field 'describe'");
        view = finder.findRequiredView(source, R.id.gradView, "field 'gradView'");
        target.gradView = finder.castView(view, R.id.gradView, "field 'gradView'");
    }

    @Override
    public void unbind(T target) {
        target.icon = null;
        target.describe = null;
        target.gradView = null;
    }
}
