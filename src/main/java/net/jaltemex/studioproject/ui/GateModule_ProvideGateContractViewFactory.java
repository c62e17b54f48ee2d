/*
 * Adapts GateModule's provider method into a Factory by delegating each get() to the module.
 */
package net.jaltemex.studioproject.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GateModule_ProvideGateContractViewFactory
    implements Factory<GateContract.View> {
  private final GateModule module;

  public GateModule_ProvideGateContractViewFactory(GateModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GateContract.View get() {
    // A null view from the module becomes an immediate NullPointerException instead of reaching
    // GatePresenter's constructor.
    return Preconditions.checkNotNull(
        module.provideGateContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GateContract.View> create(GateModule module) {
    return new GateModule_ProvideGateContractViewFactory(module);
  }
}
