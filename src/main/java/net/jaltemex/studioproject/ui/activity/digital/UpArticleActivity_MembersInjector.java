/*
 * Gives UpArticleActivity its OrderPresenter by copying provider.get() into the activity's
 * mPresenter field, either through an injector from create or through the static injectMPresenter,
 * which takes its own provider.
 */
package net.jaltemex.studioproject.ui.activity.digital;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

public final class UpArticleActivity_MembersInjector implements MembersInjector<UpArticleActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public UpArticleActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpArticleActivity> create(
      Provider<OrderPresenter> mPresenterProvider) {
    return new UpArticleActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * The provider passed here is used instead of the injector's field, letting callers inject
   * without building an injector.
   */
  public static void injectMPresenter(
      UpArticleActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  @Override
  public void injectMembers(UpArticleActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
