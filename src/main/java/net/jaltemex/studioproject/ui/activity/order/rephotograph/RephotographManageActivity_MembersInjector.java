/*
 * Writes the provider's result into the package-visible mPresenter of the re-shoot list activity,
 * either through an instance made by create or through the static injectMPresenter.
 */
package net.jaltemex.studioproject.ui.activity.order.rephotograph;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

/**
 * Fills mPresenter of RephotographManageActivity from the provider each time injectMembers is called.
 */
public final class RephotographManageActivity_MembersInjector implements MembersInjector<RephotographManageActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public RephotographManageActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    // A null provider is caught here only when assertions are enabled at run time.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RephotographManageActivity> create(Provider<OrderPresenter> mPresenterProvider) {
    return new RephotographManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RephotographManageActivity instance) {
    if (instance == null) {
      // The instance is checked before the provider is asked, so a null target never triggers
      // get().
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * The static form takes its provider per call and skips the null check done by injectMembers.
   */
  public static void injectMPresenter(RephotographManageActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
