/*
 * Decides where the app goes after the gate screen, using stored preferences to choose welcome,
 * login or main.
 */
package net.jaltemex.studioproject.ui;

import common.config.CommonPreferences;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.studioproject.model.entity.Contacts;

import rx.Observable;

public class GatePresenter implements GateContract.Presenter {

    @Inject
    CommonPreferences mPreferences;

    GateContract.View mView;

    @Inject
    protected GatePresenter(GateContract.View view) {
        mView = view;
    }

    @Inject
    void setupListeners() {
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        // After one second, compares the preference stored under VERSION_PAIR[0] with
        // VERSION_PAIR[1]. A match goes on to check the login; any other value goes to welcome.
        Observable.timer(1, TimeUnit.SECONDS)
                .subscribe(aLong -> {
                    if (VERSION_PAIR[1].equals(mPreferences.getString(VERSION_PAIR[0])))
                        loginStatus();
                    else mView.gotoWelcome();
                });
    }

    private void loginStatus() {
        Contacts.Department.Employee user = mPreferences.getUser();
        // Sessions last 86,400,000 ms. A login 90,000,000 ms ago goes to login, one 3,600,000 ms
        // ago goes to main, and a null user goes to login.
        if (user == null || (new Date().getTime() - user.getLoginTime()) >= 86400000) {
            mView.gotoLogin();
        } else {
            mPreferences.setUserForm(mPreferences.getUserFrom());
            mView.gotoMain();
        }
    }

}
