/*
 * Completes a constructed GatePresenter by filling its preferences field and then calling
 * setupListeners.
 */
package net.jaltemex.studioproject.ui;

import common.config.CommonPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GatePresenter_MembersInjector implements MembersInjector<GatePresenter> {
  private final Provider<CommonPreferences> mPreferencesProvider;

  public GatePresenter_MembersInjector(Provider<CommonPreferences> mPreferencesProvider) {
    assert mPreferencesProvider != null;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<GatePresenter> create(
      Provider<CommonPreferences> mPreferencesProvider) {
    return new GatePresenter_MembersInjector(mPreferencesProvider);
  }

  @Override
  public void injectMembers(GatePresenter instance) {
    // Rejects a null presenter with NullPointerException before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Sets the field before calling setupListeners, so the presenter already has its preferences
    // when the view receives it.
    instance.mPreferences = mPreferencesProvider.get();
    instance.setupListeners();
  }

  /**
   * Each static helper performs one of the two steps alone. This one sets only the field and skips
   * the listener setup.
   */
  public static void injectMPreferences(
      GatePresenter instance, Provider<CommonPreferences> mPreferencesProvider) {
    instance.mPreferences = mPreferencesProvider.get();
  }

  public static void injectSetupListeners(GatePresenter instance) {
	instance.setupListeners();
  }
}
