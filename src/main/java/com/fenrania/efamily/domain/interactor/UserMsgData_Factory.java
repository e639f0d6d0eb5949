/*
 * Builds UserMsgData instances from three stored providers for Dagger's Factory interface.
 * Creating the factory resolves nothing. get delegates to provideInstance, which reads each
 * provider once and constructs a new UserMsgData with the Retrofit and both executors. Separately,
 * newUserMsgData constructs directly from already-built arguments, and create only wraps providers
 * into a factory.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserMsgData_Factory implements Factory<UserMsgData> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UserMsgData_Factory(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.retrofitProvider = retrofitProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UserMsgData get() {
    // Every get call returns a new UserMsgData, each with its own UserService proxy.
    return provideInstance(retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static UserMsgData provideInstance(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The Retrofit, ThreadExecutor and PostExecutionThread providers are queried in that order,
    // which is the constructor's parameter order.
    return new UserMsgData(
        retrofitProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static UserMsgData_Factory create(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UserMsgData_Factory(
        retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static UserMsgData newUserMsgData(
      Retrofit retrofit,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new UserMsgData(retrofit, threadExecutor, postExecutionThread);
  }
}
