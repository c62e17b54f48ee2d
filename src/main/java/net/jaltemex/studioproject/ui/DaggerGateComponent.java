/*
 * Wires a GatePresenter from two inputs: a GateModule that supplies the view, and a
 * CommonComponent that supplies preferences. The Builder requires both before build(), which then
 * calls initialize to chain the providers. Preferences feed the members injector, the module feeds
 * the view provider, and both feed the presenter factory. None of these providers caches, so each
 * gatePresenter() call yields a new presenter.
 */
package net.jaltemex.studioproject.ui;

import common.config.CommonPreferences;
import common.inject.CommonComponent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGateComponent implements GateComponent {
  private Provider<CommonPreferences> preferencesProvider;

  private MembersInjector<GatePresenter> gatePresenterMembersInjector;

  private Provider<GateContract.View> provideGateContractViewProvider;

  private Provider<GatePresenter> gatePresenterProvider;

  private DaggerGateComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Reads preferences from the common component on every get(), not once. A null result fails at
    // once with NullPointerException.
    this.preferencesProvider = new Factory<CommonPreferences>() {
      private final CommonComponent commonComponent = builder.commonComponent;

      @Override
      public CommonPreferences get() {
        return Preconditions.checkNotNull(
            commonComponent.preferences(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Must exist before the presenter factory is created, because that factory takes it as an
    // argument.
    this.gatePresenterMembersInjector = GatePresenter_MembersInjector.create(preferencesProvider);

    this.provideGateContractViewProvider =
        GateModule_ProvideGateContractViewFactory.create(builder.gateModule);

    this.gatePresenterProvider =
        GatePresenter_Factory.create(
            gatePresenterMembersInjector, provideGateContractViewProvider);
  }

  @Override
  public GatePresenter gatePresenter() {
    return gatePresenterProvider.get();
  }

  public static final class Builder {
    private GateModule gateModule;
    private CommonComponent commonComponent;

    private Builder() {}

    /**
     * Both setters must run before build. A missing one throws IllegalStateException naming the
     * unset type, instead of failing later inside a provider.
     */
    public GateComponent build() {
      if (gateModule == null) {
        throw new IllegalStateException(GateModule.class.getCanonicalName() + " must be set");
      }
      if (commonComponent == null) {
        throw new IllegalStateException(CommonComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGateComponent(this);
    }

    public Builder gateModule(GateModule gateModule) {
      this.gateModule = Preconditions.checkNotNull(gateModule);
      return this;
    }

    public Builder commonComponent(CommonComponent commonComponent) {
      this.commonComponent = Preconditions.checkNotNull(commonComponent);
      return this;
    }
  }
}
