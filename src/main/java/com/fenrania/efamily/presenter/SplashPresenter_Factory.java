/*
 * Builds SplashPresenter objects for Dagger. get() passes both providers to the static
 * provideInstance, which creates the presenter with its no-argument constructor. It then writes a
 * GetInitData and a Retrofit into the presenter's fields through SplashPresenter_MembersInjector's
 * static setters. Every call asks both providers again, so instances are shared only if a provider
 * returns the same object.
 */
package com.fenrania.efamily.presenter;

import com.fenrania.efamily.domain.interactor.GetInitData;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<GetInitData> getInitDataProvider;

  private final Provider<Retrofit> retrofitProvider;

  public SplashPresenter_Factory(Provider<GetInitData> getInitDataProvider,
      Provider<Retrofit> retrofitProvider) {
    this.getInitDataProvider = getInitDataProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SplashPresenter get() {
    return provideInstance(getInitDataProvider, retrofitProvider);
  }

  public static SplashPresenter provideInstance(Provider<GetInitData> getInitDataProvider,
      Provider<Retrofit> retrofitProvider) {
    SplashPresenter instance = new SplashPresenter();
    // The providers are queried in a fixed order, GetInitData first and Retrofit second.
    SplashPresenter_MembersInjector.injectGetInitData(instance, getInitDataProvider.get());
    SplashPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static SplashPresenter_Factory create(Provider<GetInitData> getInitDataProvider,
      Provider<Retrofit> retrofitProvider) {
    return new SplashPresenter_Factory(getInitDataProvider, retrofitProvider);
  }

  /**
   * Both injected fields stay at their default null unless the caller injects them afterward.
   */
  public static SplashPresenter newSplashPresenter() {
    return new SplashPresenter();
  }
}
