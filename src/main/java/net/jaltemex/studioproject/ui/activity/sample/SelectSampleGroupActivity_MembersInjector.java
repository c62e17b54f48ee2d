/*
 * Dagger members injector for SelectSampleGroupActivity. It holds an OrderPresenter provider and,
 * whenever injectMembers gets a non-null screen, assigns one provider result to that screen's
 * non-private mPresenter field.
 */
package net.jaltemex.studioproject.ui.activity.sample;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

/**
 * Fills mPresenter of SelectSampleGroupActivity from the provider each time injectMembers is called.
 */
public final class SelectSampleGroupActivity_MembersInjector implements MembersInjector<SelectSampleGroupActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public SelectSampleGroupActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    // Assertions are usually off at runtime, so a null provider would only fail later, at get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectSampleGroupActivity> create(Provider<OrderPresenter> mPresenterProvider) {
    return new SelectSampleGroupActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectSampleGroupActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static variant that takes the provider per call and skips the null check on the screen.
   */
  public static void injectMPresenter(SelectSampleGroupActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
