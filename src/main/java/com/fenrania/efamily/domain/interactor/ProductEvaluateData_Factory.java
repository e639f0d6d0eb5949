/*
 * Hands out ProductEvaluateData objects to the Dagger graph. The Retrofit, ThreadExecutor and
 * PostExecutionThread providers are kept from construction. Every request resolves each of them
 * once and passes the three values, in that order, to the ProductEvaluateData constructor.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProductEvaluateData_Factory implements Factory<ProductEvaluateData> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ProductEvaluateData_Factory(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.retrofitProvider = retrofitProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * A new ProductEvaluateData is produced per call, since nothing is stored after construction.
   */
  @Override
  public ProductEvaluateData get() {
    return provideInstance(retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Arguments are resolved left to right before the constructor runs, so a failing provider
   * prevents the object from being created.
   */
  public static ProductEvaluateData provideInstance(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProductEvaluateData(
        retrofitProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Deferred form: nothing is resolved until get() is called.
   */
  public static ProductEvaluateData_Factory create(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProductEvaluateData_Factory(
        retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the object from values already in hand, bypassing the providers.
   */
  public static ProductEvaluateData newProductEvaluateData(
      Retrofit retrofit,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new ProductEvaluateData(retrofit, threadExecutor, postExecutionThread);
  }
}
