/*
 * Fills a PaySingleActivity with the application object and four presenters: product, order, user
 * address and splash. It matches the pay-cart injector except that it has no shopping-cart
 * provider, so create takes five providers instead of six. injectMembers reads every provider once
 * per call, routes the application through the base-activity injector and writes the presenters
 * straight into their fields. Each static helper sets one presenter on its own.
 */
package com.fenrania.efamily.view.activity.pay;

import com.fenrania.efamily.AndroidApplication;
import com.fenrania.efamily.presenter.OrderPresenter;
import com.fenrania.efamily.presenter.ProductPresenter;
import com.fenrania.efamily.presenter.SplashPresenter;
import com.fenrania.efamily.presenter.UserAddressPresenter;
import com.fenrania.efamily.view.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaySingleActivity_MembersInjector implements MembersInjector<PaySingleActivity> {
  private final Provider<AndroidApplication> androidApplicationProvider;

  /**
   * mPresenter takes a ProductPresenter here, while the order presenter goes to mOrderPresenter.
   */
  private final Provider<ProductPresenter> mPresenterProvider;

  private final Provider<OrderPresenter> mOrderPresenterProvider;

  private final Provider<UserAddressPresenter> mAddressPresenterProvider;

  private final Provider<SplashPresenter> mSplashPresenterProvider;

  public PaySingleActivity_MembersInjector(Provider<AndroidApplication> androidApplicationProvider, Provider<ProductPresenter> mPresenterProvider, Provider<OrderPresenter> mOrderPresenterProvider, Provider<UserAddressPresenter> mAddressPresenterProvider, Provider<SplashPresenter> mSplashPresenterProvider) {
    this.androidApplicationProvider = androidApplicationProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mOrderPresenterProvider = mOrderPresenterProvider;
    this.mAddressPresenterProvider = mAddressPresenterProvider;
    this.mSplashPresenterProvider = mSplashPresenterProvider;
  }

  /**
   * The five parameter types all differ, so passing providers in the wrong order fails to compile
   * instead of filling the wrong field.
   */
  public static MembersInjector<PaySingleActivity> create(Provider<AndroidApplication> androidApplicationProvider, Provider<ProductPresenter> mPresenterProvider, Provider<OrderPresenter> mOrderPresenterProvider, Provider<UserAddressPresenter> mAddressPresenterProvider, Provider<SplashPresenter> mSplashPresenterProvider) {
    return new PaySingleActivity_MembersInjector(androidApplicationProvider, mPresenterProvider, mOrderPresenterProvider, mAddressPresenterProvider, mSplashPresenterProvider);
  }

  @Override
  public void injectMembers(PaySingleActivity instance) {
    // The base-class field is set before the four presenters. If a provider throws, the method
    // stops there and later fields keep their old values.
    BaseActivity_MembersInjector.injectAndroidApplication(instance, androidApplicationProvider.get());
    instance.mPresenter = mPresenterProvider.get();
    instance.mOrderPresenter = mOrderPresenterProvider.get();
    instance.mAddressPresenter = mAddressPresenterProvider.get();
    instance.mSplashPresenter = mSplashPresenterProvider.get();
  }

  public static void injectMPresenter(PaySingleActivity instance, ProductPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMOrderPresenter(PaySingleActivity instance, OrderPresenter mOrderPresenter) {
    instance.mOrderPresenter = mOrderPresenter;
  }

  public static void injectMAddressPresenter(PaySingleActivity instance, UserAddressPresenter mAddressPresenter) {
    instance.mAddressPresenter = mAddressPresenter;
  }

  /**
   * Changes only mSplashPresenter and does not use any provider held by this injector.
   */
  public static void injectMSplashPresenter(PaySingleActivity instance, SplashPresenter mSplashPresenter) {
    instance.mSplashPresenter = mSplashPresenter;
  }
}
