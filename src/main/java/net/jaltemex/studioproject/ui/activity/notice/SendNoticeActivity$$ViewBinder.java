/*
 * Binds the four view fields of a SendNoticeActivity to views found by id in its layout and clears
 * them again on unbind. Each field gets the same two steps: a lookup by id, then a cast to the
 * field's type.
 */
package net.jaltemex.studioproject.ui.activity.notice;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class SendNoticeActivity$$ViewBinder<T extends SendNoticeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails at bind time when an id is missing rather than leaving a null
        // field, and the description string names the field in that error.
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.fab, "field 'fab'");
        target.fab = finder.castView(view, R.id.fab, "field 'fab'");
        view = finder.findRequiredView(source, R.id.input_title, "field 'inputTitle'");
        target.inputTitle = finder.castView(view, R.id.input_title, "field 'inputTitle'");
        view = finder.findRequiredView(source, R.id.input_content, "field 'inputContent'");
        target.inputContent = finder.castView(view, R.id.input_content, "field 'inputContent'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every bound field drops the activity's references to its views, so they must be
        // bound again before any further use.
        target.toolbar = null;
        target.fab = null;
        target.inputTitle = null;
        target.inputContent = null;
    }
}
