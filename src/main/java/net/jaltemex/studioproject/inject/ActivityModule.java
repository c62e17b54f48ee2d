/*
 * Supplies the current RxAppCompatActivity to ActivityComponent, holding the instance passed to
 * its constructor and returning it from one activity-scoped provider method.
 */
package net.jaltemex.studioproject.inject;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import common.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ActivityModule {
    private RxAppCompatActivity activity;

    public ActivityModule(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    RxAppCompatActivity provideRxActivity() {
        return activity;
    }
}
