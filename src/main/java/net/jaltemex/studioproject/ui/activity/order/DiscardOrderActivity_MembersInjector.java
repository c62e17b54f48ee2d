/*
 * Wraps a Provider of OrderPresenter and writes the object it returns into a
 * DiscardOrderActivity's mPresenter field whenever injection runs; create only calls the
 * constructor.
 */
package net.jaltemex.studioproject.ui.activity.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

/**
 * Fills mPresenter of DiscardOrderActivity from the provider each time injectMembers is called.
 */
public final class DiscardOrderActivity_MembersInjector implements MembersInjector<DiscardOrderActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public DiscardOrderActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    // The assert is checked only when assertions are enabled; otherwise a null provider is kept
    // and fails at the first get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DiscardOrderActivity> create(Provider<OrderPresenter> mPresenterProvider) {
    return new DiscardOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DiscardOrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection; whether the result is a fresh presenter depends on the
    // provider.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Skips the null check that injectMembers makes, so a null instance throws NullPointerException
   * at the assignment.
   */
  public static void injectMPresenter(DiscardOrderActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
