package net.jaltemex.studioproject.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import javax.inject.Inject;

import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.model.Notify;
import net.jaltemex.studioproject.model.entity.Contacts;
import net.jaltemex.studioproject.presenter.UserPresenter;

/**
 * A pushed alert (NOTIFY) shown over the app until it is acknowledged. An alert naming a login
 * (uuid) other than the current one, or arriving with nobody logged in, was meant for another
 * session and is dropped.
 */
public class AlertActivity extends BaseGraph {

    @Inject
    UserPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        Notify notify = (Notify) getIntent().getSerializableExtra("NOTIFY");
        Contacts.Department.Employee user = mPresenter.getUser();
        if (user == null || !TextUtils.isEmpty(notify.getUuid()) && !notify.getUuid().equals(user.getUuid())) {
            finish();
            return;
        }
        showAlertDialog((dialog, which) -> finish(), notify.getTitle(), notify.getContent(), "知道了");
    }
}
