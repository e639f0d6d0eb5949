/*
 * Creates ProductAttributeData objects for Dagger. It holds providers for Retrofit, ThreadExecutor
 * and PostExecutionThread. get() hands them to provideInstance(), which resolves each one per call
 * and invokes the constructor. create() wraps the providers, while newProductAttributeData()
 * builds from plain values.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProductAttributeData_Factory implements Factory<ProductAttributeData> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ProductAttributeData_Factory(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.retrofitProvider = retrofitProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ProductAttributeData get() {
    // Since no instance is kept, every call constructs a fresh ProductAttributeData, and with it a
    // fresh ProductService proxy.
    return provideInstance(retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static ProductAttributeData provideInstance(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Arguments are evaluated left to right in constructor order, so a failing Retrofit provider
    // means the executor providers are never asked.
    return new ProductAttributeData(
        retrofitProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static ProductAttributeData_Factory create(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProductAttributeData_Factory(
        retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static ProductAttributeData newProductAttributeData(
      Retrofit retrofit, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new ProductAttributeData(retrofit, threadExecutor, postExecutionThread);
  }
}
