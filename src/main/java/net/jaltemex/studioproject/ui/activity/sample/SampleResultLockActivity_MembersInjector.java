/*
 * Dagger members injector for SampleResultLockActivity. The provider given at creation supplies
 * the OrderPresenter, and each injectMembers call writes a provider result into the screen's
 * mPresenter, so that field must not be private.
 */
package net.jaltemex.studioproject.ui.activity.sample;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

/**
 * Fills mPresenter of SampleResultLockActivity from the provider each time injectMembers is called.
 */
public final class SampleResultLockActivity_MembersInjector implements MembersInjector<SampleResultLockActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public SampleResultLockActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    // Only checked under enabled assertions; a null provider otherwise surfaces as a
    // NullPointerException at get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SampleResultLockActivity> create(Provider<OrderPresenter> mPresenterProvider) {
    return new SampleResultLockActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SampleResultLockActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites the field on every call, so a repeated injection replaces any presenter already
    // set.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(SampleResultLockActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
