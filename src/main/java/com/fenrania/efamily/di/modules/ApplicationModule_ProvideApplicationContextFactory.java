/*
 * Supplies the Context binding for Dagger. get() calls provideInstance, which calls
 * proxyProvideApplicationContext, which calls the module method and rejects a null result. The
 * component wraps create(...) in DoubleCheck, so the module is asked only on the first request.
 */
package com.fenrania.efamily.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ApplicationModule.provideApplicationContext(). get() asks the module each
 * time, and singleton caching is not done in this class.
 */
public final class ApplicationModule_ProvideApplicationContextFactory implements Factory<Context> {
  /**
   * Every get() call uses this same module instance.
   */
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(ApplicationModule module) {
    return proxyProvideApplicationContext(module);
  }

  public static ApplicationModule_ProvideApplicationContextFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationContextFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideApplicationContext()}. */
  public static Context proxyProvideApplicationContext(ApplicationModule instance) {
    // If the module returns null, this throws NullPointerException with the message below, so a
    // null is never cached or injected.
    return Preconditions.checkNotNull(
            instance.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
