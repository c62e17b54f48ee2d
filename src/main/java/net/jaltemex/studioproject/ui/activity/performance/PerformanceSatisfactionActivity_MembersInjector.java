/*
 * Writes the provider's result into PerformanceSatisfactionActivity's package-visible mPresenter,
 * either from an instance made by create or through the static injectMPresenter.
 */
package net.jaltemex.studioproject.ui.activity.performance;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

/**
 * Fills mPresenter of PerformanceSatisfactionActivity from the provider each time injectMembers is called.
 */
public final class PerformanceSatisfactionActivity_MembersInjector implements MembersInjector<PerformanceSatisfactionActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public PerformanceSatisfactionActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    // A null provider is stopped here only if the JVM has assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PerformanceSatisfactionActivity> create(Provider<OrderPresenter> mPresenterProvider) {
    return new PerformanceSatisfactionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PerformanceSatisfactionActivity instance) {
    if (instance == null) {
      // A null target is rejected before any call to the provider.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * This variant takes the provider per call and leaves out injectMembers' null check.
   */
  public static void injectMPresenter(PerformanceSatisfactionActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
