/*
 * Hands AttendanceManageActivity its presenter. create wraps a provider in an injector, and
 * injectMembers writes the provider's get result into the field, as does the static
 * injectMPresenter when given a provider directly. The field is assigned from outside the class,
 * so it must not be private.
 */
package net.jaltemex.studioproject.ui.activity.attendance;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.AttendancePresenter;

/**
 * Fills mPresenter of AttendanceManageActivity from the provider each time injectMembers is called.
 */
public final class AttendanceManageActivity_MembersInjector implements MembersInjector<AttendanceManageActivity> {
  private final Provider<AttendancePresenter> mPresenterProvider;

  public AttendanceManageActivity_MembersInjector(Provider<AttendancePresenter> mPresenterProvider) {
    // This check runs only with assertions enabled; otherwise a null provider surfaces as a
    // NullPointerException at the first get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AttendanceManageActivity> create(Provider<AttendancePresenter> mPresenterProvider) {
    return new AttendanceManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AttendanceManageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Needs no injector object. It has no null check on instance, so a null instance fails at the
   * field assignment instead.
   */
  public static void injectMPresenter(AttendanceManageActivity instance, Provider<AttendancePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
