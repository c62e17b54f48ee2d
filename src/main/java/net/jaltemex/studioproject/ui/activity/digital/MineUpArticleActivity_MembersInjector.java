/*
 * Supplies MineUpArticleActivity with its OrderPresenter: the injector keeps one provider and
 * writes provider.get() into the activity's mPresenter field whenever injectMembers or
 * injectMPresenter runs.
 */
package net.jaltemex.studioproject.ui.activity.digital;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

public final class MineUpArticleActivity_MembersInjector implements MembersInjector<MineUpArticleActivity> {
  /**
   * Held for the injector's lifetime and queried once per injected activity.
   */
  private final Provider<OrderPresenter> mPresenterProvider;

  public MineUpArticleActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineUpArticleActivity> create(
      Provider<OrderPresenter> mPresenterProvider) {
    return new MineUpArticleActivity_MembersInjector(mPresenterProvider);
  }

  public static void injectMPresenter(
      MineUpArticleActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  @Override
  public void injectMembers(MineUpArticleActivity instance) {
    // A null activity is rejected up front with a message naming the cause, before the provider is
    // asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
