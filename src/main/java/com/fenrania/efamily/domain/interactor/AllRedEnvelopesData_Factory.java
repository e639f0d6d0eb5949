/*
 * Produces AllRedEnvelopesData for Dagger from providers of Retrofit, ThreadExecutor and
 * PostExecutionThread. get routes through provideInstance, which resolves all three providers and
 * constructs a fresh instance each time; create builds the factory and newAllRedEnvelopesData
 * constructs with concrete values.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class AllRedEnvelopesData_Factory implements Factory<AllRedEnvelopesData> {
  /**
   * Stored unresolved; each is asked for a value once per get call, never at factory construction.
   */
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AllRedEnvelopesData_Factory(Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    this.retrofitProvider = retrofitProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public AllRedEnvelopesData get() {  
    return provideInstance(retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static AllRedEnvelopesData provideInstance(Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // No instance is reused, so two get calls return two objects with separate UserService
    // proxies.
    return new AllRedEnvelopesData(retrofitProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static AllRedEnvelopesData_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new AllRedEnvelopesData_Factory(retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Path for callers holding concrete dependencies; it does the same construction as
   * provideInstance without the provider lookup.
   */
  public static AllRedEnvelopesData newAllRedEnvelopesData(Retrofit retrofit,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {  
    return new AllRedEnvelopesData(retrofit, threadExecutor, postExecutionThread);
  }
}
