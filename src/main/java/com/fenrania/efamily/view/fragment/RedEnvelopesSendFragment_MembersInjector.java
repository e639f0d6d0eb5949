/*
 * Dagger member injector that assigns a UserPresenter from a Provider into
 * RedEnvelopesSendFragment's mPresenter field.
 */
package com.fenrania.efamily.view.fragment;

import com.fenrania.efamily.presenter.UserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedEnvelopesSendFragment_MembersInjector implements MembersInjector<RedEnvelopesSendFragment> {
  private final Provider<UserPresenter> mPresenterProvider;

  public RedEnvelopesSendFragment_MembersInjector(Provider<UserPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RedEnvelopesSendFragment> create(
      Provider<UserPresenter> mPresenterProvider) {
    return new RedEnvelopesSendFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RedEnvelopesSendFragment instance) {
    // Asks the provider once per call; the binding's scope decides whether the presenter is new or
    // shared.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(RedEnvelopesSendFragment instance, UserPresenter mPresenter) {
    // The field is set directly, so it has to be visible from this package.
    instance.mPresenter = mPresenter;
  }
}
