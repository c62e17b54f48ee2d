/*
 * Shows the user's name, phone and department in one TextView and opens EditUserInfoActivity in
 * one of two modes. The text is rebuilt in onResume rather than onCreate, so edits saved in the
 * other screen show on return. Injection in onCreate comes before the first onResume reads
 * mPresenter.
 */
package net.jaltemex.studioproject.ui.activity.NewFunction;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.model.entity.UserForm;
import net.jaltemex.studioproject.presenter.UserPresenter;
import net.jaltemex.studioproject.ui.BaseActivity;
import net.jaltemex.studioproject.ui.user.edit.EditUserInfoActivity;

/**
 * 个人信息设置: my information as the kept login holds it, shown again on return, and the ways to
 * change it (EditUserInfoActivity, by title).
 */
public class SettingPersonInfoActivity extends BaseActivity {

    @Bind(R.id.tv_person_info)
    TextView tvPersonInfo;
    @Inject
    UserPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_person_info, "个人信息设置");
        ButterKnife.bind(this);
        getActivityComponent().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This requires a stored user with a department, because getUser and getDepartment_array
        // are dereferenced directly.
        UserForm userForm = mPresenter.getUserFrom();
        // This produces three lines: 姓名 with the name, 电话 with the phone, then the department
        // label and name.
        tvPersonInfo.setText("姓名: " + userForm.getUser().getName() + "\n电话: " + userForm.getUser().getPhone()
                + "\n" + getString(R.string.department) + ": " + userForm.getDepartment_array().getName());
    }

    @OnClick({R.id.edit_information, R.id.edit_password})
    public void OnClick(View view) {
        Intent intent = new Intent(mContext, EditUserInfoActivity.class);
        // The edit_password id picks the password title, and any other id picks the information
        // title. The value is a resource id, read under the same ACTIVITY_TITLE key that
        // ScanCodeLoginActivity reads with getIntExtra.
        intent.putExtra("ACTIVITY_TITLE", view.getId() == R.id.edit_password ? R.string.edit_pass_word_title : R.string.edit_information_title);
        startActivity(intent);
    }
}
