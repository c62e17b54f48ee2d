package net.jaltemex.studioproject.ui.activity.dress;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

/**
 * Fills mPresenter of ChoiceDressActivity from the provider each time injectMembers is called.
 */
public final class ChoiceDressActivity_MembersInjector implements MembersInjector<ChoiceDressActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public ChoiceDressActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChoiceDressActivity> create(Provider<OrderPresenter> mPresenterProvider) {
    return new ChoiceDressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChoiceDressActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(ChoiceDressActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
