/*
 * Produces the RxAppCompatActivity binding by calling provideRxActivity on the held ActivityModule
 * each time get() runs, and throws a NullPointerException if that method returns null. The static
 * create method is the entry point that wraps a module in this factory.
 */
package net.jaltemex.studioproject.inject;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideRxActivityFactory implements Factory<RxAppCompatActivity> {
  private final ActivityModule module;

  public ActivityModule_ProvideRxActivityFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RxAppCompatActivity get() {
    return Preconditions.checkNotNull(
        module.provideRxActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxAppCompatActivity> create(ActivityModule module) {
    return new ActivityModule_ProvideRxActivityFactory(module);
  }
}
