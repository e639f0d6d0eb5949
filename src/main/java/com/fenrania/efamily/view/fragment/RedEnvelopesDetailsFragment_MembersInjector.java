/*
 * Dagger member injector that gives RedEnvelopesDetailsFragment its UserPresenter by assigning the
 * mPresenter field from a Provider.
 */
package com.fenrania.efamily.view.fragment;

import com.fenrania.efamily.presenter.UserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedEnvelopesDetailsFragment_MembersInjector implements MembersInjector<RedEnvelopesDetailsFragment> {
  private final Provider<UserPresenter> mPresenterProvider;

  public RedEnvelopesDetailsFragment_MembersInjector(Provider<UserPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RedEnvelopesDetailsFragment> create(
      Provider<UserPresenter> mPresenterProvider) {
    return new RedEnvelopesDetailsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RedEnvelopesDetailsFragment instance) {
    // The provider is queried on every injection; whether that yields a new presenter or a shared
    // one depends on the binding's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(RedEnvelopesDetailsFragment instance,
      UserPresenter mPresenter) {
    // Written directly, so mPresenter must not be private.
    instance.mPresenter = mPresenter;
  }
}
