/*
 * Fills the retrofit field of a GetInitData that already exists. injectMembers takes a value from
 * the provider on each call and routes it through the static injectRetrofit, the same method
 * GetInitData_Factory uses after construction.
 */
package com.fenrania.efamily.domain.interactor;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetInitData_MembersInjector implements MembersInjector<GetInitData> {
  private final Provider<Retrofit> retrofitProvider;

  public GetInitData_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<GetInitData> create(Provider<Retrofit> retrofitProvider) {
    return new GetInitData_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(GetInitData instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(GetInitData instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
