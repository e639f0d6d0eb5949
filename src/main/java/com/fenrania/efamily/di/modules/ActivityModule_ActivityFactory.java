/*
 * Supplies the BaseActivity binding. get() goes through provideInstance and proxyActivity to
 * ActivityModule.activity(), and the class itself caches nothing.
 */
package com.fenrania.efamily.di.modules;

import com.fenrania.efamily.view.activity.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ActivityFactory implements Factory<BaseActivity> {
  private final ActivityModule module;

  public ActivityModule_ActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public BaseActivity get() {
    return provideInstance(module);
  }

  public static BaseActivity provideInstance(ActivityModule module) {
    return proxyActivity(module);
  }

  public static ActivityModule_ActivityFactory create(ActivityModule module) {
    return new ActivityModule_ActivityFactory(module);
  }

  /** Proxies {@link ActivityModule#activity()}. */
  public static BaseActivity proxyActivity(ActivityModule instance) {
    // Throws NullPointerException with this message if the module returns null, since the provider
    // method is not marked @Nullable.
    return Preconditions.checkNotNull(
            instance.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
