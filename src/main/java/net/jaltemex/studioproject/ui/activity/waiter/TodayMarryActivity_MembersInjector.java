/*
 * Injects an OrderPresenter into a TodayMarryActivity's mPresenter field, taking it from the
 * Provider held since construction.
 */
package net.jaltemex.studioproject.ui.activity.waiter;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

public final class TodayMarryActivity_MembersInjector implements MembersInjector<TodayMarryActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public TodayMarryActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory that only calls the constructor, so the same assert applies.
   */
  public static MembersInjector<TodayMarryActivity> create(Provider<OrderPresenter> mPresenterProvider) {  
      return new TodayMarryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TodayMarryActivity instance) {  
    // Guards against a null activity before get() is called on the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Lets a caller inject with a different provider; a null instance throws on the field write.
   */
  public static void injectMPresenter(TodayMarryActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
