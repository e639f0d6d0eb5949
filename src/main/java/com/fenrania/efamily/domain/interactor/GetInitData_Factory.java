/*
 * Produces GetInitData in two steps: constructor injection of the two executors, then field
 * injection of Retrofit through GetInitData_MembersInjector.injectRetrofit. Providers are kept in
 * the order ThreadExecutor, PostExecutionThread, Retrofit, and none is read before get. Each get
 * then calls every provider once and returns a new instance. newGetInitData returns an instance
 * whose retrofit field is still unset, leaving injection to the caller.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetInitData_Factory implements Factory<GetInitData> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Retrofit> retrofitProvider;

  public GetInitData_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Retrofit> retrofitProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetInitData get() {
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, retrofitProvider);
  }

  public static GetInitData provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Retrofit> retrofitProvider) {
    GetInitData instance =
        new GetInitData(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Runs after the constructor because the field can only be written on an existing object.
    // Without it, getInit would be reached through a missing Retrofit.
    GetInitData_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static GetInitData_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Retrofit> retrofitProvider) {
    return new GetInitData_Factory(
        threadExecutorProvider, postExecutionThreadProvider, retrofitProvider);
  }

  public static GetInitData newGetInitData(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetInitData(threadExecutor, postExecutionThread);
  }
}
