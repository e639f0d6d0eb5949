/*
 * Builds PickUpData for Dagger from three providers. get() calls provideInstance(), which reads
 * one value from each provider and passes them to the constructor in the order Retrofit,
 * ThreadExecutor, PostExecutionThread. create() builds the factory, and newPickUpData() is the
 * provider-free path.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PickUpData_Factory implements Factory<PickUpData> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PickUpData_Factory(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.retrofitProvider = retrofitProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public PickUpData get() {
    // This factory stores nothing, so each get() returns a separate PickUpData with its own
    // ProductService proxy.
    return provideInstance(retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static PickUpData provideInstance(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // If one provider throws, the providers to its right are not called, because Java evaluates
    // arguments left to right.
    return new PickUpData(
        retrofitProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static PickUpData_Factory create(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PickUpData_Factory(
        retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static PickUpData newPickUpData(
      Retrofit retrofit, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new PickUpData(retrofit, threadExecutor, postExecutionThread);
  }
}
