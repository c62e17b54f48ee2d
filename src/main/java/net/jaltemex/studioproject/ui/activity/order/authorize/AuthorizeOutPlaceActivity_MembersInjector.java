/*
 * Assigns AuthorizeOutPlaceActivity.mPresenter from a Provider. The provider given to create or
 * the constructor is kept for the injector's life. Each injectMembers call first rejects a null
 * instance with NullPointerException, then asks the provider for a presenter again.
 * injectMPresenter does the same assignment with a provider the caller passes in and skips the
 * null check.
 */
package net.jaltemex.studioproject.ui.activity.order.authorize;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

/**
 * Fills mPresenter of AuthorizeOutPlaceActivity from the provider each time injectMembers is called.
 */
public final class AuthorizeOutPlaceActivity_MembersInjector implements MembersInjector<AuthorizeOutPlaceActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public AuthorizeOutPlaceActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    // This is a Java assert, so it rejects null only when assertions are on.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuthorizeOutPlaceActivity> create(Provider<OrderPresenter> mPresenterProvider) {
    return new AuthorizeOutPlaceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AuthorizeOutPlaceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(AuthorizeOutPlaceActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
