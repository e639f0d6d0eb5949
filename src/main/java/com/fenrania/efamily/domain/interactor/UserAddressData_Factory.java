/*
 * Lets Dagger obtain UserAddressData instances through three stored providers. Construction and
 * create only keep the providers. The Retrofit and executors are requested only when get runs, and
 * get delegates to the static provideInstance. newUserAddressData is the direct path for callers
 * that already hold a Retrofit and both executors, and it bypasses providers.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserAddressData_Factory implements Factory<UserAddressData> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UserAddressData_Factory(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.retrofitProvider = retrofitProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UserAddressData get() {
    // Each call builds a new UserAddressData, and each of those creates its own AddressService
    // proxy. Holding one instance therefore needs a scope outside this class.
    return provideInstance(retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static UserAddressData provideInstance(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Each provider is queried exactly once per instance, in the order Retrofit, ThreadExecutor,
    // PostExecutionThread, which matches the constructor's parameter list.
    return new UserAddressData(
        retrofitProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static UserAddressData_Factory create(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UserAddressData_Factory(
        retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static UserAddressData newUserAddressData(
      Retrofit retrofit,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new UserAddressData(retrofit, threadExecutor, postExecutionThread);
  }
}
