/*
 * Fills three fields of a ProductDetailsActivity under Dagger's MembersInjector contract, from
 * providers stored at construction. Each injectMembers call makes three get calls, one per
 * provider, in a fixed order: the application reference through the base-class helper, then the
 * ProductPresenter, then the ShoppingCartPresenter. The two presenter fields are set by separate
 * static methods so either one can be assigned alone.
 */
package com.fenrania.efamily.view.activity.product;

import com.fenrania.efamily.AndroidApplication;
import com.fenrania.efamily.presenter.ProductPresenter;
import com.fenrania.efamily.presenter.ShoppingCartPresenter;
import com.fenrania.efamily.view.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailsActivity_MembersInjector
    implements MembersInjector<ProductDetailsActivity> {
  private final Provider<AndroidApplication> androidApplicationProvider;

  private final Provider<ProductPresenter> mPresenterProvider;

  /**
   * Second presenter source, read after the product presenter on every injection; kept without a
   * null check.
   */
  private final Provider<ShoppingCartPresenter> mShoppingCartPresenterProvider;

  public ProductDetailsActivity_MembersInjector(
      Provider<AndroidApplication> androidApplicationProvider,
      Provider<ProductPresenter> mPresenterProvider,
      Provider<ShoppingCartPresenter> mShoppingCartPresenterProvider) {
    this.androidApplicationProvider = androidApplicationProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mShoppingCartPresenterProvider = mShoppingCartPresenterProvider;
  }

  public static MembersInjector<ProductDetailsActivity> create(
      Provider<AndroidApplication> androidApplicationProvider,
      Provider<ProductPresenter> mPresenterProvider,
      Provider<ShoppingCartPresenter> mShoppingCartPresenterProvider) {
    return new ProductDetailsActivity_MembersInjector(
        androidApplicationProvider, mPresenterProvider, mShoppingCartPresenterProvider);
  }

  /**
   * If a provider's get throws, the fields that follow it in this order stay unassigned while the
   * earlier ones remain set.
   */
  @Override
  public void injectMembers(ProductDetailsActivity instance) {
    BaseActivity_MembersInjector.injectAndroidApplication(
        instance, androidApplicationProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMShoppingCartPresenter(instance, mShoppingCartPresenterProvider.get());
  }

  public static void injectMPresenter(
      ProductDetailsActivity instance, ProductPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Assigns only the cart presenter field, independently of the product presenter, with no null
   * check on either argument.
   */
  public static void injectMShoppingCartPresenter(
      ProductDetailsActivity instance, ShoppingCartPresenter mShoppingCartPresenter) {
    instance.mShoppingCartPresenter = mShoppingCartPresenter;
  }
}
