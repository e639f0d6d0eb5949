/*
 * Creates ShoppingCartData for Dagger by pulling a Retrofit client, a ThreadExecutor and a
 * PostExecutionThread from three providers. The instance get and the static helpers all end in the
 * ShoppingCartData constructor. Their argument order must therefore track that constructor's
 * parameter list.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ShoppingCartData_Factory implements Factory<ShoppingCartData> {
  /**
   * Providers are kept so that values are resolved again for each instance.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores the providers as passed; a null one surfaces only when get runs.
   */
  public ShoppingCartData_Factory(Provider<Retrofit> retrofitProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    this.retrofitProvider = retrofitProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Returns a new ShoppingCartData per call; no instance is retained here.
   */
  @Override 
  public ShoppingCartData get() {  
    return provideInstance(retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Calls get on each provider in order, retrofit first, then passes the results to the
   * constructor.
   */
  public static ShoppingCartData provideInstance(Provider<Retrofit> retrofitProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new ShoppingCartData(retrofitProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static builder for the factory; the providers are not resolved.
   */
  public static ShoppingCartData_Factory create(Provider<Retrofit> retrofitProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new ShoppingCartData_Factory(retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Direct construction from dependencies already in hand.
   */
  public static ShoppingCartData newShoppingCartData(Retrofit retrofit, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {  
    return new ShoppingCartData(retrofit, threadExecutor, postExecutionThread);
  }
}
