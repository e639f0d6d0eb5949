/*
 * Supplies OrderRefundDetailsData objects to Dagger from three providers, for Retrofit,
 * ThreadExecutor and PostExecutionThread. create() wraps the providers in a factory, and get()
 * hands them to the static provideInstance(), which asks each provider once and passes the results
 * to the constructor in that fixed order. newOrderRefundDetailsData() skips the providers for
 * callers that already hold the three values.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OrderRefundDetailsData_Factory implements Factory<OrderRefundDetailsData> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public OrderRefundDetailsData_Factory(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.retrofitProvider = retrofitProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public OrderRefundDetailsData get() {
    // Each get() builds a new OrderRefundDetailsData; this class caches nothing, so any reuse
    // depends on how the caller scopes it.
    return provideInstance(retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static OrderRefundDetailsData provideInstance(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Java evaluates the arguments left to right, so an exception from the Retrofit provider means
    // the other two providers are never asked.
    return new OrderRefundDetailsData(
        retrofitProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static OrderRefundDetailsData_Factory create(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new OrderRefundDetailsData_Factory(
        retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static OrderRefundDetailsData newOrderRefundDetailsData(
      Retrofit retrofit, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new OrderRefundDetailsData(retrofit, threadExecutor, postExecutionThread);
  }
}
