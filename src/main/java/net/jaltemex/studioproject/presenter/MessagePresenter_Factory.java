/*
 * Builds MessagePresenter for Dagger from a members injector and one provider for each of the four
 * constructor arguments, the CommonDBHelper included. Each get() asks every provider for a value,
 * calls the @Inject constructor and then runs member injection on the result.
 */
package net.jaltemex.studioproject.presenter;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import common.config.CommonDBHelper;
import common.config.CommonPreferences;
import common.config.CommonService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final MembersInjector<MessagePresenter> messagePresenterMembersInjector;
  private final Provider<RxAppCompatActivity> activityProvider;
  private final Provider<CommonService> serviceProvider;
  private final Provider<CommonPreferences> preferencesProvider;
  /**
   * Read on each get() because the constructor requires a CommonDBHelper.
   */
  private final Provider<CommonDBHelper> dbHelperProvider;

  public MessagePresenter_Factory(
      MembersInjector<MessagePresenter> messagePresenterMembersInjector,
      Provider<RxAppCompatActivity> activityProvider,
      Provider<CommonService> serviceProvider,
      Provider<CommonPreferences> preferencesProvider,
      Provider<CommonDBHelper> dbHelperProvider) {
    // Checked only when assertions are enabled; without them a null provider is stored and throws
    // a NullPointerException when get() first calls it.
    assert messagePresenterMembersInjector != null;
    this.messagePresenterMembersInjector = messagePresenterMembersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
  }

  /**
   * Builds a new presenter on every call, for the screen the activity provider gives.
   */
  @Override
  public MessagePresenter get() {
    // Arguments are read in constructor order: activity, service, preferences, database helper.
    // injectMembers then fills any @Inject members and returns the same instance.
    return MembersInjectors.injectMembers(
        messagePresenterMembersInjector,
        new MessagePresenter(activityProvider.get(), serviceProvider.get(), preferencesProvider.get(), dbHelperProvider.get()));
  }

  public static Factory<MessagePresenter> create(
      MembersInjector<MessagePresenter> messagePresenterMembersInjector,
      Provider<RxAppCompatActivity> activityProvider,
      Provider<CommonService> serviceProvider,
      Provider<CommonPreferences> preferencesProvider,
      Provider<CommonDBHelper> dbHelperProvider) {
    // Static shortcut to the constructor, typed as the Factory interface.
    return new MessagePresenter_Factory(
        messagePresenterMembersInjector, activityProvider, serviceProvider, preferencesProvider, dbHelperProvider);
  }
}
