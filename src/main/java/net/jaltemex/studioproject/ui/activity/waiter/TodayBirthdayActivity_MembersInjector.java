/*
 * Fills a TodayBirthdayActivity's mPresenter with an OrderPresenter taken from the provider on
 * every injectMembers call.
 */
package net.jaltemex.studioproject.ui.activity.waiter;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

public final class TodayBirthdayActivity_MembersInjector implements MembersInjector<TodayBirthdayActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public TodayBirthdayActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {  
    // Checked only when Java assertions are enabled; otherwise a null provider fails later, inside
    // injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TodayBirthdayActivity> create(Provider<OrderPresenter> mPresenterProvider) {  
      return new TodayBirthdayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TodayBirthdayActivity instance) {  
    // A null target stops here with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static path with its own provider argument and no null guard.
   */
  public static void injectMPresenter(TodayBirthdayActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
