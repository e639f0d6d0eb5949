/*
 * Supplies HomeExplosiveData instances for Dagger from three providers. A factory made by create
 * holds only those providers. Each get call asks them again for a Retrofit, a ThreadExecutor and a
 * PostExecutionThread, then passes the three through provideInstance to the package-private
 * constructor. The factory keeps no built instance of its own, and newHomeExplosiveData reaches
 * the same constructor from values the caller already holds.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomeExplosiveData_Factory implements Factory<HomeExplosiveData> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public HomeExplosiveData_Factory(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.retrofitProvider = retrofitProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public HomeExplosiveData get() {
    // Delegates to provideInstance, so a get call and a direct static call build the object the
    // same way. Whether repeated calls share one Retrofit depends on what the providers return.
    return provideInstance(
        retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static HomeExplosiveData provideInstance(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new HomeExplosiveData(
        retrofitProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static HomeExplosiveData_Factory create(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new HomeExplosiveData_Factory(
        retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the three resolved values.
   */
  public static HomeExplosiveData newHomeExplosiveData(Retrofit retrofit,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new HomeExplosiveData(retrofit, threadExecutor, postExecutionThread);
  }
}
