/*
 * Supplies Retrofit to Dagger through the same call chain as the other module factories: get()
 * calls provideInstance, which calls proxyProvideRetrofit, which calls module.provideRetrofit()
 * and checks the result for null. The component wraps this factory in DoubleCheck, so the module
 * method runs once.
 */
package com.fenrania.efamily.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Dagger factory for ApplicationModule.provideRetrofit(). Each get() builds a new Retrofit; the
 * component caches it.
 */
public final class ApplicationModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  /**
   * Every get() call uses this same module instance.
   */
  private final ApplicationModule module;

  public ApplicationModule_ProvideRetrofitFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module);
  }

  public static Retrofit provideInstance(ApplicationModule module) {
    return proxyProvideRetrofit(module);
  }

  public static ApplicationModule_ProvideRetrofitFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideRetrofitFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideRetrofit()}. */
  public static Retrofit proxyProvideRetrofit(ApplicationModule instance) {
    // A null Retrofit fails here with NullPointerException, so the component never caches null and
    // use cases never receive it.
    return Preconditions.checkNotNull(
            instance.provideRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
