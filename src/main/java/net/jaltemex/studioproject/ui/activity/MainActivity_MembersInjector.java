/*
 * Dagger member injector for MainActivity. create wraps a UserPresenter provider, and
 * injectMembers writes the presenter field directly, which is why that field is not private.
 */
package net.jaltemex.studioproject.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.UserPresenter;

/**
 * Fills presenter of MainActivity from the provider each time injectMembers is called.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<UserPresenter> presenterProvider;

  public MainActivity_MembersInjector(Provider<UserPresenter> presenterProvider) {
    // Only checked when Java assertions are enabled; otherwise a null provider fails at the first
    // get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<UserPresenter> presenterProvider) {
    return new MainActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form that sets the one field and skips the null check on the instance.
   */
  public static void injectPresenter(MainActivity instance, Provider<UserPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
