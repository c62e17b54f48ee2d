/*
 * Injects an OrderPresenter from the given Provider into PackageUpgradeActivity's mPresenter
 * field, either through injectMembers or through the static helper.
 */
package net.jaltemex.studioproject.ui.activity.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

public final class PackageUpgradeActivity_MembersInjector implements MembersInjector<PackageUpgradeActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public PackageUpgradeActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    // The provider must not be null; the assert checks this only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PackageUpgradeActivity> create(Provider<OrderPresenter> mPresenterProvider) {
    return new PackageUpgradeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PackageUpgradeActivity instance) {
    // A null instance is rejected with an explicit exception before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Same assignment as injectMembers, but the provider is passed per call and there is no null
   * check on instance.
   */
  public static void injectMPresenter(PackageUpgradeActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
