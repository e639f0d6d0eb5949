/*
 * Sets the injectable fields of an existing UserMemberActivity from four providers. injectMembers
 * fills the inherited application field through the base-activity injector, then writes a
 * UserPresenter, a SplashPresenter and an OrderPresenter into the activity's own fields, in that
 * order. Each static per-field method can be called alone to set just that field.
 */
package com.fenrania.efamily.view.activity.user;

import com.fenrania.efamily.AndroidApplication;
import com.fenrania.efamily.presenter.OrderPresenter;
import com.fenrania.efamily.presenter.SplashPresenter;
import com.fenrania.efamily.presenter.UserPresenter;
import com.fenrania.efamily.view.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserMemberActivity_MembersInjector implements MembersInjector<UserMemberActivity> {
  private final Provider<AndroidApplication> androidApplicationProvider;

  private final Provider<UserPresenter> mPresenterProvider;

  private final Provider<SplashPresenter> mSplashPresenterProvider;

  /**
   * Supplies OrderPresenter values, which injectMPayPresenter stores in the activity's
   * mPayPresenter field.
   */
  private final Provider<OrderPresenter> mPayPresenterProvider;

  /**
   * Argument order is application, user, splash, order presenter, matching create; the distinct
   * generic types keep a swapped argument from compiling.
   */
  public UserMemberActivity_MembersInjector(
      Provider<AndroidApplication> androidApplicationProvider,
      Provider<UserPresenter> mPresenterProvider,
      Provider<SplashPresenter> mSplashPresenterProvider,
      Provider<OrderPresenter> mPayPresenterProvider) {
    this.androidApplicationProvider = androidApplicationProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mSplashPresenterProvider = mSplashPresenterProvider;
    this.mPayPresenterProvider = mPayPresenterProvider;
  }

  public static MembersInjector<UserMemberActivity> create(
      Provider<AndroidApplication> androidApplicationProvider,
      Provider<UserPresenter> mPresenterProvider,
      Provider<SplashPresenter> mSplashPresenterProvider,
      Provider<OrderPresenter> mPayPresenterProvider) {
    return new UserMemberActivity_MembersInjector(androidApplicationProvider, mPresenterProvider, mSplashPresenterProvider, mPayPresenterProvider);
  }

  @Override
  public void injectMembers(UserMemberActivity instance) {
    // Runs on every call and queries each provider again, so re-injecting replaces all four
    // fields.
    BaseActivity_MembersInjector.injectAndroidApplication(instance, androidApplicationProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMSplashPresenter(instance, mSplashPresenterProvider.get());
    // Last write of the sequence; if an earlier get() throws, this field and any after the failure
    // stay unset.
    injectMPayPresenter(instance, mPayPresenterProvider.get());
  }

  public static void injectMPresenter(UserMemberActivity instance, UserPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMSplashPresenter(UserMemberActivity instance,
      SplashPresenter mSplashPresenter) {
    instance.mSplashPresenter = mSplashPresenter;
  }

  /**
   * Stores the OrderPresenter as given, with no null check, overwriting any earlier value.
   */
  public static void injectMPayPresenter(UserMemberActivity instance,
      OrderPresenter mPayPresenter) {
    instance.mPayPresenter = mPayPresenter;
  }
}
