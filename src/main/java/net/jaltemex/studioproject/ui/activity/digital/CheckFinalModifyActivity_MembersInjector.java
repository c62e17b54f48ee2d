/*
 * Fills the mPresenter field of a CheckFinalModifyActivity with an OrderPresenter taken from a
 * provider; create builds a reusable injector, while injectMPresenter does the same assignment in
 * one static call.
 */
package net.jaltemex.studioproject.ui.activity.digital;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

public final class CheckFinalModifyActivity_MembersInjector implements MembersInjector<CheckFinalModifyActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public CheckFinalModifyActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckFinalModifyActivity> create(
      Provider<OrderPresenter> mPresenterProvider) {
    return new CheckFinalModifyActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Unlike injectMembers, this skips the null check, so a null instance fails with a plain
   * NullPointerException at the field write.
   */
  public static void injectMPresenter(
      CheckFinalModifyActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  @Override
  public void injectMembers(CheckFinalModifyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so it must stay visible within this package.
    instance.mPresenter = mPresenterProvider.get();
  }
}
