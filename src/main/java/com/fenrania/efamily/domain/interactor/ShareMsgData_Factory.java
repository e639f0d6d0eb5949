/*
 * Supplies ShareMsgData to Dagger. It resolves a Retrofit client, a ThreadExecutor and a
 * PostExecutionThread from providers and passes them to the ShareMsgData constructor. The static
 * methods repeat that construction, with or without providers.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ShareMsgData_Factory implements Factory<ShareMsgData> {
  /**
   * Providers are held so that resolution waits until an instance is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores the providers; no resolution takes place here.
   */
  public ShareMsgData_Factory(Provider<Retrofit> retrofitProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    this.retrofitProvider = retrofitProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Creates a new ShareMsgData per call via provideInstance.
   */
  @Override 
  public ShareMsgData get() {  
    return provideInstance(retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Provider values are taken in constructor order, retrofit first, then executor, then thread.
   */
  public static ShareMsgData provideInstance(Provider<Retrofit> retrofitProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new ShareMsgData(retrofitProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static factory builder; it does not resolve anything.
   */
  public static ShareMsgData_Factory create(Provider<Retrofit> retrofitProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new ShareMsgData_Factory(retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Constructs from already-resolved dependencies.
   */
  public static ShareMsgData newShareMsgData(Retrofit retrofit, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {  
    return new ShareMsgData(retrofit, threadExecutor, postExecutionThread);
  }
}
