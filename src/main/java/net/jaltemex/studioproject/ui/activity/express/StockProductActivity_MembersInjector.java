/*
 * Injects StockProductActivity's mPresenter from an OrderPresenter provider held since
 * construction. create builds the injector, and injectMembers performs the assignment after
 * rejecting a null activity. The static injectMPresenter assigns from a given provider directly.
 */
package net.jaltemex.studioproject.ui.activity.express;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

public final class StockProductActivity_MembersInjector implements MembersInjector<StockProductActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public StockProductActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {  
    // This null check runs only when Java assertions are enabled; otherwise a null provider is
    // stored and fails at the first get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StockProductActivity> create(Provider<OrderPresenter> mPresenterProvider) {  
      return new StockProductActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StockProductActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(StockProductActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
