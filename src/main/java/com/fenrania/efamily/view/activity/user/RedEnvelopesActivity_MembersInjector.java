/*
 * Sets the injectable fields of an existing RedEnvelopesActivity. injectMembers gets the
 * application from its provider and passes it to the base-activity injector, then gets a
 * UserPresenter and writes it to mPresenter. The static injectMPresenter can set that single field
 * on its own, outside the provider path.
 */
package com.fenrania.efamily.view.activity.user;

import com.fenrania.efamily.AndroidApplication;
import com.fenrania.efamily.presenter.UserPresenter;
import com.fenrania.efamily.view.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedEnvelopesActivity_MembersInjector implements MembersInjector<RedEnvelopesActivity> {
  private final Provider<AndroidApplication> androidApplicationProvider;

  private final Provider<UserPresenter> mPresenterProvider;

  /**
   * Stores the two providers unresolved; each is consulted afresh on every injectMembers call.
   */
  public RedEnvelopesActivity_MembersInjector(
      Provider<AndroidApplication> androidApplicationProvider,
      Provider<UserPresenter> mPresenterProvider) {
    this.androidApplicationProvider = androidApplicationProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RedEnvelopesActivity> create(
      Provider<AndroidApplication> androidApplicationProvider,
      Provider<UserPresenter> mPresenterProvider) {
    return new RedEnvelopesActivity_MembersInjector(androidApplicationProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RedEnvelopesActivity instance) {
    // The base-class field is written before the subclass field; an exception from either get()
    // leaves earlier writes in place.
    BaseActivity_MembersInjector.injectAndroidApplication(instance, androidApplicationProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Plain assignment with no null check, replacing any earlier presenter.
   */
  public static void injectMPresenter(RedEnvelopesActivity instance, UserPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
