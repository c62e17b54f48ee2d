package net.jaltemex.studioproject.ui.activity.dress;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

/**
 * Fills mPresenter of DressMatchActivity from the provider each time injectMembers is called.
 */
public final class DressMatchActivity_MembersInjector implements MembersInjector<DressMatchActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public DressMatchActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DressMatchActivity> create(Provider<OrderPresenter> mPresenterProvider) {
    return new DressMatchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DressMatchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(DressMatchActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
