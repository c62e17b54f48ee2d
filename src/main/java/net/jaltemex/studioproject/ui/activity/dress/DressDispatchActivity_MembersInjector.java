package net.jaltemex.studioproject.ui.activity.dress;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

/**
 * Fills mPresenter of DressDispatchActivity from the provider each time injectMembers is called.
 */
public final class DressDispatchActivity_MembersInjector implements MembersInjector<DressDispatchActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public DressDispatchActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DressDispatchActivity> create(Provider<OrderPresenter> mPresenterProvider) {
    return new DressDispatchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DressDispatchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(DressDispatchActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
