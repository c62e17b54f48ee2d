package net.jaltemex.studioproject.ui.activity.dress;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

/**
 * Fills mPresenter of DressMatchDetailActivity from the provider each time injectMembers is called.
 */
public final class DressMatchDetailActivity_MembersInjector implements MembersInjector<DressMatchDetailActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public DressMatchDetailActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DressMatchDetailActivity> create(Provider<OrderPresenter> mPresenterProvider) {
    return new DressMatchDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DressMatchDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(DressMatchDetailActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
