/*
 * Creates OrderDetailsData from three providers, which are the factory's only state. Each get call
 * reads a Retrofit, a ThreadExecutor and a PostExecutionThread from them and builds a new
 * OrderDetailsData through provideInstance. The static value-taking builder calls the constructor
 * directly, skipping providers altogether.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OrderDetailsData_Factory implements Factory<OrderDetailsData> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public OrderDetailsData_Factory(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.retrofitProvider = retrofitProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public OrderDetailsData get() {
    // Passes the providers on rather than values, so resolution happens once per get call inside
    // provideInstance.
    return provideInstance(
        retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static OrderDetailsData provideInstance(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Each provider is read exactly once, in the order the OrderDetailsData constructor takes its
    // parameters.
    return new OrderDetailsData(
        retrofitProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static OrderDetailsData_Factory create(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new OrderDetailsData_Factory(
        retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static OrderDetailsData newOrderDetailsData(Retrofit retrofit,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new OrderDetailsData(retrofit, threadExecutor, postExecutionThread);
  }
}
