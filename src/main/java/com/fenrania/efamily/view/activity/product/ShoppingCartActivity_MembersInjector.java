/*
 * Injects a ShoppingCartActivity under Dagger's MembersInjector contract. Its mPresenter is a
 * ShoppingCartPresenter, unlike the product activities where a field of that name holds a
 * ProductPresenter. On each injectMembers call, the base-class application reference is set from
 * one provider, and then the cart presenter from the other is assigned.
 */
package com.fenrania.efamily.view.activity.product;

import com.fenrania.efamily.AndroidApplication;
import com.fenrania.efamily.presenter.ShoppingCartPresenter;
import com.fenrania.efamily.view.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingCartActivity_MembersInjector
    implements MembersInjector<ShoppingCartActivity> {
  private final Provider<AndroidApplication> androidApplicationProvider;

  /**
   * Typed to ShoppingCartPresenter, so the mPresenter field of ShoppingCartActivity must be
   * declared with a compatible type.
   */
  private final Provider<ShoppingCartPresenter> mPresenterProvider;

  public ShoppingCartActivity_MembersInjector(
      Provider<AndroidApplication> androidApplicationProvider,
      Provider<ShoppingCartPresenter> mPresenterProvider) {
    this.androidApplicationProvider = androidApplicationProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShoppingCartActivity> create(
      Provider<AndroidApplication> androidApplicationProvider,
      Provider<ShoppingCartPresenter> mPresenterProvider) {
    return new ShoppingCartActivity_MembersInjector(
        androidApplicationProvider, mPresenterProvider);
  }

  /**
   * Providers are read in the order application, then presenter, and are asked again on every
   * call.
   */
  @Override
  public void injectMembers(ShoppingCartActivity instance) {
    BaseActivity_MembersInjector.injectAndroidApplication(
        instance, androidApplicationProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Direct field write with no null check; needs no injector instance.
   */
  public static void injectMPresenter(
      ShoppingCartActivity instance, ShoppingCartPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
