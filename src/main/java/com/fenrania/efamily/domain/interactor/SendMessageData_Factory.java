/*
 * Makes SendMessageData instances for Dagger by resolving a Retrofit client, a ThreadExecutor and
 * a PostExecutionThread from providers. The instance get and the static helpers all call the same
 * SendMessageData constructor, so its parameter list must match the order used here.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SendMessageData_Factory implements Factory<SendMessageData> {
  /**
   * Stored as providers so each get resolves fresh values.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Assignment only; the providers are first used inside get.
   */
  public SendMessageData_Factory(Provider<Retrofit> retrofitProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    this.retrofitProvider = retrofitProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Every call returns a new SendMessageData built through provideInstance.
   */
  @Override 
  public SendMessageData get() {  
    return provideInstance(retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Resolves retrofit, executor and post-execution thread in that order before constructing.
   */
  public static SendMessageData provideInstance(Provider<Retrofit> retrofitProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new SendMessageData(retrofitProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static way to obtain the factory from providers.
   */
  public static SendMessageData_Factory create(Provider<Retrofit> retrofitProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new SendMessageData_Factory(retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Constructs directly from ready dependencies, with no providers involved.
   */
  public static SendMessageData newSendMessageData(Retrofit retrofit, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {  
    return new SendMessageData(retrofit, threadExecutor, postExecutionThread);
  }
}
