package net.jaltemex.studioproject.ui.activity.dress;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

/**
 * Fills mPresenter of DressDetailActivity from the provider each time injectMembers is called.
 */
public final class DressDetailActivity_MembersInjector implements MembersInjector<DressDetailActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public DressDetailActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DressDetailActivity> create(Provider<OrderPresenter> mPresenterProvider) {
    return new DressDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DressDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(DressDetailActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
