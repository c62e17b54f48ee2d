/*
 * Copies eight views from the login layout into LoginActivity's package-private fields, and clears
 * them again. bind looks up each id in source through the finder. It then casts the view to the
 * field's declared type. unbind nulls the same eight fields so the activity no longer holds the
 * views. bind has to run before any of those fields are read, which LoginActivity arranges by
 * calling ButterKnife.bind(this) right after setContentView.
 */
package net.jaltemex.studioproject.ui.user;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup; it only carries the found view from
        // findRequiredView into the cast.
        View view;
        // The description string names the target field and shows up only in the error raised when
        // the id is missing from the layout or the view has the wrong type.
        view = finder.findRequiredView(source, R.id.et_company_id, "field 'etCompanyId'");
        target.etCompanyId = finder.castView(view, R.id.et_company_id, "field 'etCompanyId'");
        view = finder.findRequiredView(source, R.id.et_username, "field 'etUsername'");
        target.etUsername = finder.castView(view, R.id.et_username, "field 'etUsername'");
        view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
        target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
        view = finder.findRequiredView(source, R.id.btn_sign, "field 'btnSign'");
        target.btnSign = finder.castView(view, R.id.btn_sign, "field 'btnSign'");
        view = finder.findRequiredView(source, R.id.btn_create_company, "field 'btnCreateCompany'");
        target.btnCreateCompany = finder.castView(view, R.id.btn_create_company, "field 'btnCreateCompany'");
        view = finder.findRequiredView(source, R.id.btn_forget_password, "field 'btnForgetPassword'");
        target.btnForgetPassword = finder.castView(view, R.id.btn_forget_password, "field 'btnForgetPassword'");
        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
        view = finder.findRequiredView(source, R.id.rootView, "field 'rootView'");
        target.rootView = finder.castView(view, R.id.rootView, "field 'rootView'");
    }

    @Override
    public void unbind(T target) {
        // Every field assigned in bind is cleared here in the same order, so a view added to bind
        // needs a matching line here.
        target.etCompanyId = null;
        target.etUsername = null;
        target.etPassword = null;
        target.btnSign = null;
        target.btnCreateCompany = null;
        target.btnForgetPassword = null;
        target.scrollView = null;
        target.rootView = null;
    }
}
