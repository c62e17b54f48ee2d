/*
 * Fills the activity's mPresenter from a Provider of OrderPresenter. injectMembers throws
 * NullPointerException for a null activity, while the static injectMPresenter assigns with no null
 * check. The provider is kept for the injector's lifetime and get() is called on each injection,
 * so whether activities share a presenter depends on that provider.
 */
package net.jaltemex.studioproject.ui.activity.composite;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

public final class ScheduleQueryActivity_MembersInjector implements MembersInjector<ScheduleQueryActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public ScheduleQueryActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {  
    // The assert is checked only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScheduleQueryActivity> create(Provider<OrderPresenter> mPresenterProvider) {  
      return new ScheduleQueryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScheduleQueryActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(ScheduleQueryActivity instance, Provider<OrderPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
