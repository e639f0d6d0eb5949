/*
 * Sets the retrofit field of an existing FileData. injectMembers reads one Retrofit from the
 * stored provider on every call and hands it to the static injectRetrofit, which FileData_Factory
 * also calls directly.
 */
package com.fenrania.efamily.domain.interactor;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FileData_MembersInjector implements MembersInjector<FileData> {
  private final Provider<Retrofit> retrofitProvider;

  public FileData_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<FileData> create(Provider<Retrofit> retrofitProvider) {
    return new FileData_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(FileData instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(FileData instance, Retrofit retrofit) {
    // Works because the field is package-private and this class shares its package.
    instance.retrofit = retrofit;
  }
}
