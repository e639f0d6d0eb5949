/*
 * Sets the injectable fields of an existing MessageActivity. injectMembers asks the application
 * provider for a value, passes it to the base-activity injector, then asks the presenter provider
 * for a UserPresenter and stores it in mPresenter. The static injectMPresenter can set that field
 * by itself.
 */
package com.fenrania.efamily.view.activity.user;

import com.fenrania.efamily.AndroidApplication;
import com.fenrania.efamily.presenter.UserPresenter;
import com.fenrania.efamily.view.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
  private final Provider<AndroidApplication> androidApplicationProvider;

  private final Provider<UserPresenter> mPresenterProvider;

  /**
   * Only holds the providers; no value is fetched until injection.
   */
  public MessageActivity_MembersInjector(
      Provider<AndroidApplication> androidApplicationProvider,
      Provider<UserPresenter> mPresenterProvider) {
    this.androidApplicationProvider = androidApplicationProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageActivity> create(
      Provider<AndroidApplication> androidApplicationProvider,
      Provider<UserPresenter> mPresenterProvider) {
    return new MessageActivity_MembersInjector(androidApplicationProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageActivity instance) {
    // Inherited field first, then the activity's own field, matching the order used for every
    // activity in this package.
    BaseActivity_MembersInjector.injectAndroidApplication(instance, androidApplicationProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field with no check, so null or a replacement presenter is stored as given.
   */
  public static void injectMPresenter(MessageActivity instance, UserPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
