/*
 * Fills DispatchListActivity's mPresenter from a Provider of OrderPresenter, either through a
 * MembersInjector instance or through the static helper.
 */
package net.jaltemex.studioproject.ui.activity.photography;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

public final class DispatchListActivity_MembersInjector implements MembersInjector<DispatchListActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public DispatchListActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    // This check applies only when assertions are enabled, so it cannot be relied on at runtime.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DispatchListActivity> create(Provider<OrderPresenter> mPresenterProvider) {
    return new DispatchListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DispatchListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a value from the provider, and any reuse depends on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form that skips the null check done by injectMembers.
   */
  public static void injectMPresenter(DispatchListActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
