/*
 * Dagger member injector for ItemProductionActivity. It stores the UserPresenter provider once and
 * takes a value from it on each injection, so the provider's scope decides sharing.
 */
package net.jaltemex.studioproject.ui.activity.NewFunction;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.UserPresenter;

/**
 * Fills mPresenter of ItemProductionActivity from the provider each time injectMembers is called.
 */
public final class ItemProductionActivity_MembersInjector implements MembersInjector<ItemProductionActivity> {
  private final Provider<UserPresenter> mPresenterProvider;

  public ItemProductionActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider) {
    // Checked only when assertions are enabled. Otherwise a null provider is kept and fails with a
    // NullPointerException at the first injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ItemProductionActivity> create(Provider<UserPresenter> mPresenterProvider) {
    return new ItemProductionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ItemProductionActivity instance) {
    // A null activity is rejected before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * The static form assigns straight away and skips the null check on the instance.
   */
  public static void injectMPresenter(ItemProductionActivity instance, Provider<UserPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
