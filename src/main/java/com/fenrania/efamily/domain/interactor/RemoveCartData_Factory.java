/*
 * Produces RemoveCartData for Dagger from providers of a Retrofit client, a ThreadExecutor and a
 * PostExecutionThread. The instance get and the static helpers share the single construction route
 * through the RemoveCartData constructor, so they stay in step when its parameters change.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoveCartData_Factory implements Factory<RemoveCartData> {
  /**
   * Providers rather than values, so resolution happens per build.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Keeps the providers unchanged; a null one surfaces only when get dereferences it.
   */
  public RemoveCartData_Factory(Provider<Retrofit> retrofitProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    this.retrofitProvider = retrofitProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Builds a new RemoveCartData each time it is called; nothing is cached here.
   */
  @Override 
  public RemoveCartData get() {  
    return provideInstance(retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Fetches the three dependencies from their providers and passes them, in order, to the
   * constructor.
   */
  public static RemoveCartData provideInstance(Provider<Retrofit> retrofitProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new RemoveCartData(retrofitProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Creates the factory from providers without touching them.
   */
  public static RemoveCartData_Factory create(Provider<Retrofit> retrofitProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new RemoveCartData_Factory(retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Direct construction for callers that already hold the dependencies.
   */
  public static RemoveCartData newRemoveCartData(Retrofit retrofit, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {  
    return new RemoveCartData(retrofit, threadExecutor, postExecutionThread);
  }
}
