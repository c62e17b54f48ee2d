/*
 * Builds NoticePresenter for Dagger from a members injector and four providers, one per
 * constructor argument, CommonDBHelper included. Each get() draws a value from every provider,
 * runs the @Inject constructor and then member injection, and returns the injected object.
 */
package net.jaltemex.studioproject.presenter;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import common.config.CommonDBHelper;
import common.config.CommonPreferences;
import common.config.CommonService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoticePresenter_Factory implements Factory<NoticePresenter> {
  private final MembersInjector<NoticePresenter> noticePresenterMembersInjector;
  private final Provider<RxAppCompatActivity> activityProvider;
  private final Provider<CommonService> serviceProvider;
  private final Provider<CommonPreferences> preferencesProvider;
  /**
   * Needed on each get() since the constructor takes a CommonDBHelper.
   */
  private final Provider<CommonDBHelper> dbHelperProvider;

  public NoticePresenter_Factory(
      MembersInjector<NoticePresenter> noticePresenterMembersInjector,
      Provider<RxAppCompatActivity> activityProvider,
      Provider<CommonService> serviceProvider,
      Provider<CommonPreferences> preferencesProvider,
      Provider<CommonDBHelper> dbHelperProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider is stored and
    // the first get() throws a NullPointerException.
    assert noticePresenterMembersInjector != null;
    this.noticePresenterMembersInjector = noticePresenterMembersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
  }

  /**
   * Builds a new presenter on every call, for the screen the activity provider gives.
   */
  @Override
  public NoticePresenter get() {
    // Values are drawn in constructor order: activity, service, preferences, database helper.
    // injectMembers returns the same presenter after filling its @Inject members.
    return MembersInjectors.injectMembers(
        noticePresenterMembersInjector,
        new NoticePresenter(activityProvider.get(), serviceProvider.get(), preferencesProvider.get(), dbHelperProvider.get()));
  }

  public static Factory<NoticePresenter> create(
      MembersInjector<NoticePresenter> noticePresenterMembersInjector,
      Provider<RxAppCompatActivity> activityProvider,
      Provider<CommonService> serviceProvider,
      Provider<CommonPreferences> preferencesProvider,
      Provider<CommonDBHelper> dbHelperProvider) {
    // Static shortcut to the constructor, returned as the Factory type.
    return new NoticePresenter_Factory(
        noticePresenterMembersInjector, activityProvider, serviceProvider, preferencesProvider, dbHelperProvider);
  }
}
