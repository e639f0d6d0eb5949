/*
 * Fills LoginActivity's fields in two steps on each injectMembers call. First it sets the
 * inherited androidApplication field via BaseActivity_MembersInjector, since that field is
 * package-private to another package. Then it writes mPresenter with a LoginPresenter, taking one
 * value from each stored Provider per call.
 */
package com.fenrania.efamily.view.activity.login;

import com.fenrania.efamily.AndroidApplication;
import com.fenrania.efamily.presenter.LoginPresenter;
import com.fenrania.efamily.view.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<AndroidApplication> androidApplicationProvider;

  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginActivity_MembersInjector(Provider<AndroidApplication> androidApplicationProvider,
      Provider<LoginPresenter> mPresenterProvider) {
    this.androidApplicationProvider = androidApplicationProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<AndroidApplication> androidApplicationProvider,
      Provider<LoginPresenter> mPresenterProvider) {
    return new LoginActivity_MembersInjector(androidApplicationProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    BaseActivity_MembersInjector.injectAndroidApplication(instance, androidApplicationProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(LoginActivity instance, LoginPresenter mPresenter) {
    // Direct write; it works because this class shares LoginActivity's package.
    instance.mPresenter = mPresenter;
  }
}
