/*
 * Sets ForeEndPerformanceActivity's package-visible mPresenter from one stored provider, either
 * through an instance from create or through the static injectMPresenter.
 */
package net.jaltemex.studioproject.ui.activity.performance;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

/**
 * Fills mPresenter of ForeEndPerformanceActivity from the provider each time injectMembers is called.
 */
public final class ForeEndPerformanceActivity_MembersInjector implements MembersInjector<ForeEndPerformanceActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public ForeEndPerformanceActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    // A null provider is rejected here only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForeEndPerformanceActivity> create(Provider<OrderPresenter> mPresenterProvider) {
    return new ForeEndPerformanceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForeEndPerformanceActivity instance) {
    if (instance == null) {
      // A null activity fails here with its own message, before the provider is asked.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * This form gets the provider per call and does not check the instance for null.
   */
  public static void injectMPresenter(ForeEndPerformanceActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
