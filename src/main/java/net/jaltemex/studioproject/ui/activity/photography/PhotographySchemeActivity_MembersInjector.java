/*
 * Fills the mPresenter field of a PhotographySchemeActivity from a Provider of OrderPresenter. The
 * constructor, or create, keeps the provider, and each injectMembers call asks it for a presenter;
 * injectMPresenter does the same with a provider passed in directly.
 */
package net.jaltemex.studioproject.ui.activity.photography;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

public final class PhotographySchemeActivity_MembersInjector implements MembersInjector<PhotographySchemeActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public PhotographySchemeActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {  
    // The assert runs only when assertions are enabled; without them a null provider is stored and
    // fails later at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhotographySchemeActivity> create(Provider<OrderPresenter> mPresenterProvider) {  
      return new PhotographySchemeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhotographySchemeActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(PhotographySchemeActivity instance, Provider<OrderPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
