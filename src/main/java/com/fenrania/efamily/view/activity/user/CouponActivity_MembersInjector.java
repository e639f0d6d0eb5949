/*
 * Sets the injectable fields of an existing CouponActivity. injectMembers fetches the application
 * from its provider and hands it to the base-activity injector, then fetches a UserPresenter and
 * stores it in mPresenter. The static injectMPresenter can set that field on its own, for example
 * with a test double, without going through a Provider.
 */
package com.fenrania.efamily.view.activity.user;

import com.fenrania.efamily.AndroidApplication;
import com.fenrania.efamily.presenter.UserPresenter;
import com.fenrania.efamily.view.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponActivity_MembersInjector implements MembersInjector<CouponActivity> {
  private final Provider<AndroidApplication> androidApplicationProvider;

  private final Provider<UserPresenter> mPresenterProvider;

  /**
   * Stores the providers only; nothing is resolved until injectMembers is called.
   */
  public CouponActivity_MembersInjector(
      Provider<AndroidApplication> androidApplicationProvider,
      Provider<UserPresenter> mPresenterProvider) {
    this.androidApplicationProvider = androidApplicationProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponActivity> create(
      Provider<AndroidApplication> androidApplicationProvider,
      Provider<UserPresenter> mPresenterProvider) {
    return new CouponActivity_MembersInjector(androidApplicationProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponActivity instance) {
    // Base-class field first, then the subclass field, so the activity's own state is never set
    // while the inherited field is still empty.
    BaseActivity_MembersInjector.injectAndroidApplication(instance, androidApplicationProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Plain field write with no null check, replacing whatever was stored before.
   */
  public static void injectMPresenter(CouponActivity instance, UserPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
