/*
 * Supplies OrderAllCompanyData objects built from three providers. Each get call asks the
 * Retrofit, ThreadExecutor and PostExecutionThread providers for a value and passes them through
 * provideInstance to the constructor. No built object is kept, so every call returns a new
 * instance. A separate static builder takes resolved values directly for callers that have no
 * providers.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Holds only the three providers, all final and set in the constructor, so its state never changes
 * after construction.
 */
public final class OrderAllCompanyData_Factory implements Factory<OrderAllCompanyData> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public OrderAllCompanyData_Factory(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.retrofitProvider = retrofitProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public OrderAllCompanyData get() {
    return provideInstance(
        retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static so both get and outside callers with providers use one construction path. Each provider
   * is read once per call.
   */
  public static OrderAllCompanyData provideInstance(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new OrderAllCompanyData(
        retrofitProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static OrderAllCompanyData_Factory create(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new OrderAllCompanyData_Factory(
        retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static OrderAllCompanyData newOrderAllCompanyData(Retrofit retrofit,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new OrderAllCompanyData(retrofit, threadExecutor, postExecutionThread);
  }
}
