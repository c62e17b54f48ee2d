/*
 * Holds a Provider of OrderPresenter and, on each injection, writes one object from it into a
 * DepartmentOrderActivity's mPresenter field; create only wraps the constructor.
 */
package net.jaltemex.studioproject.ui.activity.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

/**
 * Fills mPresenter of DepartmentOrderActivity from the provider each time injectMembers is called.
 */
public final class DepartmentOrderActivity_MembersInjector implements MembersInjector<DepartmentOrderActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public DepartmentOrderActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    // Java checks asserts only when assertions are enabled; otherwise a null provider is stored as
    // is and fails at the first get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DepartmentOrderActivity> create(Provider<OrderPresenter> mPresenterProvider) {
    return new DepartmentOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DepartmentOrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so whether activities share one presenter depends on the
    // provider.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Unlike injectMembers this has no null check, so a null instance throws NullPointerException at
   * the field write.
   */
  public static void injectMPresenter(DepartmentOrderActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
