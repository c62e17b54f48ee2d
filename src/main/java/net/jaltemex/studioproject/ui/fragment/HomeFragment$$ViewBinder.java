/*
 * Looks up five required views in the fragment's layout and stores each one, cast to its field's
 * type, on the HomeFragment target; unbind later sets the same five fields back to null so the
 * fragment stops holding views once its view is torn down.
 */
package net.jaltemex.studioproject.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field when the id is absent from
        // the layout; castView then converts the found view to the field's declared type.
        view = finder.findRequiredView(source, R.id.user_photo, "field 'userPhoto'");
        target.userPhoto = finder.castView(view, R.id.user_photo, "field 'userPhoto'");
        view = finder.findRequiredView(source, R.id.username, "field 'username'");
        target.username = finder.castView(view, R.id.username, "field 'username'");
        view = finder.findRequiredView(source, R.id.department_post, "field 'departmentPost'");
        target.departmentPost = finder.castView(view, R.id.department_post, "field 'departmentPost'");
        view = finder.findRequiredView(source, R.id.userFrame, "field 'userFrame'");
        target.userFrame = finder.castView(view, R.id.userFrame, "field 'userFrame'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.userPhoto = null;
        target.username = null;
        target.departmentPost = null;
        target.userFrame = null;
        target.recyclerView = null;
    }
}
