/*
 * Injects SplashActivity's fields: the androidApplication field inherited from BaseActivity,
 * through BaseActivity_MembersInjector, then splashPresenter, each from its own Provider. create
 * and the constructor only store the providers. Each injectMembers call takes one value from each
 * provider and writes the fields in that order.
 */
package com.fenrania.efamily.view.activity;

import com.fenrania.efamily.AndroidApplication;
import com.fenrania.efamily.presenter.SplashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<AndroidApplication> androidApplicationProvider;

  private final Provider<SplashPresenter> splashPresenterProvider;

  public SplashActivity_MembersInjector(Provider<AndroidApplication> androidApplicationProvider,
      Provider<SplashPresenter> splashPresenterProvider) {
    this.androidApplicationProvider = androidApplicationProvider;
    this.splashPresenterProvider = splashPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<AndroidApplication> androidApplicationProvider,
      Provider<SplashPresenter> splashPresenterProvider) {
    return new SplashActivity_MembersInjector(androidApplicationProvider, splashPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    BaseActivity_MembersInjector.injectAndroidApplication(instance, androidApplicationProvider.get());
    // Runs after the base field is set, matching the order used for every other activity.
    injectSplashPresenter(instance, splashPresenterProvider.get());
  }

  public static void injectSplashPresenter(SplashActivity instance,
      SplashPresenter splashPresenter) {
    instance.splashPresenter = splashPresenter;
  }
}
