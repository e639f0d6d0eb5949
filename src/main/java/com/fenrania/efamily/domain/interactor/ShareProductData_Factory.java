/*
 * Builds ShareProductData objects for Dagger from providers of a Retrofit client, a ThreadExecutor
 * and a PostExecutionThread. The instance get and the static helpers lead to the same
 * ShareProductData constructor. If that constructor's parameters change, every method here needs
 * the matching change.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ShareProductData_Factory implements Factory<ShareProductData> {
  /**
   * The fields hold providers, so each build re-queries them for its dependencies.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Keeps the given providers; a null one fails later, inside get.
   */
  public ShareProductData_Factory(Provider<Retrofit> retrofitProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    this.retrofitProvider = retrofitProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Returns a new ShareProductData on each call; nothing is cached.
   */
  @Override 
  public ShareProductData get() {  
    return provideInstance(retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Resolves each provider once, in argument order, and constructs with the results.
   */
  public static ShareProductData provideInstance(Provider<Retrofit> retrofitProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new ShareProductData(retrofitProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static builder for the factory that leaves the providers untouched.
   */
  public static ShareProductData_Factory create(Provider<Retrofit> retrofitProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new ShareProductData_Factory(retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Direct construction path that needs no providers.
   */
  public static ShareProductData newShareProductData(Retrofit retrofit, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {  
    return new ShareProductData(retrofit, threadExecutor, postExecutionThread);
  }
}
