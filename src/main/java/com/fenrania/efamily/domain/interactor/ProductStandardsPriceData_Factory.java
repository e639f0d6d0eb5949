/*
 * Creates ProductStandardsPriceData objects for the Dagger graph. It stores one provider per
 * dependency. For each requested instance it takes one value from each provider and passes
 * Retrofit, ThreadExecutor and PostExecutionThread, in that order, to the package-private
 * ProductStandardsPriceData constructor.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Holds only providers, never a built instance, so it keeps no other state after construction.
 */
public final class ProductStandardsPriceData_Factory implements Factory<ProductStandardsPriceData> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ProductStandardsPriceData_Factory(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.retrofitProvider = retrofitProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call creates a distinct ProductStandardsPriceData, which builds its own ProductService
   * proxy from the Retrofit it receives.
   */
  @Override
  public ProductStandardsPriceData get() {
    return provideInstance(retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * The three providers are read left to right, once each, before construction.
   */
  public static ProductStandardsPriceData provideInstance(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProductStandardsPriceData(
        retrofitProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Nothing is resolved here; resolution waits until get().
   */
  public static ProductStandardsPriceData_Factory create(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProductStandardsPriceData_Factory(
        retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the three values.
   */
  public static ProductStandardsPriceData newProductStandardsPriceData(
      Retrofit retrofit,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new ProductStandardsPriceData(retrofit, threadExecutor, postExecutionThread);
  }
}
