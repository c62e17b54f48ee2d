/*
 * Sets ScanCodeLoginActivity.mPresenter from a Provider of OrderPresenter. create and the
 * constructor only store the provider. Nothing is fetched until injectMembers or the static
 * injectMPresenter runs, and each of those calls asks the provider again.
 */
package net.jaltemex.studioproject.ui.activity.NewFunction;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

/**
 * Fills mPresenter of ScanCodeLoginActivity from the provider each time injectMembers is called.
 */
public final class ScanCodeLoginActivity_MembersInjector implements MembersInjector<ScanCodeLoginActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public ScanCodeLoginActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    // The assert only acts when assertions are enabled. Otherwise a null provider is stored and
    // fails later, at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScanCodeLoginActivity> create(Provider<OrderPresenter> mPresenterProvider) {
    return new ScanCodeLoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScanCodeLoginActivity instance) {
    // A null activity throws before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * This static form has no null check. With a null instance, Java evaluates get() first and then
   * throws at the field write.
   */
  public static void injectMPresenter(ScanCodeLoginActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
