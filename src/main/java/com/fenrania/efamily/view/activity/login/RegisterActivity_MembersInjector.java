/*
 * Fills RegisterActivity's injected fields from two stored Providers. Each injectMembers call
 * first writes the application field inherited from BaseActivity, using
 * BaseActivity_MembersInjector because the field is package-private to that other package. It then
 * writes a LoginPresenter into mPresenter, fetching one value from each provider per call.
 */
package com.fenrania.efamily.view.activity.login;

import com.fenrania.efamily.AndroidApplication;
import com.fenrania.efamily.presenter.LoginPresenter;
import com.fenrania.efamily.view.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<AndroidApplication> androidApplicationProvider;

  private final Provider<LoginPresenter> mPresenterProvider;

  public RegisterActivity_MembersInjector(Provider<AndroidApplication> androidApplicationProvider,
      Provider<LoginPresenter> mPresenterProvider) {
    this.androidApplicationProvider = androidApplicationProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<AndroidApplication> androidApplicationProvider,
      Provider<LoginPresenter> mPresenterProvider) {
    return new RegisterActivity_MembersInjector(androidApplicationProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    BaseActivity_MembersInjector.injectAndroidApplication(instance, androidApplicationProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(RegisterActivity instance, LoginPresenter mPresenter) {
    // Plain field write; it works because this class shares RegisterActivity's package.
    instance.mPresenter = mPresenter;
  }
}
