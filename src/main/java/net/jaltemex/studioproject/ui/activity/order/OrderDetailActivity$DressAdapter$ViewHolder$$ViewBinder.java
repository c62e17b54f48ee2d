/*
 * Binds the four text views of one dress list row to a DressAdapter.ViewHolder and clears them
 * again; bind fails if the row layout lacks any of the four ids or one of them is not a TextView.
 */
package net.jaltemex.studioproject.ui.activity.order;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class OrderDetailActivity$DressAdapter$ViewHolder$$ViewBinder<T extends OrderDetailActivity.DressAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the inflated row passed to ButterKnife.bind in the ViewHolder constructor, so
     * every lookup searches that row only.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.number_View, "field 'mNumberView'");
        target.mNumberView = finder.castView(view, R.id.number_View, "field 'mNumberView'");
        view = finder.findRequiredView(source, R.id.name_View, "field 'mNameView'");
        target.mNameView = finder.castView(view, R.id.name_View, "field 'mNameView'");
        view = finder.findRequiredView(source, R.id.type_View, "field 'mTypeView'");
        target.mTypeView = finder.castView(view, R.id.type_View, "field 'mTypeView'");
        view = finder.findRequiredView(source, R.id.area_View, "field 'mAreaView'");
        target.mAreaView = finder.castView(view, R.id.area_View, "field 'mAreaView'");
    }

    @Override
    public void unbind(T target) {
        target.mNumberView = null;
        target.mNameView = null;
        target.mTypeView = null;
        target.mAreaView = null;
    }
}
