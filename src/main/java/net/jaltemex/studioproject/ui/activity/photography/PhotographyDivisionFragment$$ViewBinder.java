/*
 * Binds the fragment's layout to its fields. bind looks up the list and the summary text view by
 * id and casts them into the fragment's fields. It also routes clicks on the btn view to the
 * fragment's OnClick. unbind sets both fields back to null.
 */
package net.jaltemex.studioproject.ui.activity.photography;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.studioproject.R;

public class PhotographyDivisionFragment$$ViewBinder<T extends PhotographyDivisionFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.tab_tips, "field 'tabTips'");
        target.tabTips = finder.castView(view, R.id.tab_tips, "field 'tabTips'");
        // The button view is not stored in a field, so unbind has nothing to clear for it; its
        // listener keeps calling target.OnClick.
        view = finder.findRequiredView(source, R.id.btn, "method 'OnClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
        target.tabTips = null;
    }
}
