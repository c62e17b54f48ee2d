/*
 * Fills the CheckBox and goods TextView of a GiftAdapter row holder when the holder's constructor
 * calls ButterKnife.bind, and clears them in unbind.
 */
package net.jaltemex.studioproject.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

/**
 * Binds the CheckBox and the goods TextView of GiftAdapter.ViewHolder. Each id must exist in
 * item_gift, or findRequiredView throws.
 */
public class GiftAdapter$ViewHolder$$ViewBinder<T extends GiftAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.cb_gift, "field 'mCbGift'");
        // castView casts to the field's type, so cb_gift must be a CheckBox in the layout.
        target.mCbGift = finder.castView(view, R.id.cb_gift, "field 'mCbGift'");
        view = finder.findRequiredView(source, R.id.tv_gift_good, "field 'mTvGiftGood'");
        target.mTvGiftGood = finder.castView(view, R.id.tv_gift_good, "field 'mTvGiftGood'");
    }

    @Override
    public void unbind(T target) {
        // Nulling drops the holder's references to the row views.
        target.mCbGift = null;
        target.mTvGiftGood = null;
    }
}
