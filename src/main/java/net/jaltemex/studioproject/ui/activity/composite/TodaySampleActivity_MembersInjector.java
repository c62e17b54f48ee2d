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

public final class TodaySampleActivity_MembersInjector implements MembersInjector<TodaySampleActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public TodaySampleActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {  
    // The assert is checked only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TodaySampleActivity> create(Provider<OrderPresenter> mPresenterProvider) {  
      return new TodaySampleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TodaySampleActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(TodaySampleActivity instance, Provider<OrderPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
