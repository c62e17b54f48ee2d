/*
 * Assigns ArrangeScheduleActivity's mPresenter from a Provider of OrderPresenter; the activity has
 * this done in init() through its component before it makes any presenter call.
 */
package net.jaltemex.studioproject.ui.activity.photography;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

public final class ArrangeScheduleActivity_MembersInjector implements MembersInjector<ArrangeScheduleActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public ArrangeScheduleActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    // The assert runs only when assertions are enabled, so a null provider would otherwise fail
    // later, at injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArrangeScheduleActivity> create(Provider<OrderPresenter> mPresenterProvider) {
    return new ArrangeScheduleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArrangeScheduleActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every injection; whether the instance is shared depends on the
    // provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this does no null check on the instance.
   */
  public static void injectMPresenter(ArrangeScheduleActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
