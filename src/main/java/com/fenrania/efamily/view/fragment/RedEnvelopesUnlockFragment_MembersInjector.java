/*
 * Dagger member injector that assigns a UserPresenter, obtained from a Provider, to
 * RedEnvelopesUnlockFragment's mPresenter field.
 */
package com.fenrania.efamily.view.fragment;

import com.fenrania.efamily.presenter.UserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedEnvelopesUnlockFragment_MembersInjector implements MembersInjector<RedEnvelopesUnlockFragment> {
  private final Provider<UserPresenter> mPresenterProvider;

  public RedEnvelopesUnlockFragment_MembersInjector(Provider<UserPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RedEnvelopesUnlockFragment> create(
      Provider<UserPresenter> mPresenterProvider) {
    return new RedEnvelopesUnlockFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RedEnvelopesUnlockFragment instance) {
    // The provider is asked on each injection; whether the presenter is new or shared depends on
    // the binding's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(RedEnvelopesUnlockFragment instance,
      UserPresenter mPresenter) {
    // Written directly, so mPresenter must not be private.
    instance.mPresenter = mPresenter;
  }
}
