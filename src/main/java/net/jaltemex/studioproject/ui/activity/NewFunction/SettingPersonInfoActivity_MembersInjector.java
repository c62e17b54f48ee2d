/*
 * Sets SettingPersonInfoActivity.mPresenter from a Provider of UserPresenter. create only wraps
 * the constructor. Each injectMembers call takes a fresh get() from the provider, so the
 * provider's own scope decides whether screens share one presenter.
 */
package net.jaltemex.studioproject.ui.activity.NewFunction;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.UserPresenter;

/**
 * Fills mPresenter of SettingPersonInfoActivity from the provider each time injectMembers is called.
 */
public final class SettingPersonInfoActivity_MembersInjector implements MembersInjector<SettingPersonInfoActivity> {
  private final Provider<UserPresenter> mPresenterProvider;

  public SettingPersonInfoActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider) {
    // With assertions off, a null provider passes this check and fails at the first get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingPersonInfoActivity> create(Provider<UserPresenter> mPresenterProvider) {
    return new SettingPersonInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingPersonInfoActivity instance) {
    // The null check runs before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * This static form skips the null check. For a null instance, get() still runs before the field
   * write throws.
   */
  public static void injectMPresenter(SettingPersonInfoActivity instance, Provider<UserPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
