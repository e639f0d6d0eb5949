/*
 * Produces KeywordData objects from three injected providers. The factory holds only the
 * providers. Get reads one value from each, in Retrofit, ThreadExecutor, PostExecutionThread
 * order, and passes them through provideInstance to the constructor. No built object is cached, so
 * every get call yields a new KeywordData.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class KeywordData_Factory implements Factory<KeywordData> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public KeywordData_Factory(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.retrofitProvider = retrofitProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public KeywordData get() {
    return provideInstance(
        retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static so that code holding providers but no factory instance can still build a KeywordData.
   * The provider order matches the constructor's parameter order.
   */
  public static KeywordData provideInstance(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new KeywordData(
        retrofitProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static KeywordData_Factory create(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new KeywordData_Factory(
        retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Takes plain values instead of providers, for when the dependencies are already resolved.
   */
  public static KeywordData newKeywordData(Retrofit retrofit, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new KeywordData(retrofit, threadExecutor, postExecutionThread);
  }
}
