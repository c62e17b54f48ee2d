package net.jaltemex.studioproject.ui.activity.dress;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

/**
 * Fills mPresenter of SelectMatchActivity from the provider each time injectMembers is called.
 */
public final class SelectMatchActivity_MembersInjector implements MembersInjector<SelectMatchActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public SelectMatchActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectMatchActivity> create(Provider<OrderPresenter> mPresenterProvider) {
    return new SelectMatchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectMatchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(SelectMatchActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
