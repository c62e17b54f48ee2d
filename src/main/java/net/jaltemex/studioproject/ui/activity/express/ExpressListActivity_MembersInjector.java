/*
 * Supplies ExpressListActivity with its OrderPresenter: create wraps a presenter provider in an
 * injector, and injectMembers later writes one presenter from that provider into the activity's
 * mPresenter field. injectMPresenter does the same write for a given provider but skips the null
 * check on the activity.
 */
package net.jaltemex.studioproject.ui.activity.express;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

public final class ExpressListActivity_MembersInjector implements MembersInjector<ExpressListActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public ExpressListActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpressListActivity> create(Provider<OrderPresenter> mPresenterProvider) {  
      return new ExpressListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpressListActivity instance) {
    // A null activity is rejected up front with a descriptive NullPointerException instead of
    // failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(ExpressListActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
