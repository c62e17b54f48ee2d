/*
 * One screen serves both forms: onCreate reads the title extra, sets mPassword from it and shows
 * one of the two input groups, then OnClick validates that group and sends it through
 * UserPresenter, with done or failed closing the loading dialog. Views come from ButterKnife and
 * the presenter from Dagger, so both must be in place before anything uses them.
 */
package net.jaltemex.studioproject.ui.user.edit;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.model.entity.Contacts;
import net.jaltemex.studioproject.model.entity.Entity;
import net.jaltemex.studioproject.presenter.UserPresenter;
import net.jaltemex.studioproject.ui.BaseActivity;
import net.jaltemex.studioproject.utils.Tools;

/**
 * Edits my information (name, phone) or my password; ACTIVITY_TITLE, a string resource id, picks
 * the form. A new password must pass the rule login applies (6 characters with a letter).
 */
public class EditUserInfoActivity extends BaseActivity {

    @Bind(R.id.ll_information)
    LinearLayout llInformation;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.ll_password)
    LinearLayout llPassword;
    @Bind(R.id.et_old_password)
    EditText etOldPassword;
    @Bind(R.id.et_new_password)
    EditText etNewPassword;
    @Bind(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @Inject
    UserPresenter mPresenter;
    /**
     * True in password mode; set once in onCreate and fixed for the activity's life.
     */
    private boolean mPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra the default title is used, which selects the information form.
        int title = getIntent().getIntExtra("ACTIVITY_TITLE", R.string.edit_information_title);
        mPassword = title == R.string.edit_pass_word_title;
        setContentView(R.layout.activity_edit_user_info, title);
        // Binding and injection must come before the visibility and getUser calls below, which use
        // the bound layouts and mPresenter.
        ButterKnife.bind(this);
        getActivityComponent().inject(this);
        llInformation.setVisibility(mPassword ? View.GONE : View.VISIBLE);
        llPassword.setVisibility(mPassword ? View.VISIBLE : View.GONE);
        Contacts.Department.Employee user = mPresenter.getUser();
        // Name and phone are filled in both modes; in password mode their group is only hidden.
        etName.setText(user.getName());
        etPhone.setText(user.getPhone());
    }

    @OnClick(R.id.btn_submit)
    public void OnClick(View view) {
        HashMap<String, String> params = new HashMap<>();
        String newPassword = etNewPassword.getText().toString().trim();
        // Checks run in order and the first failure shows its toast and stops; only the active
        // mode's fields are checked, and phone may be empty.
        if (!mPassword && etName.getText().toString().trim().isEmpty()) {
            showToast("请输入姓名");
        } else if (mPassword && etOldPassword.getText().toString().trim().isEmpty()) {
            showToast("请输入原密码");
        } else if (mPassword && (newPassword.length() < 6 || !newPassword.matches(".*[a-zA-Z].*"))) {
            showToast("新密码至少6位且须含字母");
        } else if (mPassword && !newPassword.equals(etConfirmPassword.getText().toString().trim())) {
            showToast("两次输入的新密码不一致");
        } else if (mPassword) {
            // Both passwords are trimmed and sent as MD5 hex, never as plain text.
            params.put("oldpassword", Tools.encryptPasswordMD5(etOldPassword.getText().toString().trim()));
            params.put("newpassword", Tools.encryptPasswordMD5(newPassword));
            showLoadingProgressDialog();
            mPresenter.changePassWord(params, this::done, this::failed);
        } else {
            params.put("name", etName.getText().toString().trim());
            params.put("phone", etPhone.getText().toString().trim());
            showLoadingProgressDialog();
            mPresenter.editUserInfo(params, this::done, this::failed);
        }
    }

    private void done(Object value) {
        dismissProgressDialog();
        // Assumes the presenter passes an Entity; any other type throws ClassCastException.
        showToast(((Entity) value).getMessage());
        finish();
    }

    private void failed(Object message) {
        dismissProgressDialog();
        showToast((String) message);
    }
}
