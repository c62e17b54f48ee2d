/*
 * Dagger member injector for AlertActivity. create wraps a UserPresenter provider, and
 * injectMembers writes the field directly, which is why mPresenter is not private.
 */
package net.jaltemex.studioproject.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.UserPresenter;

/**
 * Fills mPresenter of AlertActivity from the provider each time injectMembers is called.
 */
public final class AlertActivity_MembersInjector implements MembersInjector<AlertActivity> {
  private final Provider<UserPresenter> mPresenterProvider;

  public AlertActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider) {
    // Java assertions run only when enabled, so a null provider may get past this check and fail
    // only at the first get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AlertActivity> create(Provider<UserPresenter> mPresenterProvider) {
    return new AlertActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AlertActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form that sets the one field without the null check on the instance.
   */
  public static void injectMPresenter(AlertActivity instance, Provider<UserPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
