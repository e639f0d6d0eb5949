/*
 * Sets the injectable fields of an existing BalanceActivity from three providers. injectMembers
 * fills the inherited application field through the base-activity injector, then writes the
 * UserPresenter and the SplashPresenter into the activity's own fields, in that order. The static
 * per-field methods can also be called on their own to set one field without touching the others.
 */
package com.fenrania.efamily.view.activity.user;

import com.fenrania.efamily.AndroidApplication;
import com.fenrania.efamily.presenter.SplashPresenter;
import com.fenrania.efamily.presenter.UserPresenter;
import com.fenrania.efamily.view.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceActivity_MembersInjector implements MembersInjector<BalanceActivity> {
  private final Provider<AndroidApplication> androidApplicationProvider;

  private final Provider<UserPresenter> mPresenterProvider;

  private final Provider<SplashPresenter> mSplashPresenterProvider;

  /**
   * Argument order is application, user presenter, splash presenter, the same order create takes;
   * the differing generic types stop a swapped pair from compiling.
   */
  public BalanceActivity_MembersInjector(
      Provider<AndroidApplication> androidApplicationProvider,
      Provider<UserPresenter> mPresenterProvider,
      Provider<SplashPresenter> mSplashPresenterProvider) {
    this.androidApplicationProvider = androidApplicationProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mSplashPresenterProvider = mSplashPresenterProvider;
  }

  public static MembersInjector<BalanceActivity> create(
      Provider<AndroidApplication> androidApplicationProvider,
      Provider<UserPresenter> mPresenterProvider,
      Provider<SplashPresenter> mSplashPresenterProvider) {
    return new BalanceActivity_MembersInjector(androidApplicationProvider, mPresenterProvider, mSplashPresenterProvider);
  }

  @Override
  public void injectMembers(BalanceActivity instance) {
    // Each get() runs on every injectMembers call, so injecting twice replaces all three fields
    // with whatever the providers return then.
    BaseActivity_MembersInjector.injectAndroidApplication(instance, androidApplicationProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    // Runs after the UserPresenter write; nothing here links the two values, so a failing provider
    // at this step leaves the earlier fields already set.
    injectMSplashPresenter(instance, mSplashPresenterProvider.get());
  }

  public static void injectMPresenter(BalanceActivity instance, UserPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Direct assignment that overwrites any existing value; null is stored as given.
   */
  public static void injectMSplashPresenter(BalanceActivity instance,
      SplashPresenter mSplashPresenter) {
    instance.mSplashPresenter = mSplashPresenter;
  }
}
