/*
 * Dagger member injector that fills ArrangeDressDateActivity's @Inject field. It takes its
 * OrderPresenter from the provider it is built with, calling get() on each injection.
 */
package net.jaltemex.studioproject.ui.activity.dress;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

public final class ArrangeDressDateActivity_MembersInjector
    implements MembersInjector<ArrangeDressDateActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public ArrangeDressDateActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    // A null provider is rejected only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArrangeDressDateActivity> create(
      Provider<OrderPresenter> mPresenterProvider) {
    return new ArrangeDressDateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArrangeDressDateActivity instance) {
    // A null activity fails fast with NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static variant that injects just mPresenter, without the null check on the instance.
   */
  public static void injectMPresenter(
      ArrangeDressDateActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
