/*
 * Creates ConversionCouponData objects for dependency injection. The constructor or create stores
 * three providers, for Retrofit, ThreadExecutor and PostExecutionThread. These are read only
 * inside provideInstance, once each per get call. Because provideInstance always calls the
 * constructor, repeated get calls never share an instance, and each instance makes its own
 * UserService. newConversionCouponData is the equivalent path for values already at hand.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConversionCouponData_Factory implements Factory<ConversionCouponData> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ConversionCouponData_Factory(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.retrofitProvider = retrofitProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Every call resolves all three providers again, so a provider that returns new objects gives a
   * different Retrofit or executor to each use case built here.
   */
  @Override
  public ConversionCouponData get() {
    return provideInstance(retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static ConversionCouponData provideInstance(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ConversionCouponData(
        retrofitProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static ConversionCouponData_Factory create(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ConversionCouponData_Factory(
        retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static ConversionCouponData newConversionCouponData(
      Retrofit retrofit, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new ConversionCouponData(retrofit, threadExecutor, postExecutionThread);
  }
}
