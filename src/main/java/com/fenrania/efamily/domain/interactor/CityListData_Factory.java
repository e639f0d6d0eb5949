/*
 * Supplies CityListData instances from three injected providers, for Retrofit, ThreadExecutor and
 * PostExecutionThread. Construction and create only keep the providers. get triggers
 * provideInstance, which calls each provider's get once and feeds the values, in constructor
 * order, to a new CityListData. Every get therefore yields a fresh object, and each one builds its
 * own AreaService in its constructor. newCityListData is the path for callers that already have
 * the three dependencies.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CityListData_Factory implements Factory<CityListData> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CityListData_Factory(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.retrofitProvider = retrofitProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CityListData get() {
    return provideInstance(retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static CityListData provideInstance(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CityListData(
        retrofitProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static entry point that wraps the providers without resolving them, so a provider's value is
   * fetched only when get is called.
   */
  public static CityListData_Factory create(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CityListData_Factory(
        retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static CityListData newCityListData(
      Retrofit retrofit, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new CityListData(retrofit, threadExecutor, postExecutionThread);
  }
}
