/*
 * Fills a PayResultActivity with the application object, an order presenter and a product
 * presenter, each taken from a provider kept since construction. injectMembers sends the
 * application through the base-activity injector and assigns both presenters directly. The two
 * static helpers each set one presenter from a given value.
 */
package com.fenrania.efamily.view.activity.pay;

import com.fenrania.efamily.AndroidApplication;
import com.fenrania.efamily.presenter.OrderPresenter;
import com.fenrania.efamily.presenter.ProductPresenter;
import com.fenrania.efamily.view.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayResultActivity_MembersInjector implements MembersInjector<PayResultActivity> {
  private final Provider<AndroidApplication> androidApplicationProvider;

  /**
   * Here mPresenter is the order presenter and the product presenter sits in mProductPresenter.
   * This is the reverse of the pay-cart and single-pay injectors, where mPresenter is a
   * ProductPresenter.
   */
  private final Provider<OrderPresenter> mPresenterProvider;

  private final Provider<ProductPresenter> mProductPresenterProvider;

  public PayResultActivity_MembersInjector(Provider<AndroidApplication> androidApplicationProvider, Provider<OrderPresenter> mPresenterProvider, Provider<ProductPresenter> mProductPresenterProvider) {
    this.androidApplicationProvider = androidApplicationProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mProductPresenterProvider = mProductPresenterProvider;
  }

  public static MembersInjector<PayResultActivity> create(Provider<AndroidApplication> androidApplicationProvider, Provider<OrderPresenter> mPresenterProvider, Provider<ProductPresenter> mProductPresenterProvider) {
    return new PayResultActivity_MembersInjector(androidApplicationProvider, mPresenterProvider, mProductPresenterProvider);
  }

  @Override
  public void injectMembers(PayResultActivity instance) {
    BaseActivity_MembersInjector.injectAndroidApplication(instance, androidApplicationProvider.get());
    instance.mPresenter = mPresenterProvider.get();
    // These direct writes require both presenter fields to be visible from this package, so making
    // either field private stops this class from compiling.
    instance.mProductPresenter = mProductPresenterProvider.get();
  }

  public static void injectMPresenter(PayResultActivity instance, OrderPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMProductPresenter(PayResultActivity instance, ProductPresenter mProductPresenter) {
    instance.mProductPresenter = mProductPresenter;
  }
}
