/*
 * Fills the mPresenter field of ArrangeExpressEngineerActivity from a Provider. injectMembers
 * rejects a null activity with a NullPointerException. The static injectMPresenter sets the same
 * field without that check. Both call get() on each injection and store whatever the provider
 * returns.
 */
package net.jaltemex.studioproject.ui.activity.express;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

public final class ArrangeExpressEngineerActivity_MembersInjector implements MembersInjector<ArrangeExpressEngineerActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public ArrangeExpressEngineerActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {  
    // The assert only runs when assertions are enabled; otherwise a null provider fails at the
    // first injectMembers call.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArrangeExpressEngineerActivity> create(Provider<OrderPresenter> mPresenterProvider) {  
    return new ArrangeExpressEngineerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArrangeExpressEngineerActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(ArrangeExpressEngineerActivity instance, Provider<OrderPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
