/*
 * Connects MainActivity's fields and click handling to its views through ButterKnife's Finder.
 * bind looks up each required view by resource ID from the given source and casts it to the
 * field's type. It then gives the four bottom radio buttons click listeners that all forward to
 * target.OnClick, and collects the same four buttons into the radioButtons array. unbind later
 * drops the field references. Each quoted label names the field or method that the lookup serves,
 * so a missing view can be reported against it.
 */
package net.jaltemex.studioproject.ui.activity;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.studioproject.R;

/**
 * T is bounded by MainActivity, so every assignment below writes directly into that activity's
 * package-private fields.
 */
public class MainActivity$$ViewBinder<T extends net.jaltemex.studioproject.ui.activity.MainActivity> implements ButterKnife.ViewBinder<T> {
    @Override 
    public void bind(final ButterKnife.Finder finder, final T target, Object source) { 
        // A single scratch reference is reused for every lookup; only the cast result is kept in a
        // field.
        View view;
        view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
        target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
        view = finder.findRequiredView(source, R.id.drawerLayout, "field 'drawerLayout'");
        target.drawerLayout = finder.castView(view, R.id.drawerLayout, "field 'drawerLayout'");
        view = finder.findRequiredView(source, R.id.overlap, "field 'overlap'");
        target.overlap = finder.castView(view, R.id.overlap, "field 'overlap'");
        view = finder.findRequiredView(source, R.id.nav_user_photo, "field 'navUserPhoto'");
        target.navUserPhoto = finder.castView(view, R.id.nav_user_photo, "field 'navUserPhoto'");
        view = finder.findRequiredView(source, R.id.nav_username, "field 'navUsername'");
        target.navUsername = finder.castView(view, R.id.nav_username, "field 'navUsername'");
        view = finder.findRequiredView(source, R.id.nav_department_post, "field 'navDepartmentPost'");
        target.navDepartmentPost = finder.castView(view, R.id.nav_department_post, "field 'navDepartmentPost'");
        view = finder.findRequiredView(source, R.id.edit_information, "field 'editInformation'");
        target.editInformation = finder.castView(view, R.id.edit_information, "field 'editInformation'");
        view = finder.findRequiredView(source, R.id.edit_password, "field 'editPassword'");
        target.editPassword = finder.castView(view, R.id.edit_password, "field 'editPassword'");
        view = finder.findRequiredView(source, R.id.setting, "field 'setting'");
        target.setting = finder.castView(view, R.id.setting, "field 'setting'");
        view = finder.findRequiredView(source, R.id.sign_out, "field 'signOut'");
        target.signOut = finder.castView(view, R.id.sign_out, "field 'signOut'");
        view = finder.findRequiredView(source, R.id.shop_icon, "field 'shopIcon'");
        target.shopIcon = finder.castView(view, R.id.shop_icon, "field 'shopIcon'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.action_scan_code, "field 'mActionCode'");
        target.mActionCode = finder.castView(view, R.id.action_scan_code, "field 'mActionCode'");
        // All four tab buttons share one handler, and DebouncingOnClickListener filters out rapid
        // repeat clicks so a double tap does not run OnClick twice in a row.
        view = finder.findRequiredView(source, R.id.radioMessage, "method 'OnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            // p0 is the clicked button itself, which lets OnClick switch on its ID to decide the
            // page.
            target.OnClick(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.radioWork, "method 'OnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.OnClick(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.radioContact, "method 'OnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.OnClick(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.radioFunction, "method 'OnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.OnClick(p0);
          }
        });
        // The argument order fixes the array indexes: 0 message, 1 work, 2 contact, 3 function.
        // MainActivity treats these indexes as ViewPager page positions, so reordering them would
        // pair tabs with the wrong pages. The buttons are looked up again here rather than reusing
        // the views found above.
        target.radioButtons = ButterKnife.Finder.arrayOf(finder.<RadioButton>findRequiredView(source, R.id.radioMessage, "field 'radioButtons'"), finder.<RadioButton>findRequiredView(source, R.id.radioWork, "field 'radioButtons'"), finder.<RadioButton>findRequiredView(source, R.id.radioContact, "field 'radioButtons'"), finder.<RadioButton>findRequiredView(source, R.id.radioFunction, "field 'radioButtons'"));
    }

    /**
     * Only the field references are reset to null; the click listeners set in bind stay attached
     * to their views.
     */
    @Override public void unbind(T target) { 
        target.viewPager = null;
        target.radioGroup = null;
        target.drawerLayout = null;
        target.overlap = null;
        target.navUserPhoto = null;
        target.navUsername = null;
        target.navDepartmentPost = null;
        target.editInformation = null;
        target.editPassword = null;
        target.setting = null;
        target.signOut = null;
        target.shopIcon = null;
        target.toolbar = null;
        target.mActionCode = null;
        target.radioButtons = null;
    } 
}
