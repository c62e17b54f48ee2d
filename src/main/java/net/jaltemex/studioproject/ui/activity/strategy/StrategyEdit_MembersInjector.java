/*
 * Dagger members injector that fills the mPresenter field of a StrategyEdit with a UserPresenter
 * from the Provider it was built with. create is the factory, and injectMembers does the work for
 * a whole instance.
 */
package net.jaltemex.studioproject.ui.activity.strategy;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.UserPresenter;

public final class StrategyEdit_MembersInjector implements MembersInjector<StrategyEdit> {
  private final Provider<UserPresenter> mPresenterProvider;

  public StrategyEdit_MembersInjector(Provider<UserPresenter> mPresenterProvider) {  
    // Java assertions run only when they are enabled, so with them off a null provider is kept and
    // fails later, at the first get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StrategyEdit> create(Provider<UserPresenter> mPresenterProvider) {  
      return new StrategyEdit_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StrategyEdit instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get() runs on each injection, so whether instances share one presenter depends on the
    // provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * This static route sets the same field but has no null check, so a null instance gives a
   * NullPointerException at the assignment.
   */
  public static void injectMPresenter(StrategyEdit instance, Provider<UserPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
