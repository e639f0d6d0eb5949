/*
 * Supplies RedEnvelopesDetailsData to the Dagger graph. Its three providers are set at
 * construction. Each request resolves every one of them once and hands Retrofit, ThreadExecutor
 * and PostExecutionThread, in that order, to the package-private RedEnvelopesDetailsData
 * constructor.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Keeps no built instance; every field is a provider fixed at construction.
 */
public final class RedEnvelopesDetailsData_Factory implements Factory<RedEnvelopesDetailsData> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public RedEnvelopesDetailsData_Factory(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.retrofitProvider = retrofitProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Every call returns a fresh RedEnvelopesDetailsData with its own UserService proxy.
   */
  @Override
  public RedEnvelopesDetailsData get() {
    return provideInstance(retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Providers are resolved in parameter order before construction; if one throws, no object is
   * built.
   */
  public static RedEnvelopesDetailsData provideInstance(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new RedEnvelopesDetailsData(
        retrofitProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Only stores the providers.
   */
  public static RedEnvelopesDetailsData_Factory create(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new RedEnvelopesDetailsData_Factory(
        retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Creates the object straight from values the caller already holds.
   */
  public static RedEnvelopesDetailsData newRedEnvelopesDetailsData(
      Retrofit retrofit,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new RedEnvelopesDetailsData(retrofit, threadExecutor, postExecutionThread);
  }
}
