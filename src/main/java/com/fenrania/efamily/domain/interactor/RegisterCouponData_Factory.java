/*
 * Creates RegisterCouponData objects for Dagger. It pulls a Retrofit client, a ThreadExecutor and
 * a PostExecutionThread from three providers and hands them to the use case's constructor. The
 * static create and newRegisterCouponData methods offer the same construction with or without
 * providers.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RegisterCouponData_Factory implements Factory<RegisterCouponData> {
  /**
   * The three fields are kept as providers so that values are fetched at build time rather than at
   * factory creation.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Saves references only; no provider is called here.
   */
  public RegisterCouponData_Factory(Provider<Retrofit> retrofitProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    this.retrofitProvider = retrofitProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Delegates to provideInstance, so a new RegisterCouponData results from every call.
   */
  @Override 
  public RegisterCouponData get() {  
    return provideInstance(retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Provider values are read in the same order as the constructor's parameters, retrofit first.
   */
  public static RegisterCouponData provideInstance(Provider<Retrofit> retrofitProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new RegisterCouponData(retrofitProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static builder for the factory; it resolves nothing.
   */
  public static RegisterCouponData_Factory create(Provider<Retrofit> retrofitProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new RegisterCouponData_Factory(retrofitProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case from values already in hand, bypassing the providers.
   */
  public static RegisterCouponData newRegisterCouponData(Retrofit retrofit, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {  
    return new RegisterCouponData(retrofit, threadExecutor, postExecutionThread);
  }
}
