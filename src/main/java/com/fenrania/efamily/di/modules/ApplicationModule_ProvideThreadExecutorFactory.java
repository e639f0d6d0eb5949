/*
 * Supplies ThreadExecutor. On each get(), it pulls a JobExecutor from the injected provider and
 * passes it through ApplicationModule.provideThreadExecutor(). This class holds no cached result,
 * so single-instance behaviour comes from the @Singleton handling around it.
 */
package com.fenrania.efamily.di.modules;

import com.fenrania.efamily.data.executor.JobExecutor;
import com.fenrania.efamily.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideThreadExecutorFactory
    implements Factory<ThreadExecutor> {
  private final ApplicationModule module;
  private final Provider<JobExecutor> jobExecutorProvider;

  public ApplicationModule_ProvideThreadExecutorFactory(
      ApplicationModule module, Provider<JobExecutor> jobExecutorProvider) {
    this.module = module;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  @Override
  public ThreadExecutor get() {
    return provideInstance(module, jobExecutorProvider);
  }

  public static ThreadExecutor provideInstance(
      ApplicationModule module, Provider<JobExecutor> jobExecutorProvider) {
    // The JobExecutor is fetched at call time, so building this factory does not create one.
    return proxyProvideThreadExecutor(module, jobExecutorProvider.get());
  }

  public static ApplicationModule_ProvideThreadExecutorFactory create(
      ApplicationModule module, Provider<JobExecutor> jobExecutorProvider) {
    return new ApplicationModule_ProvideThreadExecutorFactory(module, jobExecutorProvider);
  }

  /** Proxies {@link ApplicationModule#provideThreadExecutor(JobExecutor)}. */
  public static ThreadExecutor proxyProvideThreadExecutor(
          ApplicationModule instance, JobExecutor jobExecutor) {
    // Throws NullPointerException with this message if the module method returns null, since it
    // lacks @Nullable.
    return Preconditions.checkNotNull(
            instance.provideThreadExecutor(jobExecutor),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
