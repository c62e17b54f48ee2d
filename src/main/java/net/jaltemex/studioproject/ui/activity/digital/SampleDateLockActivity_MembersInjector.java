/*
 * Wires an OrderPresenter into SampleDateLockActivity by assigning provider.get() to its
 * mPresenter field; the activity must pass through injectMembers or injectMPresenter before it
 * uses that field, or it reads null.
 */
package net.jaltemex.studioproject.ui.activity.digital;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

public final class SampleDateLockActivity_MembersInjector implements MembersInjector<SampleDateLockActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public SampleDateLockActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Only wraps the provider; nothing is fetched until injection.
   */
  public static MembersInjector<SampleDateLockActivity> create(
      Provider<OrderPresenter> mPresenterProvider) {
    return new SampleDateLockActivity_MembersInjector(mPresenterProvider);
  }

  public static void injectMPresenter(
      SampleDateLockActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  @Override
  public void injectMembers(SampleDateLockActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Repeated injection of one activity replaces its presenter with whatever get() returns next.
    instance.mPresenter = mPresenterProvider.get();
  }
}
