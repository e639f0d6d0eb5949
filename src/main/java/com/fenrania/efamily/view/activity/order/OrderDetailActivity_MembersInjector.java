/*
 * Fills an OrderDetailActivity with the application object, an order presenter and a splash
 * presenter, each taken from a provider stored at construction. injectMembers asks every provider
 * for a value on each call, so whether the activity gets a fresh or a shared presenter depends on
 * how each provider was bound. The two static helpers each set one presenter field from a value
 * the caller already holds.
 */
package com.fenrania.efamily.view.activity.order;

import com.fenrania.efamily.AndroidApplication;
import com.fenrania.efamily.presenter.OrderPresenter;
import com.fenrania.efamily.presenter.SplashPresenter;
import com.fenrania.efamily.view.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
  private final Provider<AndroidApplication> androidApplicationProvider;

  private final Provider<OrderPresenter> mPresenterProvider;

  private final Provider<SplashPresenter> mSplashPresenterProvider;

  public OrderDetailActivity_MembersInjector(Provider<AndroidApplication> androidApplicationProvider, Provider<OrderPresenter> mPresenterProvider, Provider<SplashPresenter> mSplashPresenterProvider) {
    this.androidApplicationProvider = androidApplicationProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mSplashPresenterProvider = mSplashPresenterProvider;
  }

  public static MembersInjector<OrderDetailActivity> create(Provider<AndroidApplication> androidApplicationProvider, Provider<OrderPresenter> mPresenterProvider, Provider<SplashPresenter> mSplashPresenterProvider) {
    return new OrderDetailActivity_MembersInjector(androidApplicationProvider, mPresenterProvider, mSplashPresenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    // The application value reaches the activity through the base-activity injector because that
    // field belongs to the base class, while the two presenters below are plain field writes.
    BaseActivity_MembersInjector.injectAndroidApplication(instance, androidApplicationProvider.get());
    instance.mPresenter = mPresenterProvider.get();
    instance.mSplashPresenter = mSplashPresenterProvider.get();
  }

  public static void injectMPresenter(OrderDetailActivity instance, OrderPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMSplashPresenter(OrderDetailActivity instance, SplashPresenter mSplashPresenter) {
    instance.mSplashPresenter = mSplashPresenter;
  }
}
