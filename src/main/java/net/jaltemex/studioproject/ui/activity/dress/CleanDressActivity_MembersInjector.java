package net.jaltemex.studioproject.ui.activity.dress;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

/**
 * Fills mPresenter of CleanDressActivity from the provider each time injectMembers is called.
 */
public final class CleanDressActivity_MembersInjector implements MembersInjector<CleanDressActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public CleanDressActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CleanDressActivity> create(Provider<OrderPresenter> mPresenterProvider) {
    return new CleanDressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CleanDressActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(CleanDressActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
