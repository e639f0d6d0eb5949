/*
 * Fills a PayCartActivity with the application object and five presenters: product, shopping cart,
 * order, user address and splash. The constructor and create keep six providers in a fixed
 * parameter order. injectMembers reads them in that order, passing the application to the
 * base-activity injector and writing each presenter into its own field. Each static helper sets a
 * single presenter from a value the caller holds, so one field can be changed without touching the
 * others.
 */
package com.fenrania.efamily.view.activity.pay;

import com.fenrania.efamily.AndroidApplication;
import com.fenrania.efamily.presenter.OrderPresenter;
import com.fenrania.efamily.presenter.ProductPresenter;
import com.fenrania.efamily.presenter.ShoppingCartPresenter;
import com.fenrania.efamily.presenter.SplashPresenter;
import com.fenrania.efamily.presenter.UserAddressPresenter;
import com.fenrania.efamily.view.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayCartActivity_MembersInjector implements MembersInjector<PayCartActivity> {
  private final Provider<AndroidApplication> androidApplicationProvider;

  /**
   * In the order-screen injectors mPresenter is an OrderPresenter, but here it holds a
   * ProductPresenter, and the order presenter goes to mOrderPresenter.
   */
  private final Provider<ProductPresenter> mPresenterProvider;

  private final Provider<ShoppingCartPresenter> mShoppingPresenterProvider;

  private final Provider<OrderPresenter> mOrderPresenterProvider;

  private final Provider<UserAddressPresenter> mAddressPresenterProvider;

  private final Provider<SplashPresenter> mSplashPresenterProvider;

  public PayCartActivity_MembersInjector(Provider<AndroidApplication> androidApplicationProvider, Provider<ProductPresenter> mPresenterProvider, Provider<ShoppingCartPresenter> mShoppingPresenterProvider, Provider<OrderPresenter> mOrderPresenterProvider, Provider<UserAddressPresenter> mAddressPresenterProvider, Provider<SplashPresenter> mSplashPresenterProvider) {
    this.androidApplicationProvider = androidApplicationProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mShoppingPresenterProvider = mShoppingPresenterProvider;
    this.mOrderPresenterProvider = mOrderPresenterProvider;
    this.mAddressPresenterProvider = mAddressPresenterProvider;
    this.mSplashPresenterProvider = mSplashPresenterProvider;
  }

  /**
   * All six parameter types differ, so passing two providers in swapped positions fails to compile
   * rather than filling the wrong field.
   */
  public static MembersInjector<PayCartActivity> create(Provider<AndroidApplication> androidApplicationProvider, Provider<ProductPresenter> mPresenterProvider, Provider<ShoppingCartPresenter> mShoppingPresenterProvider, Provider<OrderPresenter> mOrderPresenterProvider, Provider<UserAddressPresenter> mAddressPresenterProvider, Provider<SplashPresenter> mSplashPresenterProvider) {
    return new PayCartActivity_MembersInjector(androidApplicationProvider, mPresenterProvider, mShoppingPresenterProvider, mOrderPresenterProvider, mAddressPresenterProvider, mSplashPresenterProvider);
  }

  @Override
  public void injectMembers(PayCartActivity instance) {
    // The six get calls run in field order. If one throws, the fields written before it keep their
    // new values and the fields after it keep their old ones.
    BaseActivity_MembersInjector.injectAndroidApplication(instance, androidApplicationProvider.get());
    instance.mPresenter = mPresenterProvider.get();
    instance.mShoppingPresenter = mShoppingPresenterProvider.get();
    instance.mOrderPresenter = mOrderPresenterProvider.get();
    instance.mAddressPresenter = mAddressPresenterProvider.get();
    instance.mSplashPresenter = mSplashPresenterProvider.get();
  }

  public static void injectMPresenter(PayCartActivity instance, ProductPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMShoppingPresenter(PayCartActivity instance, ShoppingCartPresenter mShoppingPresenter) {
    instance.mShoppingPresenter = mShoppingPresenter;
  }

  public static void injectMOrderPresenter(PayCartActivity instance, OrderPresenter mOrderPresenter) {
    instance.mOrderPresenter = mOrderPresenter;
  }

  public static void injectMAddressPresenter(PayCartActivity instance, UserAddressPresenter mAddressPresenter) {
    instance.mAddressPresenter = mAddressPresenter;
  }

  /**
   * Sets only the splash presenter, and the other four presenters and the application field keep
   * whatever they held.
   */
  public static void injectMSplashPresenter(PayCartActivity instance, SplashPresenter mSplashPresenter) {
    instance.mSplashPresenter = mSplashPresenter;
  }
}
