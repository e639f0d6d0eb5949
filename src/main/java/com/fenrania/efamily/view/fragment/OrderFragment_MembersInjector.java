/*
 * Dagger member injector that sets OrderFragment's mPresenter to an OrderPresenter and its
 * mSplashPresenter to a SplashPresenter, each taken from its own Provider. injectMembers assigns
 * the two fields in that order, and the static methods allow either to be set alone.
 */
package com.fenrania.efamily.view.fragment;

import com.fenrania.efamily.presenter.OrderPresenter;
import com.fenrania.efamily.presenter.SplashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
  private final Provider<OrderPresenter> mPresenterProvider;

  private final Provider<SplashPresenter> mSplashPresenterProvider;

  public OrderFragment_MembersInjector(Provider<OrderPresenter> mPresenterProvider,
      Provider<SplashPresenter> mSplashPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSplashPresenterProvider = mSplashPresenterProvider;
  }

  public static MembersInjector<OrderFragment> create(
      Provider<OrderPresenter> mPresenterProvider,
      Provider<SplashPresenter> mSplashPresenterProvider) {
    // The two providers must be passed in the same order as the constructor expects.
    return new OrderFragment_MembersInjector(mPresenterProvider, mSplashPresenterProvider);
  }

  @Override
  public void injectMembers(OrderFragment instance) {
    // Each provider is asked once per call; whether a fresh presenter results depends on the
    // binding's scope.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMSplashPresenter(instance, mSplashPresenterProvider.get());
  }

  public static void injectMPresenter(OrderFragment instance, OrderPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMSplashPresenter(OrderFragment instance,
      SplashPresenter mSplashPresenter) {
    // Direct assignment, so mSplashPresenter must be visible from this package.
    instance.mSplashPresenter = mSplashPresenter;
  }
}
