/*
 * Creates AddOrderData instances for Dagger. create stores three providers, get asks each provider
 * for a value and constructs a new AddOrderData on every call, and newAddOrderData skips the
 * providers and takes the dependencies directly.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class AddOrderData_Factory implements Factory<AddOrderData> {
  /**
   * The providers are not called until provideInstance runs, so dependency lookup happens per get,
   * not when the factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AddOrderData_Factory(Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    this.retrofitProvider = retrofitProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public AddOrderData get() {  
    return provideInstance(retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static AddOrderData provideInstance(Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // Argument order matches the AddOrderData constructor: Retrofit, then ThreadExecutor, then
    // PostExecutionThread.
    return new AddOrderData(retrofitProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static AddOrderData_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new AddOrderData_Factory(retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Used when the caller already has concrete dependencies and no providers to resolve.
   */
  public static AddOrderData newAddOrderData(Retrofit retrofit, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {  
    return new AddOrderData(retrofit, threadExecutor, postExecutionThread);
  }
}
