/*
 * Assigns PerformanceGuestsActivity's package-visible mPresenter from the stored provider, through
 * injectMembers on an instance or through the static injectMPresenter.
 */
package net.jaltemex.studioproject.ui.activity.performance;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

/**
 * Fills mPresenter of PerformanceGuestsActivity from the provider each time injectMembers is called.
 */
public final class PerformanceGuestsActivity_MembersInjector implements MembersInjector<PerformanceGuestsActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public PerformanceGuestsActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    // This guard against a null provider runs only with assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PerformanceGuestsActivity> create(Provider<OrderPresenter> mPresenterProvider) {
    return new PerformanceGuestsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PerformanceGuestsActivity instance) {
    if (instance == null) {
      // Throws for a null activity before the provider is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * The static form has no null check and takes its provider as an argument.
   */
  public static void injectMPresenter(PerformanceGuestsActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
