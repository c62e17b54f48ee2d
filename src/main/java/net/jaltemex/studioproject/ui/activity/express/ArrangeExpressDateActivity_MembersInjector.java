package net.jaltemex.studioproject.ui.activity.express;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

/**
 * Fills mPresenter of ArrangeExpressDateActivity from the provider each time injectMembers is called.
 */
public final class ArrangeExpressDateActivity_MembersInjector implements MembersInjector<ArrangeExpressDateActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public ArrangeExpressDateActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArrangeExpressDateActivity> create(Provider<OrderPresenter> mPresenterProvider) {
    return new ArrangeExpressDateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArrangeExpressDateActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(ArrangeExpressDateActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
