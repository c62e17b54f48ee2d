/*
 * Gives ExpressNumberRecordActivity its OrderPresenter. The activity calls inject on its component
 * at the start of init. Presumably this injector's injectMembers then takes a presenter from the
 * stored provider and assigns it to mPresenter before the record request uses it. The static
 * injectMPresenter performs the same assignment with a caller-supplied provider.
 */
package net.jaltemex.studioproject.ui.activity.express;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

public final class ExpressNumberRecordActivity_MembersInjector implements MembersInjector<ExpressNumberRecordActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public ExpressNumberRecordActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpressNumberRecordActivity> create(Provider<OrderPresenter> mPresenterProvider) {  
      return new ExpressNumberRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpressNumberRecordActivity instance) {
    // Fails fast with a clear message instead of a bare NullPointerException on the assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(ExpressNumberRecordActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
