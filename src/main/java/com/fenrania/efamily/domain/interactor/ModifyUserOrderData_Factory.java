/*
 * Produces ModifyUserOrderData objects from providers of Retrofit, ThreadExecutor and
 * PostExecutionThread. The factory keeps only the providers. Each get call reads one value from
 * each provider and passes them to the ModifyUserOrderData constructor through provideInstance, so
 * repeated get calls give distinct objects. The static builder taking plain values skips the
 * providers when the dependencies are already known.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ModifyUserOrderData_Factory implements Factory<ModifyUserOrderData> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ModifyUserOrderData_Factory(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.retrofitProvider = retrofitProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ModifyUserOrderData get() {
    // Forwards the stored providers rather than resolved values, so each get triggers new provider
    // reads.
    return provideInstance(
        retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static ModifyUserOrderData provideInstance(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Arguments are read from the providers left to right, matching the constructor's parameter
    // order. A provider that throws aborts the call.
    return new ModifyUserOrderData(
        retrofitProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static ModifyUserOrderData_Factory create(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ModifyUserOrderData_Factory(
        retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static ModifyUserOrderData newModifyUserOrderData(Retrofit retrofit,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new ModifyUserOrderData(retrofit, threadExecutor, postExecutionThread);
  }
}
