/*
 * Keeps an OrderPresenter Provider and writes a fresh get() result into the activity's mPresenter
 * field. create and the constructor store the provider; injectMembers or the static
 * injectMPresenter do the assignment.
 */
package net.jaltemex.studioproject.ui.activity.customer;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

/**
 * Fills mPresenter of MineCustomerActivity from the provider each time injectMembers is called.
 */
public final class MineCustomerActivity_MembersInjector implements MembersInjector<MineCustomerActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public MineCustomerActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    // This check only runs when assertions are enabled; with them off, a null provider is stored
    // and fails only at the first get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineCustomerActivity> create(Provider<OrderPresenter> mPresenterProvider) {
    return new MineCustomerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineCustomerActivity instance) {
    // A null activity is rejected before the provider is touched, so get() is never called for a
    // target that can't take it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this takes the provider per call instead of from the field and does not
   * check the instance for null.
   */
  public static void injectMPresenter(MineCustomerActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
