/*
 * Sets the injectable fields of an AccountActivity that already exists. injectMembers draws one
 * value from each held Provider and writes it into the activity: the application first, through
 * the shared base-activity injector, then the UserPresenter. The static injectMPresenter lets
 * other code set that one field directly, without a provider.
 */
package com.fenrania.efamily.view.activity.user;

import com.fenrania.efamily.AndroidApplication;
import com.fenrania.efamily.presenter.UserPresenter;
import com.fenrania.efamily.view.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds the providers and does not resolve them; values are fetched only when injectMembers runs,
 * and fetched again on every call.
 */
public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {
  private final Provider<AndroidApplication> androidApplicationProvider;

  private final Provider<UserPresenter> mPresenterProvider;

  public AccountActivity_MembersInjector(
      Provider<AndroidApplication> androidApplicationProvider,
      Provider<UserPresenter> mPresenterProvider) {
    this.androidApplicationProvider = androidApplicationProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountActivity> create(
      Provider<AndroidApplication> androidApplicationProvider,
      Provider<UserPresenter> mPresenterProvider) {
    return new AccountActivity_MembersInjector(androidApplicationProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountActivity instance) {
    // Sets the inherited application field before the activity's own field, so base-class state is
    // in place first.
    BaseActivity_MembersInjector.injectAndroidApplication(instance, androidApplicationProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Plain field write with no null check: a null argument leaves mPresenter null, and any earlier
   * value is overwritten.
   */
  public static void injectMPresenter(AccountActivity instance, UserPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
