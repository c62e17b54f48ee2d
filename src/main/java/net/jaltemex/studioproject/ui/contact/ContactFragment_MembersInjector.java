/*
 * Sets the presenter field of a ContactFragment from a Provider of UserPresenter. The constructor
 * and create keep the provider. injectMembers rejects a null fragment and then asks the provider
 * for a presenter, while injectPresenter does the same without the null check.
 */
package net.jaltemex.studioproject.ui.contact;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.UserPresenter;

/**
 * Fills presenter of ContactFragment from the provider each time injectMembers is called.
 */
public final class ContactFragment_MembersInjector implements MembersInjector<ContactFragment> {
  private final Provider<UserPresenter> presenterProvider;

  public ContactFragment_MembersInjector(Provider<UserPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactFragment> create(Provider<UserPresenter> presenterProvider) {
    return new ContactFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContactFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether fragments share one presenter or get a new one
    // depends on the provider.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ContactFragment instance, Provider<UserPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
