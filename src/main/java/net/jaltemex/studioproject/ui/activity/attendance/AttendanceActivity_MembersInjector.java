/*
 * Sets AttendanceActivity.mPresenter from a Provider of AttendancePresenter. Storing the provider
 * does no work. Each injectMembers or injectMPresenter call fetches a value from it, so a second
 * call replaces the field with whatever get() returns then.
 */
package net.jaltemex.studioproject.ui.activity.attendance;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.AttendancePresenter;

/**
 * Fills mPresenter of AttendanceActivity from the provider each time injectMembers is called.
 */
public final class AttendanceActivity_MembersInjector implements MembersInjector<AttendanceActivity> {
  private final Provider<AttendancePresenter> mPresenterProvider;

  public AttendanceActivity_MembersInjector(Provider<AttendancePresenter> mPresenterProvider) {
    // Without assertions enabled, a null provider is accepted here and fails at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AttendanceActivity> create(Provider<AttendancePresenter> mPresenterProvider) {
    return new AttendanceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AttendanceActivity instance) {
    // The null check comes first, so the provider is not consulted for a null activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * This static form has no null guard. A null instance throws only after get() has run.
   */
  public static void injectMPresenter(AttendanceActivity instance, Provider<AttendancePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
