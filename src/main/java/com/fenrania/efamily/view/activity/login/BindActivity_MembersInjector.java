/*
 * Injects BindActivity with the application field inherited from BaseActivity and a
 * LoginPresenter, each taken from its Provider once per injectMembers call. This class is in the
 * login package, so it sets the inherited package-private field through
 * BaseActivity_MembersInjector's static helper rather than directly.
 */
package com.fenrania.efamily.view.activity.login;

import com.fenrania.efamily.AndroidApplication;
import com.fenrania.efamily.presenter.LoginPresenter;
import com.fenrania.efamily.view.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindActivity_MembersInjector implements MembersInjector<BindActivity> {
  private final Provider<AndroidApplication> androidApplicationProvider;

  private final Provider<LoginPresenter> mPresenterProvider;

  public BindActivity_MembersInjector(Provider<AndroidApplication> androidApplicationProvider,
      Provider<LoginPresenter> mPresenterProvider) {
    this.androidApplicationProvider = androidApplicationProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindActivity> create(
      Provider<AndroidApplication> androidApplicationProvider,
      Provider<LoginPresenter> mPresenterProvider) {
    return new BindActivity_MembersInjector(androidApplicationProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(BindActivity instance) {
    // Fills the base field first, then the LoginPresenter.
    BaseActivity_MembersInjector.injectAndroidApplication(instance, androidApplicationProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(BindActivity instance, LoginPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
