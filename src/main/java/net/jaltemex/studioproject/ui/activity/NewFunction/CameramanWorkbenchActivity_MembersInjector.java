/*
 * Dagger member injector for CameramanWorkbenchActivity. The UserPresenter provider is fixed at
 * construction and asked for a value on every injection, so its scope decides whether instances
 * are shared.
 */
package net.jaltemex.studioproject.ui.activity.NewFunction;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.UserPresenter;

/**
 * Fills mPresenter of CameramanWorkbenchActivity from the provider each time injectMembers is called.
 */
public final class CameramanWorkbenchActivity_MembersInjector implements MembersInjector<CameramanWorkbenchActivity> {
  private final Provider<UserPresenter> mPresenterProvider;

  public CameramanWorkbenchActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider) {
    // Checked only when assertions are enabled. Otherwise a null provider is kept and fails with a
    // NullPointerException on the first injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CameramanWorkbenchActivity> create(Provider<UserPresenter> mPresenterProvider) {
    return new CameramanWorkbenchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CameramanWorkbenchActivity instance) {
    // A null activity is refused before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * The static variant assigns directly, without the null check on the instance.
   */
  public static void injectMPresenter(CameramanWorkbenchActivity instance, Provider<UserPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
