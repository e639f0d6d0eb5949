/*
 * Supplies ProductData objects to the Dagger graph. The three providers are stored at
 * construction. Each request through get() or provideInstance pulls one value from every provider
 * and passes them, in the order Retrofit, ThreadExecutor, PostExecutionThread, to the ProductData
 * constructor.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProductData_Factory implements Factory<ProductData> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ProductData_Factory(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.retrofitProvider = retrofitProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Builds a new ProductData on every call. This class keeps no instance between calls, so any
   * sharing depends on the providers it was given.
   */
  @Override
  public ProductData get() {
    return provideInstance(retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Calls get() on each provider once per invocation, in argument order.
   */
  public static ProductData provideInstance(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProductData(
        retrofitProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() runs.
   */
  public static ProductData_Factory create(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProductData_Factory(
        retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Skips the providers and passes values the caller already holds straight to the constructor.
   */
  public static ProductData newProductData(
      Retrofit retrofit,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new ProductData(retrofit, threadExecutor, postExecutionThread);
  }
}
