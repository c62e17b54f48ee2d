/*
 * Does the same for one row of MineUpArticleActivity's list: the order-number and time TextViews
 * are found by id in the row passed as source and cast into the holder's fields, and unbind nulls
 * them. A row layout lacking either id makes bind fail with an error naming the field.
 */
package net.jaltemex.studioproject.ui.activity.digital;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

/**
 * Binds the views of its row to the fields of ViewHolder; the fields must stay non-private.
 */
public class MineUpArticleActivity$InnerAdapter$ViewHolder$$ViewBinder<T extends net.jaltemex.studioproject.ui.activity.digital.MineUpArticleActivity.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
        target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
        target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    }

    @Override
    public void unbind(T target) {
        target.mTvOrderNumber = null;
        target.mTvTime = null;
    }
}
