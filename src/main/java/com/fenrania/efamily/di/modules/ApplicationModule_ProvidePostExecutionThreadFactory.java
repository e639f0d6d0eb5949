/*
 * Supplies PostExecutionThread. On each get(), it pulls a UIThread from the injected provider and
 * hands it to ApplicationModule.providePostExecutionThread(). Because this class caches nothing,
 * one shared instance depends on the @Singleton handling around it.
 */
package com.fenrania.efamily.di.modules;

import com.fenrania.efamily.UIThread;
import com.fenrania.efamily.domain.executor.PostExecutionThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePostExecutionThreadFactory
    implements Factory<PostExecutionThread> {
  private final ApplicationModule module;
  private final Provider<UIThread> uiThreadProvider;

  public ApplicationModule_ProvidePostExecutionThreadFactory(
      ApplicationModule module, Provider<UIThread> uiThreadProvider) {
    this.module = module;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public PostExecutionThread get() {
    return provideInstance(module, uiThreadProvider);
  }

  public static PostExecutionThread provideInstance(
      ApplicationModule module, Provider<UIThread> uiThreadProvider) {
    // The provider is queried on every call, not at construction, so the UIThread is obtained only
    // when a PostExecutionThread is first requested.
    return proxyProvidePostExecutionThread(module, uiThreadProvider.get());
  }

  public static ApplicationModule_ProvidePostExecutionThreadFactory create(
      ApplicationModule module, Provider<UIThread> uiThreadProvider) {
    return new ApplicationModule_ProvidePostExecutionThreadFactory(module, uiThreadProvider);
  }

  /** Proxies {@link ApplicationModule#providePostExecutionThread(UIThread)}. */
  public static PostExecutionThread proxyProvidePostExecutionThread(
          ApplicationModule instance, UIThread uiThread) {
    // A null from the module method raises NullPointerException here, since it is not declared
    // @Nullable.
    return Preconditions.checkNotNull(
            instance.providePostExecutionThread(uiThread),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
