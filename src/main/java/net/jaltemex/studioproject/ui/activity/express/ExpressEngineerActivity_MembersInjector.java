package net.jaltemex.studioproject.ui.activity.express;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

/**
 * Fills mPresenter of ExpressEngineerActivity from the provider each time injectMembers is called.
 */
public final class ExpressEngineerActivity_MembersInjector implements MembersInjector<ExpressEngineerActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public ExpressEngineerActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpressEngineerActivity> create(Provider<OrderPresenter> mPresenterProvider) {
    return new ExpressEngineerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpressEngineerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(ExpressEngineerActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
