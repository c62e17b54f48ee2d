/*
 * Settings screen with one entry, person_info, which opens SettingPersonInfoActivity with no
 * extras.
 */
package net.jaltemex.studioproject.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.ui.BaseActivity;
import net.jaltemex.studioproject.ui.activity.NewFunction.SettingPersonInfoActivity;

/**
 * 设置, from the drawer: leads to the personal information settings.
 */
public class SettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting, "设置");
        ButterKnife.bind(this);
        getActivityComponent().inject(this);
    }

    @OnClick(R.id.person_info)
    public void OnClick(View view) {
        // A new screen starts for each accepted click. The binder's debounced listener drops a
        // repeat tap that comes before its reset.
        startActivity(new Intent(mContext, SettingPersonInfoActivity.class));
    }
}
