/*
 * Supplies a RepeatActivity's UserPresenter from the provider kept at construction; create and the
 * constructor both store it.
 */
package net.jaltemex.studioproject.ui.activity.waiter;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.UserPresenter;

public final class RepeatActivity_MembersInjector implements MembersInjector<RepeatActivity> {
  /**
   * Stored once and read on every injection, so whether each call gets a new or a shared presenter
   * is up to the provider.
   */
  private final Provider<UserPresenter> presenterProvider;

  public RepeatActivity_MembersInjector(Provider<UserPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RepeatActivity> create(Provider<UserPresenter> presenterProvider) {  
      return new RepeatActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RepeatActivity instance) {  
    // Injecting into null throws before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter field, with no null check on instance.
   */
  public static void injectPresenter(RepeatActivity instance, Provider<UserPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
