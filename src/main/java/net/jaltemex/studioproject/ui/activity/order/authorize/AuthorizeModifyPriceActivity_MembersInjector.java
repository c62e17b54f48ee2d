/*
 * Supplies the OrderPresenter field of AuthorizeModifyPriceActivity. create and the constructor
 * keep one provider, and injectMembers checks the instance and assigns whatever that provider
 * returns. injectMPresenter does the same assignment from a provider passed in, with no null
 * check, so a null instance fails on the field access.
 */
package net.jaltemex.studioproject.ui.activity.order.authorize;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

/**
 * Fills mPresenter of AuthorizeModifyPriceActivity from the provider each time injectMembers is called.
 */
public final class AuthorizeModifyPriceActivity_MembersInjector implements MembersInjector<AuthorizeModifyPriceActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public AuthorizeModifyPriceActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    // This is checked only when Java assertions are enabled; otherwise a null provider fails
    // later, at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuthorizeModifyPriceActivity> create(Provider<OrderPresenter> mPresenterProvider) {
    return new AuthorizeModifyPriceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AuthorizeModifyPriceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(AuthorizeModifyPriceActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
