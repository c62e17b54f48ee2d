/*
 * Builds AttendancePresenter for Dagger. The factory holds a members injector and one provider per
 * constructor argument. Each get() pulls a value from every provider, calls the @Inject
 * constructor and then runs member injection on the new object before returning it.
 */
package net.jaltemex.studioproject.presenter;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import common.config.CommonPreferences;
import common.config.CommonService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AttendancePresenter_Factory implements Factory<AttendancePresenter> {
  private final MembersInjector<AttendancePresenter> attendancePresenterMembersInjector;
  private final Provider<RxAppCompatActivity> activityProvider;
  private final Provider<CommonService> serviceProvider;
  private final Provider<CommonPreferences> preferencesProvider;

  public AttendancePresenter_Factory(
      MembersInjector<AttendancePresenter> attendancePresenterMembersInjector,
      Provider<RxAppCompatActivity> activityProvider,
      Provider<CommonService> serviceProvider,
      Provider<CommonPreferences> preferencesProvider) {
    // These asserts run only when the JVM enables assertions; otherwise a null provider is stored
    // and throws a NullPointerException on the first get().
    assert attendancePresenterMembersInjector != null;
    this.attendancePresenterMembersInjector = attendancePresenterMembersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Builds a new presenter on every call, for the screen the activity provider gives.
   */
  @Override
  public AttendancePresenter get() {
    // Providers are read in argument order: activity, service, preferences. injectMembers then
    // fills any @Inject members and returns that same presenter.
    return MembersInjectors.injectMembers(
        attendancePresenterMembersInjector,
        new AttendancePresenter(activityProvider.get(), serviceProvider.get(), preferencesProvider.get()));
  }

  public static Factory<AttendancePresenter> create(
      MembersInjector<AttendancePresenter> attendancePresenterMembersInjector,
      Provider<RxAppCompatActivity> activityProvider,
      Provider<CommonService> serviceProvider,
      Provider<CommonPreferences> preferencesProvider) {
    // Same as calling the constructor, but the result is typed as the Factory interface.
    return new AttendancePresenter_Factory(
        attendancePresenterMembersInjector, activityProvider, serviceProvider, preferencesProvider);
  }
}
