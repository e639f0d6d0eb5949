/*
 * Produces ShopEvaluateData for Dagger by resolving a Retrofit client, a ThreadExecutor and a
 * PostExecutionThread from providers and passing them to the ShopEvaluateData constructor. The
 * static create and newShopEvaluateData methods expose the same construction from providers or
 * from ready values.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ShopEvaluateData_Factory implements Factory<ShopEvaluateData> {
  /**
   * Providers are stored so that dependencies are resolved per build, not when the factory is
   * made.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only assigns fields; no provider is called yet.
   */
  public ShopEvaluateData_Factory(Provider<Retrofit> retrofitProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    this.retrofitProvider = retrofitProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call yields a new ShopEvaluateData through provideInstance.
   */
  @Override 
  public ShopEvaluateData get() {  
    return provideInstance(retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Fetches retrofit, executor and thread in that order and hands them to the constructor.
   */
  public static ShopEvaluateData provideInstance(Provider<Retrofit> retrofitProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new ShopEvaluateData(retrofitProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static way to build the factory from providers.
   */
  public static ShopEvaluateData_Factory create(Provider<Retrofit> retrofitProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new ShopEvaluateData_Factory(retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case directly from dependencies the caller already holds.
   */
  public static ShopEvaluateData newShopEvaluateData(Retrofit retrofit, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {  
    return new ShopEvaluateData(retrofit, threadExecutor, postExecutionThread);
  }
}
