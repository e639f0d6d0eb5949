/*
 * Produces ProductLikeData objects for the Dagger graph. It keeps a provider for each constructor
 * parameter. Whenever an instance is asked for, it draws one value from each provider and calls
 * the package-private ProductLikeData constructor with Retrofit, ThreadExecutor and
 * PostExecutionThread in that order.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProductLikeData_Factory implements Factory<ProductLikeData> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ProductLikeData_Factory(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.retrofitProvider = retrofitProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * No caching: every call yields a separate ProductLikeData. Each one creates its own
   * ProductService proxy from the Retrofit it receives.
   */
  @Override
  public ProductLikeData get() {
    return provideInstance(retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Each provider's get() is called once per invocation, before construction begins.
   */
  public static ProductLikeData provideInstance(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProductLikeData(
        retrofitProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Only captures the providers.
   */
  public static ProductLikeData_Factory create(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProductLikeData_Factory(
        retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * For callers that hold the dependencies directly; it uses the same constructor as
   * provideInstance.
   */
  public static ProductLikeData newProductLikeData(
      Retrofit retrofit,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new ProductLikeData(retrofit, threadExecutor, postExecutionThread);
  }
}
