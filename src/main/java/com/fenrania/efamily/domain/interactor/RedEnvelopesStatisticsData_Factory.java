/*
 * Builds RedEnvelopesStatisticsData objects for Dagger from three providers: a Retrofit client, a
 * ThreadExecutor and a PostExecutionThread. The instance method get and the static helpers all end
 * in the same three-argument constructor. A change to that constructor's parameters therefore
 * needs matching changes in every method here.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RedEnvelopesStatisticsData_Factory implements Factory<RedEnvelopesStatisticsData> {
  /**
   * The providers themselves are kept, not their values, so each build asks them again for a
   * Retrofit, executor and thread.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only stores the three providers; nothing is resolved until get runs.
   */
  public RedEnvelopesStatisticsData_Factory(Provider<Retrofit> retrofitProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    this.retrofitProvider = retrofitProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Returns a new RedEnvelopesStatisticsData on every call; this class keeps no cached instance.
   */
  @Override 
  public RedEnvelopesStatisticsData get() {  
    return provideInstance(retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Calls get on each provider in argument order and passes the three results straight to the
   * constructor.
   */
  public static RedEnvelopesStatisticsData provideInstance(Provider<Retrofit> retrofitProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new RedEnvelopesStatisticsData(retrofitProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Wraps the providers without resolving any of them.
   */
  public static RedEnvelopesStatisticsData_Factory create(Provider<Retrofit> retrofitProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new RedEnvelopesStatisticsData_Factory(retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Skips providers entirely for callers that already hold the three dependencies.
   */
  public static RedEnvelopesStatisticsData newRedEnvelopesStatisticsData(Retrofit retrofit, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {  
    return new RedEnvelopesStatisticsData(retrofit, threadExecutor, postExecutionThread);
  }
}
