/*
 * Sets BaseActivity's injected androidApplication field from a Provider. The static
 * injectAndroidApplication sits in BaseActivity's package, so injectors for subclasses in other
 * packages can still write that package-private field through it.
 */
package com.fenrania.efamily.view.activity;

import com.fenrania.efamily.AndroidApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<AndroidApplication> androidApplicationProvider;

  public BaseActivity_MembersInjector(Provider<AndroidApplication> androidApplicationProvider) {
    this.androidApplicationProvider = androidApplicationProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<AndroidApplication> androidApplicationProvider) {
    return new BaseActivity_MembersInjector(androidApplicationProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Fetches one value from the provider on each injection call.
    injectAndroidApplication(instance, androidApplicationProvider.get());
  }

  public static void injectAndroidApplication(BaseActivity instance,
      AndroidApplication androidApplication) {
    instance.androidApplication = androidApplication;
  }
}
