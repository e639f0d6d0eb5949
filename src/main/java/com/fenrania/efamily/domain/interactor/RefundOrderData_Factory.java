/*
 * Supplies RefundOrderData instances to Dagger by resolving a Retrofit client, a ThreadExecutor
 * and a PostExecutionThread from providers and passing them to the RefundOrderData constructor.
 * The static helpers expose the same construction path, with or without providers, so every route
 * here builds the object the same way.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RefundOrderData_Factory implements Factory<RefundOrderData> {
  /**
   * Holding providers defers resolution until an instance is actually requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores the providers as given; a null provider only fails later, when get dereferences it.
   */
  public RefundOrderData_Factory(Provider<Retrofit> retrofitProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    this.retrofitProvider = retrofitProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call yields a new RefundOrderData, because provideInstance always uses new.
   */
  @Override 
  public RefundOrderData get() {  
    return provideInstance(retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Resolves retrofit, then executor, then post-execution thread, and constructs with them in that
   * order.
   */
  public static RefundOrderData provideInstance(Provider<Retrofit> retrofitProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new RefundOrderData(retrofitProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static entry point that builds the factory from providers.
   */
  public static RefundOrderData_Factory create(Provider<Retrofit> retrofitProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new RefundOrderData_Factory(retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Direct construction from already-resolved dependencies.
   */
  public static RefundOrderData newRefundOrderData(Retrofit retrofit, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {  
    return new RefundOrderData(retrofit, threadExecutor, postExecutionThread);
  }
}
