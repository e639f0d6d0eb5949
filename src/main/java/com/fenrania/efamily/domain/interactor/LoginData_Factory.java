/*
 * Creates LoginData for Dagger from providers for Retrofit, ThreadExecutor and
 * PostExecutionThread. Each get reads the providers once more and calls the LoginData constructor
 * through provideInstance, so two get calls give two separate LoginData objects. The static paths
 * either wrap providers in a new factory or build straight from ready values.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoginData_Factory implements Factory<LoginData> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LoginData_Factory(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.retrofitProvider = retrofitProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public LoginData get() {
    return provideInstance(
        retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Reads each provider in constructor-parameter order. A provider that throws stops construction
   * before any LoginData is made.
   */
  public static LoginData provideInstance(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LoginData(
        retrofitProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static LoginData_Factory create(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LoginData_Factory(
        retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Bypasses both the providers and the factory, building directly from values already in hand.
   */
  public static LoginData newLoginData(Retrofit retrofit, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new LoginData(retrofit, threadExecutor, postExecutionThread);
  }
}
