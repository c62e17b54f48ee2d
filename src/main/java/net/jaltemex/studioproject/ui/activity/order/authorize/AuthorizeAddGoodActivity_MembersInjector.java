/*
 * Puts an OrderPresenter from a Provider into the presenter field of an AuthorizeAddGoodActivity.
 * One injector holds one provider and can be reused. Each injectMembers call asks the provider
 * again, so whether activities share a presenter depends on that provider.
 */
package net.jaltemex.studioproject.ui.activity.order.authorize;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

public final class AuthorizeAddGoodActivity_MembersInjector implements MembersInjector<AuthorizeAddGoodActivity> {
  private final Provider<OrderPresenter> presenterProvider;

  public AuthorizeAddGoodActivity_MembersInjector(Provider<OrderPresenter> presenterProvider) {  
    // This null check runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AuthorizeAddGoodActivity> create(Provider<OrderPresenter> presenterProvider) {  
      return new AuthorizeAddGoodActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AuthorizeAddGoodActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form that fills the same field for a given provider, without the null-instance check
   * that injectMembers makes.
   */
  public static void injectPresenter(AuthorizeAddGoodActivity instance, Provider<OrderPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
