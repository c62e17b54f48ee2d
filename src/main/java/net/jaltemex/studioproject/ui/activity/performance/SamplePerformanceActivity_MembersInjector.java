/*
 * Dagger members injector for SamplePerformanceActivity. The component hands it a provider of
 * OrderPresenter, and injecting a screen copies one get result from that provider into the
 * screen's mPresenter field, which must stay non-private because it is written directly.
 */
package net.jaltemex.studioproject.ui.activity.performance;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

/**
 * Fills mPresenter of SamplePerformanceActivity from the provider each time injectMembers is called.
 */
public final class SamplePerformanceActivity_MembersInjector implements MembersInjector<SamplePerformanceActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public SamplePerformanceActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    // The assert runs only when Java assertions are enabled; otherwise a null provider shows up as
    // a NullPointerException at the first get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SamplePerformanceActivity> create(Provider<OrderPresenter> mPresenterProvider) {
    return new SamplePerformanceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SamplePerformanceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form of the same write, with the provider passed in and no null check on the screen.
   */
  public static void injectMPresenter(SamplePerformanceActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
