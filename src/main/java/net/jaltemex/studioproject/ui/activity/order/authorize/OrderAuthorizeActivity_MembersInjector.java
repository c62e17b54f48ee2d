/*
 * Supplies OrderAuthorizeActivity with its OrderPresenter. The injector holds one provider from
 * create or the constructor. injectMembers throws NullPointerException for a null activity and
 * otherwise stores provider.get() into mPresenter, fetching again on every call. injectMPresenter
 * stores from a provider passed in on each call and has no null check.
 */
package net.jaltemex.studioproject.ui.activity.order.authorize;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

/**
 * Fills mPresenter of OrderAuthorizeActivity from the provider each time injectMembers is called.
 */
public final class OrderAuthorizeActivity_MembersInjector implements MembersInjector<OrderAuthorizeActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public OrderAuthorizeActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    // This is enforced only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderAuthorizeActivity> create(Provider<OrderPresenter> mPresenterProvider) {
    return new OrderAuthorizeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderAuthorizeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(OrderAuthorizeActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
