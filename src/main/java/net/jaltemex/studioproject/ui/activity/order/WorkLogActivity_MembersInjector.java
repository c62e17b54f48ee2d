/*
 * A Dagger MembersInjector for WorkLogActivity, built through create around one OrderPresenter
 * provider. The static injectMPresenter does the same field assignment for a caller that has a
 * provider but no injector instance.
 */
package net.jaltemex.studioproject.ui.activity.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

/**
 * Fills mPresenter of WorkLogActivity from the provider each time injectMembers is called.
 */
public final class WorkLogActivity_MembersInjector implements MembersInjector<WorkLogActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public WorkLogActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    // The assert only runs when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkLogActivity> create(Provider<OrderPresenter> mPresenterProvider) {
    return new WorkLogActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkLogActivity instance) {
    // A null activity is rejected with a clear message before the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider decides whether each call returns a new presenter or a shared one.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(WorkLogActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
