/*
 * Sets the injectable fields of an existing RedEnvelopesUnlockActivity. injectMembers draws the
 * application from its provider and passes it to the base-activity injector, then draws a
 * UserPresenter and stores it in mPresenter. The static injectMPresenter lets other code set that
 * one field directly, without a Provider.
 */
package com.fenrania.efamily.view.activity.user;

import com.fenrania.efamily.AndroidApplication;
import com.fenrania.efamily.presenter.UserPresenter;
import com.fenrania.efamily.view.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedEnvelopesUnlockActivity_MembersInjector implements MembersInjector<RedEnvelopesUnlockActivity> {
  private final Provider<AndroidApplication> androidApplicationProvider;

  private final Provider<UserPresenter> mPresenterProvider;

  /**
   * Providers are held, not resolved, so calling injectMembers twice fetches new values each time.
   */
  public RedEnvelopesUnlockActivity_MembersInjector(
      Provider<AndroidApplication> androidApplicationProvider,
      Provider<UserPresenter> mPresenterProvider) {
    this.androidApplicationProvider = androidApplicationProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RedEnvelopesUnlockActivity> create(
      Provider<AndroidApplication> androidApplicationProvider,
      Provider<UserPresenter> mPresenterProvider) {
    return new RedEnvelopesUnlockActivity_MembersInjector(androidApplicationProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RedEnvelopesUnlockActivity instance) {
    // Inherited field first, then the activity's own, so the application is set before the
    // presenter.
    BaseActivity_MembersInjector.injectAndroidApplication(instance, androidApplicationProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Direct field write with no null check; a null presenter is stored as is.
   */
  public static void injectMPresenter(RedEnvelopesUnlockActivity instance,
      UserPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
