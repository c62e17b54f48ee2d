/*
 * Dagger member injector for AppraiseManagerActivity. create wraps a UserPresenter provider;
 * injectMembers writes mPresenter straight into the activity, which is why that field is not
 * private.
 */
package net.jaltemex.studioproject.ui.activity.NewFunction;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.UserPresenter;

/**
 * Fills mPresenter of AppraiseManagerActivity from the provider each time injectMembers is called.
 */
public final class AppraiseManagerActivity_MembersInjector implements MembersInjector<AppraiseManagerActivity> {
  private final Provider<UserPresenter> mPresenterProvider;

  public AppraiseManagerActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider) {
    // Only checked when Java assertions are enabled; otherwise a null provider fails at the first
    // get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AppraiseManagerActivity> create(Provider<UserPresenter> mPresenterProvider) {
    return new AppraiseManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AppraiseManagerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form that sets the one field without the null check on the instance.
   */
  public static void injectMPresenter(AppraiseManagerActivity instance, Provider<UserPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
