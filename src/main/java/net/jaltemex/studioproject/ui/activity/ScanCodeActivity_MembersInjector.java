/*
 * Sets ScanCodeActivity.mPresenter from a Provider of OrderPresenter. The constructor and create
 * only keep the provider. A value is fetched only when injectMembers or injectMPresenter is
 * called, once per call.
 */
package net.jaltemex.studioproject.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

/**
 * Fills mPresenter of ScanCodeActivity from the provider each time injectMembers is called.
 */
public final class ScanCodeActivity_MembersInjector implements MembersInjector<ScanCodeActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public ScanCodeActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    // This check only runs when assertions are enabled. A null provider otherwise fails at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScanCodeActivity> create(Provider<OrderPresenter> mPresenterProvider) {
    return new ScanCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScanCodeActivity instance) {
    // A null activity is rejected before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * This static form has no null guard. A null instance throws at the assignment, after get() has
   * run.
   */
  public static void injectMPresenter(ScanCodeActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
