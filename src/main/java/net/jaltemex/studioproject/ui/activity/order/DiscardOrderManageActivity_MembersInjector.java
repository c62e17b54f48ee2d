/*
 * Keeps a Provider of OrderPresenter and copies its result into a DiscardOrderManageActivity's
 * mPresenter field on every injection, with create as a static shortcut to the constructor.
 */
package net.jaltemex.studioproject.ui.activity.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

/**
 * Fills mPresenter of DiscardOrderManageActivity from the provider each time injectMembers is called.
 */
public final class DiscardOrderManageActivity_MembersInjector implements MembersInjector<DiscardOrderManageActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public DiscardOrderManageActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    // Java evaluates this assert only when assertions are enabled; otherwise a null provider is
    // accepted and fails at the first get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DiscardOrderManageActivity> create(Provider<OrderPresenter> mPresenterProvider) {
    return new DiscardOrderManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DiscardOrderManageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get() is made per call, so the provider alone decides whether presenters are shared.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Has no null check on instance, so a null argument throws NullPointerException when the field
   * is written.
   */
  public static void injectMPresenter(DiscardOrderManageActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
