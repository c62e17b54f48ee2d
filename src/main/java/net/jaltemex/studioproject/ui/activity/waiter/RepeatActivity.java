/*
 * Clears the user's stored data as soon as it opens, then shows a dialog asking the user to log in
 * again or to quit. Either choice dismisses the dialog, calls finishOtherActivity on this activity
 * and finishes it. Logging in again first starts LoginActivity.
 */
package net.jaltemex.studioproject.ui.activity.waiter;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import javax.inject.Inject;

import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.presenter.UserPresenter;
import net.jaltemex.studioproject.ui.user.LoginActivity;
import net.jaltemex.studioproject.utils.AppManager;

/**
 * Description: 重复登录
 */

public class RepeatActivity extends BaseGraph {

    @Inject
    UserPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before presenter.cleanData, or presenter would still be null.
        getActivityComponent().inject(this);

        presenter.cleanData();
        showAlertDialog((dialog, which) -> {
            dialog.dismiss();
            // Any button other than negative or positive only dismisses the dialog and leaves the
            // activity open.
            switch (which) {
                case DialogInterface.BUTTON_NEGATIVE:// 退出
                    AppManager.getAppManager().finishOtherActivity(this);
                    finish();
                    break;
                case DialogInterface.BUTTON_POSITIVE:// 重登
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivity(intent);
                    AppManager.getAppManager().finishOtherActivity(this);
                    finish();
                    break;
            }
        }, "账号异常", "你的账号已在其它设备登录，请你重新登录", "登录", "退出");
    }
}
