/*
 * Supplies HomeBannerData for injection from providers of Retrofit, ThreadExecutor and
 * PostExecutionThread. Storing the providers, whether by the constructor or by create, resolves
 * nothing. get calls provideInstance, which asks each provider once and constructs a
 * HomeBannerData with Retrofit first. Since every call constructs anew, no two get results are the
 * same object, and each makes its own ProductService. newHomeBannerData covers callers that pass
 * the values directly.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomeBannerData_Factory implements Factory<HomeBannerData> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public HomeBannerData_Factory(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.retrofitProvider = retrofitProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public HomeBannerData get() {
    return provideInstance(retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static HomeBannerData provideInstance(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new HomeBannerData(
        retrofitProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static HomeBannerData_Factory create(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new HomeBannerData_Factory(
        retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Bypasses the providers entirely, so the caller must supply all three dependencies. They go to
   * the same constructor that provideInstance uses.
   */
  public static HomeBannerData newHomeBannerData(
      Retrofit retrofit, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new HomeBannerData(retrofit, threadExecutor, postExecutionThread);
  }
}
