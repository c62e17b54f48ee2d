/*
 * Holds a single provider and writes its result into the activity's package-visible mPresenter.
 * The write is done either by an instance built with create or by the static injectMPresenter.
 */
package net.jaltemex.studioproject.ui.activity.order.authorize;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

/**
 * Fills mPresenter of OrderAuthorizeDetailActivity from the provider each time injectMembers is called.
 */
public final class OrderAuthorizeDetailActivity_MembersInjector implements MembersInjector<OrderAuthorizeDetailActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public OrderAuthorizeDetailActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    // This check rejects a null provider only when the JVM runs with assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderAuthorizeDetailActivity> create(Provider<OrderPresenter> mPresenterProvider) {
    return new OrderAuthorizeDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderAuthorizeDetailActivity instance) {
    if (instance == null) {
      // A null activity is rejected up front, before any call to the provider.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this takes the provider per call and does not check the instance for
   * null.
   */
  public static void injectMPresenter(OrderAuthorizeDetailActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
