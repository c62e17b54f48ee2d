package net.jaltemex.studioproject.ui.activity.dress;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

/**
 * Fills mPresenter of BorrowDressActivity from the provider each time injectMembers is called.
 */
public final class BorrowDressActivity_MembersInjector implements MembersInjector<BorrowDressActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public BorrowDressActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BorrowDressActivity> create(Provider<OrderPresenter> mPresenterProvider) {
    return new BorrowDressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BorrowDressActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(BorrowDressActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
