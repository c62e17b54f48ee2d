/*
 * Takes a Provider of OrderPresenter and assigns its result to an IntroducePersonActivity's
 * mPresenter on each injection; create simply constructs the injector.
 */
package net.jaltemex.studioproject.ui.activity.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

/**
 * Fills mPresenter of IntroducePersonActivity from the provider each time injectMembers is called.
 */
public final class IntroducePersonActivity_MembersInjector implements MembersInjector<IntroducePersonActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public IntroducePersonActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    // The check runs only with assertions enabled; otherwise a null provider is stored and fails
    // at the first get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IntroducePersonActivity> create(Provider<OrderPresenter> mPresenterProvider) {
    return new IntroducePersonActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IntroducePersonActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again; sharing of presenters is up to the provider.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * There is no null check here, so a null instance throws NullPointerException at the assignment.
   */
  public static void injectMPresenter(IntroducePersonActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
