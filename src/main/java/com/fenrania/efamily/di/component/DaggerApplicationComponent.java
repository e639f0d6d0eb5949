/*
 * Connects ApplicationModule's provider methods to the ApplicationComponent interface. builder()
 * collects the module, build() refuses to go on without it, and the constructor runs initialize to
 * create every provider. The executor and post-execution-thread bindings take the JobExecutor and
 * UIThread providers as inputs. Each accessor calls get() on its provider, and
 * inject(BaseActivity) fills the activity's application field from the same provider that
 * application() uses.
 */
package com.fenrania.efamily.di.component;

import android.content.Context;

import com.fenrania.efamily.AndroidApplication;
import com.fenrania.efamily.UIThread;
import com.fenrania.efamily.data.executor.JobExecutor;
import com.fenrania.efamily.di.modules.ApplicationModule;
import com.fenrania.efamily.di.modules.ApplicationModule_ProvideAndroidApplicationFactory;
import com.fenrania.efamily.di.modules.ApplicationModule_ProvideApplicationContextFactory;
import com.fenrania.efamily.di.modules.ApplicationModule_ProvidePostExecutionThreadFactory;
import com.fenrania.efamily.di.modules.ApplicationModule_ProvideRetrofitFactory;
import com.fenrania.efamily.di.modules.ApplicationModule_ProvideThreadExecutorFactory;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.view.activity.BaseActivity;
import com.fenrania.efamily.view.activity.BaseActivity_MembersInjector;
import com.fenrania.efamily.view.fragment.BaseFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Application-level injector. Every binding of ApplicationModule is @Singleton, so each is wrapped
 * in DoubleCheck: built on its first get() and shared afterwards.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These are assigned only in initialize, which the constructor calls, so none of them is null on
   * a built component.
   */
  private Provider<Context> provideApplicationContextProvider;
  private Provider<AndroidApplication> provideAndroidApplicationProvider;
  private Provider<Retrofit> provideRetrofitProvider;
  private Provider<JobExecutor> jobExecutorProvider;
  private Provider<ThreadExecutor> provideThreadExecutorProvider;
  private Provider<UIThread> uIThreadProvider;
  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The order of assignments matters: jobExecutorProvider and uIThreadProvider are created
    // before the factories that receive them, because a factory given an unassigned field would
    // hold null.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));
    this.provideAndroidApplicationProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAndroidApplicationFactory.create(builder.applicationModule));
    this.provideRetrofitProvider =
        DoubleCheck.provider(ApplicationModule_ProvideRetrofitFactory.create(builder.applicationModule));
    // JobExecutorProvider creates a new JobExecutor on every get(). Wrapping it in DoubleCheck
    // means only one JobExecutor is created for this component.
    this.jobExecutorProvider = DoubleCheck.provider(new JobExecutorProvider());
    // The module receives the cached jobExecutorProvider, so any JobExecutor it draws from that
    // provider is the shared one.
    this.provideThreadExecutorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideThreadExecutorFactory.create(
                builder.applicationModule, jobExecutorProvider));
    // This applies the same DoubleCheck wrapping to UIThreadProvider, which also creates a new
    // instance on every get().
    this.uIThreadProvider = DoubleCheck.provider(new UIThreadProvider());
    this.providePostExecutionThreadProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePostExecutionThreadFactory.create(
                builder.applicationModule, uIThreadProvider));
  }

  @Override
  public Context context() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public AndroidApplication application() {
    return provideAndroidApplicationProvider.get();
  }

  @Override
  public Retrofit retrofit() {
    return provideRetrofitProvider.get();
  }

  @Override
  public ThreadExecutor threadExecutor() {
    return provideThreadExecutorProvider.get();
  }

  @Override
  public PostExecutionThread postExecutionThread() {
    return providePostExecutionThreadProvider.get();
  }

  @Override
  public void inject(BaseActivity baseActivity) {
    // Delegates to injectBaseActivity, which does the actual field assignment.
    injectBaseActivity(baseActivity);
  }

  /**
   * BaseFragment declares no @Inject fields, so there is nothing to set.
   */
  @Override
  public void inject(BaseFragment baseFragment) {}

  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectAndroidApplication(
        instance, provideAndroidApplicationProvider.get());
    return instance;
  }

  /**
   * Builds JobExecutor through its @Inject constructor.
   */
  private static class JobExecutorProvider implements Provider<JobExecutor> {
    @Override
    public JobExecutor get() {
      return new JobExecutor();
    }
  }

  /**
   * Builds UIThread through its @Inject constructor.
   */
  private static class UIThreadProvider implements Provider<UIThread> {
    @Override
    public UIThread get() {
      return new UIThread();
    }
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    /**
     * Stops here if no module was set, because every factory created in initialize needs the
     * module.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Dagger's checkNotNull throws NullPointerException on null, so a null module is rejected at
      // this call, before build() is reached.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
