/*
 * Assigns an OrderPresenter from the stored provider to ExpressOrderActivity's mPresenter when
 * injectMembers runs. create is the factory for this injector. injectMPresenter writes the field
 * from a provider passed in and does not check the activity for null.
 */
package net.jaltemex.studioproject.ui.activity.express;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

public final class ExpressOrderActivity_MembersInjector implements MembersInjector<ExpressOrderActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public ExpressOrderActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpressOrderActivity> create(Provider<OrderPresenter> mPresenterProvider) {  
      return new ExpressOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpressOrderActivity instance) {
    // A null target stops injection here with an explicit NullPointerException message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(ExpressOrderActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
