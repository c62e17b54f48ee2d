/*
 * Sets the OrderPresenter field of a CheckEditionActivity from a supplied provider, either through
 * an injector instance built by create or through the static injectMPresenter.
 */
package net.jaltemex.studioproject.ui.activity.digital;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

public final class CheckEditionActivity_MembersInjector implements MembersInjector<CheckEditionActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public CheckEditionActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    // The assert only runs when assertions are enabled, so otherwise a null provider slips through
    // and fails later at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckEditionActivity> create(
      Provider<OrderPresenter> mPresenterProvider) {
    return new CheckEditionActivity_MembersInjector(mPresenterProvider);
  }

  public static void injectMPresenter(
      CheckEditionActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  @Override
  public void injectMembers(CheckEditionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether activities share one presenter depends on how
    // it is bound.
    instance.mPresenter = mPresenterProvider.get();
  }
}
