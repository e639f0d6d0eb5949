package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies WechatData instances through Dagger's Factory interface from three providers. The
 * factory only stores the providers when it is built, and it resolves them when get is called. get
 * delegates to provideInstance, which asks each provider once and constructs a new WechatData.
 * newWechatData takes a Retrofit and both executors directly, with no providers.
 */
public final class WechatData_Factory implements Factory<WechatData> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public WechatData_Factory(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.retrofitProvider = retrofitProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public WechatData get() {
    // Each call creates a distinct WechatData, and therefore a distinct LoginService proxy.
    return provideInstance(retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static WechatData provideInstance(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The Retrofit, ThreadExecutor and PostExecutionThread values are obtained in that order,
    // matching the WechatData constructor.
    return new WechatData(
        retrofitProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static WechatData_Factory create(
      Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new WechatData_Factory(
        retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static WechatData newWechatData(
      Retrofit retrofit,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new WechatData(retrofit, threadExecutor, postExecutionThread);
  }
}
