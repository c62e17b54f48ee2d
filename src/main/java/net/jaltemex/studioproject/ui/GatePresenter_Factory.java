/*
 * Builds each GatePresenter in two steps: construct it with the view from viewProvider, then run
 * the members injector on it.
 */
package net.jaltemex.studioproject.ui;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GatePresenter_Factory implements Factory<GatePresenter> {
  private final MembersInjector<GatePresenter> gatePresenterMembersInjector;
  private final Provider<GateContract.View> viewProvider;

  public GatePresenter_Factory(
      MembersInjector<GatePresenter> gatePresenterMembersInjector,
      Provider<GateContract.View> viewProvider) {
    assert gatePresenterMembersInjector != null;
    this.gatePresenterMembersInjector = gatePresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public GatePresenter get() {
    // Injection runs after construction, so mPreferences is still null inside the constructor. It
    // is set, along with the setPresenter call, before get() returns.
    return MembersInjectors.injectMembers(
        gatePresenterMembersInjector, new GatePresenter(viewProvider.get()));
  }

  public static Factory<GatePresenter> create(
      MembersInjector<GatePresenter> gatePresenterMembersInjector,
      Provider<GateContract.View> viewProvider) {
    return new GatePresenter_Factory(gatePresenterMembersInjector, viewProvider);
  }
}
