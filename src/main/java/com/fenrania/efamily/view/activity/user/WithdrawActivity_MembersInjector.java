/*
 * Sets the injectable fields of an existing WithdrawActivity from three providers. injectMembers
 * fills the inherited application field through the base-activity injector, then writes the
 * SplashPresenter and then the UserPresenter. The static per-field methods can set either
 * presenter field on its own.
 */
package com.fenrania.efamily.view.activity.user;

import com.fenrania.efamily.AndroidApplication;
import com.fenrania.efamily.presenter.SplashPresenter;
import com.fenrania.efamily.presenter.UserPresenter;
import com.fenrania.efamily.view.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawActivity_MembersInjector implements MembersInjector<WithdrawActivity> {
  private final Provider<AndroidApplication> androidApplicationProvider;

  private final Provider<SplashPresenter> mSplashPresenterProvider;

  private final Provider<UserPresenter> mPresenterProvider;

  /**
   * The SplashPresenter provider comes before the UserPresenter one here, unlike
   * BalanceActivity_MembersInjector; create takes the same order, and the distinct generic types
   * stop a swap from compiling.
   */
  public WithdrawActivity_MembersInjector(
      Provider<AndroidApplication> androidApplicationProvider,
      Provider<SplashPresenter> mSplashPresenterProvider,
      Provider<UserPresenter> mPresenterProvider) {
    this.androidApplicationProvider = androidApplicationProvider;
    this.mSplashPresenterProvider = mSplashPresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WithdrawActivity> create(
      Provider<AndroidApplication> androidApplicationProvider,
      Provider<SplashPresenter> mSplashPresenterProvider,
      Provider<UserPresenter> mPresenterProvider) {
    return new WithdrawActivity_MembersInjector(androidApplicationProvider, mSplashPresenterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(WithdrawActivity instance) {
    // The application field is set first; the two presenters follow in constructor order.
    BaseActivity_MembersInjector.injectAndroidApplication(instance, androidApplicationProvider.get());
    // The splash presenter is written before the user presenter; if this get() throws, mPresenter
    // is left unset.
    injectMSplashPresenter(instance, mSplashPresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Direct field write with no null check, replacing any earlier value.
   */
  public static void injectMSplashPresenter(WithdrawActivity instance,
      SplashPresenter mSplashPresenter) {
    instance.mSplashPresenter = mSplashPresenter;
  }

  /**
   * Plain assignment: null is stored unchanged and any earlier presenter is overwritten.
   */
  public static void injectMPresenter(WithdrawActivity instance, UserPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
