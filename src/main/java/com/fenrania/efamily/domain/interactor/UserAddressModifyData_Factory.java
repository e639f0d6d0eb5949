/*
 * Produces UserAddressModifyData instances for Dagger's Factory contract. It holds providers for a
 * Retrofit, a ThreadExecutor and a PostExecutionThread, and it does not resolve them when it is
 * created. A call to get routes through provideInstance, which reads all three providers and
 * passes the results to the UserAddressModifyData constructor. The static create builds the
 * factory itself. newUserAddressModifyData constructs an instance from plain values.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserAddressModifyData_Factory implements Factory<UserAddressModifyData> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UserAddressModifyData_Factory(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.retrofitProvider = retrofitProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UserAddressModifyData get() {
    // Every invocation produces a separate UserAddressModifyData. This factory keeps no reference
    // to instances it has returned.
    return provideInstance(retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static UserAddressModifyData provideInstance(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The three providers are read here, left to right, and only when an instance is requested. A
    // provider that cannot supply its value therefore fails at this point, not when the factory is
    // built.
    return new UserAddressModifyData(
        retrofitProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static UserAddressModifyData_Factory create(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UserAddressModifyData_Factory(
        retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static UserAddressModifyData newUserAddressModifyData(
      Retrofit retrofit,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new UserAddressModifyData(retrofit, threadExecutor, postExecutionThread);
  }
}
