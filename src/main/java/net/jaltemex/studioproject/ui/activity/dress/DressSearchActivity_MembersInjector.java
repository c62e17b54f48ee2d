package net.jaltemex.studioproject.ui.activity.dress;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

/**
 * Fills mPresenter of DressSearchActivity from the provider each time injectMembers is called.
 */
public final class DressSearchActivity_MembersInjector implements MembersInjector<DressSearchActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public DressSearchActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DressSearchActivity> create(Provider<OrderPresenter> mPresenterProvider) {
    return new DressSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DressSearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(DressSearchActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
