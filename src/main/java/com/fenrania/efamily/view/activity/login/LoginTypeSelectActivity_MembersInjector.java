/*
 * Injects LoginTypeSelectActivity using two Providers held from construction. On each
 * injectMembers call it writes the application field inherited from BaseActivity through
 * BaseActivity_MembersInjector's helper, because that field cannot be reached from this package.
 * After that it writes the LoginPresenter into mPresenter, using one value from each provider.
 */
package com.fenrania.efamily.view.activity.login;

import com.fenrania.efamily.AndroidApplication;
import com.fenrania.efamily.presenter.LoginPresenter;
import com.fenrania.efamily.view.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginTypeSelectActivity_MembersInjector implements MembersInjector<LoginTypeSelectActivity> {
  private final Provider<AndroidApplication> androidApplicationProvider;

  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginTypeSelectActivity_MembersInjector(
      Provider<AndroidApplication> androidApplicationProvider,
      Provider<LoginPresenter> mPresenterProvider) {
    this.androidApplicationProvider = androidApplicationProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginTypeSelectActivity> create(
      Provider<AndroidApplication> androidApplicationProvider,
      Provider<LoginPresenter> mPresenterProvider) {
    return new LoginTypeSelectActivity_MembersInjector(androidApplicationProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginTypeSelectActivity instance) {
    BaseActivity_MembersInjector.injectAndroidApplication(instance, androidApplicationProvider.get());
    // Presenter goes second, after the inherited field is set.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(LoginTypeSelectActivity instance,
      LoginPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
