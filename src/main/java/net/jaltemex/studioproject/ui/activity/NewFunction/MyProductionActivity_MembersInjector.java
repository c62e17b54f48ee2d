/*
 * Dagger member injector for MyProductionActivity. The provider is fixed at construction and asked
 * for a UserPresenter on every injection, so its scope decides whether instances are shared.
 */
package net.jaltemex.studioproject.ui.activity.NewFunction;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.UserPresenter;

/**
 * Fills mPresenter of MyProductionActivity from the provider each time injectMembers is called.
 */
public final class MyProductionActivity_MembersInjector implements MembersInjector<MyProductionActivity> {
  private final Provider<UserPresenter> mPresenterProvider;

  public MyProductionActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider) {
    // Checked only when assertions are enabled. Otherwise a null provider is kept and fails with a
    // NullPointerException at injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyProductionActivity> create(Provider<UserPresenter> mPresenterProvider) {
    return new MyProductionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyProductionActivity instance) {
    // A null activity is refused before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * The static form sets the field directly, without the instance null check.
   */
  public static void injectMPresenter(MyProductionActivity instance, Provider<UserPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
