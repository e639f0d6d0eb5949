/*
 * Supplies ProductStandardsData to the Dagger graph. Three providers are fixed at construction.
 * Each request resolves all of them once and passes Retrofit, ThreadExecutor and
 * PostExecutionThread, in that order, to the package-private constructor, which this factory can
 * reach because it sits in the same package.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProductStandardsData_Factory implements Factory<ProductStandardsData> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ProductStandardsData_Factory(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.retrofitProvider = retrofitProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Returns a new ProductStandardsData on every call, each with its own ProductService proxy.
   */
  @Override
  public ProductStandardsData get() {
    return provideInstance(retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Resolution order follows the parameters; an exception from any provider aborts before the
   * constructor is reached.
   */
  public static ProductStandardsData provideInstance(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProductStandardsData(
        retrofitProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Wraps the providers without resolving them.
   */
  public static ProductStandardsData_Factory create(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProductStandardsData_Factory(
        retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Constructs directly from supplied values, the same way provideInstance does after resolving
   * its providers.
   */
  public static ProductStandardsData newProductStandardsData(
      Retrofit retrofit,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new ProductStandardsData(retrofit, threadExecutor, postExecutionThread);
  }
}
