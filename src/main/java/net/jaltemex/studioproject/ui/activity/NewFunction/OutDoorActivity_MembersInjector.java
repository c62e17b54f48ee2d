/*
 * Sets the UserPresenter field of OutDoorActivity from a provider, asking the provider for a fresh
 * value on each injection.
 */
package net.jaltemex.studioproject.ui.activity.NewFunction;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.UserPresenter;

public final class OutDoorActivity_MembersInjector implements MembersInjector<OutDoorActivity> {
  private final Provider<UserPresenter> mPresenterProvider;

  public OutDoorActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OutDoorActivity> create(Provider<UserPresenter> mPresenterProvider) {
      return new OutDoorActivity_MembersInjector(mPresenterProvider);
  }

 @Override
 public void injectMembers(OutDoorActivity instance) {
    // A null activity is rejected before the provider is called. The static injectMPresenter makes
    // the same assignment without this check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

 public static void injectMPresenter(
      OutDoorActivity instance, Provider<UserPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
