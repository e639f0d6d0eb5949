/*
 * Builds FileData in two steps. First the constructor receives the ThreadExecutor and
 * PostExecutionThread; then FileData_MembersInjector.injectRetrofit fills the retrofit field. The
 * providers are stored in that order, with Retrofit last, and each get resolves all three once and
 * returns a new object. newFileData runs only the first step, so its result has no Retrofit until
 * the caller injects one.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FileData_Factory implements Factory<FileData> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Retrofit> retrofitProvider;

  public FileData_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Retrofit> retrofitProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FileData get() {
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, retrofitProvider);
  }

  public static FileData provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Retrofit> retrofitProvider) {
    FileData instance =
        new FileData(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Must come after construction because it writes a field of the finished instance. Leaving it
    // out would leave retrofit null and make buildUseCaseObservable fail.
    FileData_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static FileData_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Retrofit> retrofitProvider) {
    return new FileData_Factory(
        threadExecutorProvider, postExecutionThreadProvider, retrofitProvider);
  }

  public static FileData newFileData(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new FileData(threadExecutor, postExecutionThread);
  }
}
