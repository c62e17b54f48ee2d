/*
 * Injects an OrderPresenter from the given Provider into PackageUpgradeDetailActivity's presenter
 * field, either through injectMembers or through the static helper.
 */
package net.jaltemex.studioproject.ui.activity.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

public final class PackageUpgradeDetailActivity_MembersInjector implements MembersInjector<PackageUpgradeDetailActivity> {
  private final Provider<OrderPresenter> presenterProvider;

  public PackageUpgradeDetailActivity_MembersInjector(Provider<OrderPresenter> presenterProvider) {
    // The provider must not be null; the assert checks this only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PackageUpgradeDetailActivity> create(Provider<OrderPresenter> presenterProvider) {
    return new PackageUpgradeDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PackageUpgradeDetailActivity instance) {
    // A null instance is rejected with an explicit exception before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Same assignment as injectMembers, but the provider is passed per call and there is no null
   * check on instance.
   */
  public static void injectPresenter(PackageUpgradeDetailActivity instance, Provider<OrderPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
