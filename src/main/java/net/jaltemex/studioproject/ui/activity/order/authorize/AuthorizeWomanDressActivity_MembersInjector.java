/*
 * Sets AuthorizeWomanDressActivity.mPresenter. injectMembers refuses a null target with
 * NullPointerException, then calls the stored provider's get() on every run, so the provider
 * decides which presenter each call gets. The static injectMPresenter stores a presenter from any
 * provider passed in, without the null check. create only wraps the constructor.
 */
package net.jaltemex.studioproject.ui.activity.order.authorize;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

/**
 * Fills mPresenter of AuthorizeWomanDressActivity from the provider each time injectMembers is called.
 */
public final class AuthorizeWomanDressActivity_MembersInjector implements MembersInjector<AuthorizeWomanDressActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public AuthorizeWomanDressActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    // This is a Java assert, so it is ignored unless assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuthorizeWomanDressActivity> create(Provider<OrderPresenter> mPresenterProvider) {
    return new AuthorizeWomanDressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AuthorizeWomanDressActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(AuthorizeWomanDressActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
