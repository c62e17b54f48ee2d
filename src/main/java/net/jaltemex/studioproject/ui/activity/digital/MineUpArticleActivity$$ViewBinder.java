/*
 * Copies two views of MineUpArticleActivity's layout into its fields by id and clears them again.
 * bind uses findRequiredView, so a missing id fails with the quoted field name in the message, and
 * castView converts each view to its field's type. unbind sets the same two fields back to null.
 */
package net.jaltemex.studioproject.ui.activity.digital;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

/**
 * Binds the views of its layout to the fields of MineUpArticleActivity; the fields must stay non-private.
 */
public class MineUpArticleActivity$$ViewBinder<T extends MineUpArticleActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tab_tips, "field 'mTabTips'");
        target.mTabTips = finder.castView(view, R.id.tab_tips, "field 'mTabTips'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.mTabTips = null;
        target.mRecyclerView = null;
    }
}
