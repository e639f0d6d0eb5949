/*
 * Supplies the AndroidApplication binding by passing calls through to
 * ApplicationModule.provideAndroidApplication(). Every get() calls the module again, and this
 * class caches nothing.
 */
package com.fenrania.efamily.di.modules;

import com.fenrania.efamily.AndroidApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAndroidApplicationFactory
    implements Factory<AndroidApplication> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAndroidApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AndroidApplication get() {
    return provideInstance(module);
  }

  public static AndroidApplication provideInstance(ApplicationModule module) {
    return proxyProvideAndroidApplication(module);
  }

  public static ApplicationModule_ProvideAndroidApplicationFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAndroidApplicationFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideAndroidApplication()}. */
  public static AndroidApplication proxyProvideAndroidApplication(ApplicationModule instance) {
    // Rejects a null result with a NullPointerException carrying this message, because the module
    // method is not @Nullable.
    return Preconditions.checkNotNull(
            instance.provideAndroidApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
