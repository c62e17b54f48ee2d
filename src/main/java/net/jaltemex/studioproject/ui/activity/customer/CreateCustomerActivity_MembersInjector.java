/*
 * Dagger hands this injector a provider for OrderPresenter. injectMembers and the static
 * injectMPresenter perform the same single assignment, the latter without checking the instance.
 */
package net.jaltemex.studioproject.ui.activity.customer;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

/**
 * Fills mPresenter of CreateCustomerActivity from the provider each time injectMembers is called.
 */
public final class CreateCustomerActivity_MembersInjector implements MembersInjector<CreateCustomerActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public CreateCustomerActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    // The assert runs only with assertions enabled; otherwise a null provider fails later, at the
    // first injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateCustomerActivity> create(Provider<OrderPresenter> mPresenterProvider) {
    return new CreateCustomerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateCustomerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every call, so whether activities share one presenter depends on its
    // binding.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(CreateCustomerActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
