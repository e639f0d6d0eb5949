/*
 * Lets Dagger build CategoryData from three providers. create stores them, get hands them to
 * provideInstance, which resolves each once and constructs a new CategoryData, and newCategoryData
 * constructs from concrete dependencies directly.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class CategoryData_Factory implements Factory<CategoryData> {
  /**
   * Kept as providers so resolution is deferred to each get call.
   */
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CategoryData_Factory(Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    this.retrofitProvider = retrofitProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CategoryData get() {  
    // No caching: repeated calls return separate objects, each with its own ProductService proxy.
    return provideInstance(retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static CategoryData provideInstance(Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // Arguments follow the constructor order Retrofit, ThreadExecutor, PostExecutionThread.
    return new CategoryData(retrofitProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Construction only wraps the providers; nothing is resolved yet.
   */
  public static CategoryData_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new CategoryData_Factory(retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * For callers that already hold the dependencies.
   */
  public static CategoryData newCategoryData(Retrofit retrofit, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {  
    return new CategoryData(retrofit, threadExecutor, postExecutionThread);
  }
}
