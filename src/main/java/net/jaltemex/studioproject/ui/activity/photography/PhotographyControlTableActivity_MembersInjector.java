/*
 * Dagger members injector for PhotographyControlTableActivity. It keeps a provider of
 * OrderPresenter and, for each screen passed to injectMembers, stores one fresh get result in the
 * screen's directly accessed mPresenter field.
 */
package net.jaltemex.studioproject.ui.activity.photography;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

/**
 * Fills mPresenter of PhotographyControlTableActivity from the provider each time injectMembers is called.
 */
public final class PhotographyControlTableActivity_MembersInjector implements MembersInjector<PhotographyControlTableActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public PhotographyControlTableActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    // Effective only with assertions enabled; a null provider otherwise fails at the first
    // injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhotographyControlTableActivity> create(Provider<OrderPresenter> mPresenterProvider) {
    return new PhotographyControlTableActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhotographyControlTableActivity instance) {
    if (instance == null) {
      // A null screen is rejected with this message before the provider is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(PhotographyControlTableActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    // Same assignment as injectMembers, but with a caller-supplied provider and no null check.
    instance.mPresenter = mPresenterProvider.get();
  }
}
