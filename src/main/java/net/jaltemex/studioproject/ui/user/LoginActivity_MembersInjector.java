/*
 * Dagger member injector for LoginActivity: a component calls create once with a UserPresenter
 * provider, then injectMembers on each activity, which writes the provider's result into its
 * presenter field.
 */
package net.jaltemex.studioproject.ui.user;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.UserPresenter;

/**
 * Fills presenter of LoginActivity from the provider each time injectMembers is called.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<UserPresenter> presenterProvider;

  public LoginActivity_MembersInjector(Provider<UserPresenter> presenterProvider) {
    // The assert only runs when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails on the first get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<UserPresenter> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(LoginActivity instance, Provider<UserPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
