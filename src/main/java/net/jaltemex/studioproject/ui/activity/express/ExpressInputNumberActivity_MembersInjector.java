/*
 * Dagger member injector that fills the activity's presenter field from a provider. injectMembers
 * requires a non-null instance and takes a fresh value from the provider on each call.
 */
package net.jaltemex.studioproject.ui.activity.express;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

public final class ExpressInputNumberActivity_MembersInjector implements MembersInjector<ExpressInputNumberActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public ExpressInputNumberActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later, at get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpressInputNumberActivity> create(Provider<OrderPresenter> mPresenterProvider) {
      return new ExpressInputNumberActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpressInputNumberActivity instance) {
    // A null instance is rejected up front with a message rather than failing at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Same assignment as injectMembers, but without the null check on the instance.
   */
  public static void injectMPresenter(ExpressInputNumberActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
