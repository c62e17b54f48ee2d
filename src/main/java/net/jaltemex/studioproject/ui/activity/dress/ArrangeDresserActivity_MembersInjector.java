package net.jaltemex.studioproject.ui.activity.dress;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

/**
 * Fills mPresenter of ArrangeDresserActivity from the provider each time injectMembers is called.
 */
public final class ArrangeDresserActivity_MembersInjector implements MembersInjector<ArrangeDresserActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public ArrangeDresserActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArrangeDresserActivity> create(Provider<OrderPresenter> mPresenterProvider) {
    return new ArrangeDresserActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArrangeDresserActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(ArrangeDresserActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
