/*
 * Dagger factory that builds a new AppManager on every get(), while create() always returns the
 * single shared factory instance.
 */
package com.fenrania.efamily.utils;

import dagger.internal.Factory;

public final class AppManager_Factory implements Factory<AppManager> {
  private static final AppManager_Factory INSTANCE = new AppManager_Factory();

  @Override
  public AppManager get() {
    return provideInstance();
  }

  public static AppManager provideInstance() {
    return new AppManager();
  }

  public static AppManager_Factory create() {
    return INSTANCE;
  }

  public static AppManager newAppManager() {
    return new AppManager();
  }
}
