/*
 * Sets SelectRateActivity's OrderPresenter field for Dagger. The constructor keeps the provider,
 * and injectMembers writes one provider result into mPresenter, which must stay non-private for
 * this direct write.
 */
package net.jaltemex.studioproject.ui.activity.performance;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

/**
 * Fills mPresenter of SelectRateActivity from the provider each time injectMembers is called.
 */
public final class SelectRateActivity_MembersInjector implements MembersInjector<SelectRateActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public SelectRateActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    // This check only fires with assertions enabled; without them, a null provider fails later at
    // get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectRateActivity> create(Provider<OrderPresenter> mPresenterProvider) {
    return new SelectRateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectRateActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so injecting twice may replace the presenter with a
    // different instance, depending on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(SelectRateActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
