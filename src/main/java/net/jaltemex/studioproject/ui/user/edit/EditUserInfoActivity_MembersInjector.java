/*
 * Dagger member injector for EditUserInfoActivity: create wraps the provider, and injectMembers
 * rejects a null activity and then sets mPresenter to the provider's current result, so whether
 * activities share one presenter depends on the provider.
 */
package net.jaltemex.studioproject.ui.user.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.UserPresenter;

/**
 * Fills mPresenter of EditUserInfoActivity from the provider each time injectMembers is called.
 */
public final class EditUserInfoActivity_MembersInjector implements MembersInjector<EditUserInfoActivity> {
  private final Provider<UserPresenter> mPresenterProvider;

  public EditUserInfoActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider) {
    // Checked only when assertions are enabled; a null provider otherwise surfaces on the first
    // injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditUserInfoActivity> create(Provider<UserPresenter> mPresenterProvider) {
    return new EditUserInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditUserInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(EditUserInfoActivity instance, Provider<UserPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
