/*
 * ButterKnife view binder for the shooting-management screen. bind looks up each annotated view in
 * the source, casts it into the matching field of the target activity, and routes clicks and focus
 * changes from those views to the activity's OnClick and OnFocusChange handlers. unbind clears the
 * view fields again, so bind must run before the activity touches them.
 */
package net.jaltemex.studioproject.ui.activity.photography;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.studioproject.R;
import net.jaltemex.widget.TabLayout;

/**
 * Generic over the activity type so subclasses of ShootingManageActivity reuse the same field
 * writes.
 */
public class ShootingManageActivity$$ViewBinder<T extends net.jaltemex.studioproject
        .ui.activity.photography.ShootingManageActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each required view is looked up first and then cast into its field. The quoted description
     * names the field or method being bound, for use in the error that ButterKnife raises when a
     * required view is missing or of the wrong type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // findRequiredView fails fast instead of returning null, so a layout without R.id.tabs
        // stops binding here.
        view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
        target.tabs = (TabLayout) finder.castView(view, R.id.tabs, "field 'tabs'");
        view = finder.findRequiredView(source, R.id.ll_order_search, "field 'llOrderSearch'");
        target.llOrderSearch = (LinearLayout) finder.castView(view, R.id.ll_order_search, "field 'llOrderSearch'");
        view = finder.findRequiredView(source, R.id.ll_order_special_search,
                "field 'llOrderSpecialSearch'");
        target.llOrderSpecialSearch = (LinearLayout) finder.castView(view, R.id.ll_order_special_search,
                "field 'llOrderSpecialSearch'");
        view = finder.findRequiredView(source, R.id.choice_type, "field 'choiceType' and method" +
                " 'OnClick'");
        target.choiceType = (TextView) finder.castView(view, R.id.choice_type, "field 'choiceType'");
        // DebouncingOnClickListener drops further clicks until ButterKnife re-enables clicking on
        // a later main-thread pass. A double tap therefore reaches OnClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.input_keyword, "field 'inputKeyword', method " +
                "'OnClick', and method 'OnFocusChange'");
        target.inputKeyword = (EditText) finder.castView(view, R.id.input_keyword, "field 'inputKeyword'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Focus changes are forwarded as they come, without debouncing, so OnFocusChange sees
        // every gain and loss of focus.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.OnFocusChange(p0, p1);
            }
        });
        view = finder.findRequiredView(source, R.id.tabs_second, "field 'tabsSecond'");
        target.tabsSecond = (TabLayout) finder.castView(view, R.id.tabs_second, "field 'tabsSecond'");
        view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and " +
                "method 'OnClick'");
        target.tvStartTime = (TextView) finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method " +
                "'OnClick'");
        target.tvEndTime = (TextView) finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The two search buttons get only a click listener and no field, because the activity
        // never reads them directly.
        view = finder.findRequiredView(source, R.id.btn_search, "method 'OnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_special_search, "method 'OnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

    }

    /**
     * Only the view fields are nulled. The listeners set in bind stay attached to the views.
     */
    @Override
    public void unbind(T target) {
        target.tabs = null;
        target.llOrderSearch = null;
        target.llOrderSpecialSearch = null;
        target.choiceType = null;
        target.inputKeyword = null;
        target.tabsSecond = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
    }
}
