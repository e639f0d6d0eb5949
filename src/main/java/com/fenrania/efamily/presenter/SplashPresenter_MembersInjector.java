/*
 * Fills the getInitData and retrofit fields of a SplashPresenter that already exists.
 * injectMembers takes one value from each provider and hands it to the matching static setter.
 * SplashPresenter_Factory calls the same setters when it builds a presenter, so both paths set the
 * fields the same way. The setters assign the fields directly, which works only while those fields
 * are not private and stay in this package.
 */
package com.fenrania.efamily.presenter;

import com.fenrania.efamily.domain.interactor.GetInitData;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<GetInitData> getInitDataProvider;

  private final Provider<Retrofit> retrofitProvider;

  public SplashPresenter_MembersInjector(Provider<GetInitData> getInitDataProvider,
      Provider<Retrofit> retrofitProvider) {
    this.getInitDataProvider = getInitDataProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<SplashPresenter> create(Provider<GetInitData> getInitDataProvider,
      Provider<Retrofit> retrofitProvider) {
    return new SplashPresenter_MembersInjector(getInitDataProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    // Any values already in the fields are overwritten, so a second call replaces them with
    // whatever the providers return at that time.
    injectGetInitData(instance, getInitDataProvider.get());
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectGetInitData(SplashPresenter instance, GetInitData getInitData) {
    instance.getInitData = getInitData;
  }

  public static void injectRetrofit(SplashPresenter instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
