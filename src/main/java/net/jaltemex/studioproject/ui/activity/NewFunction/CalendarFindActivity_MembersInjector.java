/*
 * Dagger member injector for CalendarFindActivity. It keeps the presenter provider from
 * construction and asks it for a value on every injection, so whether screens share one presenter
 * depends on the provider's scope.
 */
package net.jaltemex.studioproject.ui.activity.NewFunction;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

/**
 * Fills mPresenter of CalendarFindActivity from the provider each time injectMembers is called.
 */
public final class CalendarFindActivity_MembersInjector implements MembersInjector<CalendarFindActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public CalendarFindActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    // Checked only when assertions are enabled. Otherwise a null provider is stored and fails with
    // a NullPointerException at the first injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CalendarFindActivity> create(Provider<OrderPresenter> mPresenterProvider) {
    return new CalendarFindActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CalendarFindActivity instance) {
    // A null activity is rejected before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * The static form sets the field directly and skips the null check on the instance.
   */
  public static void injectMPresenter(CalendarFindActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
