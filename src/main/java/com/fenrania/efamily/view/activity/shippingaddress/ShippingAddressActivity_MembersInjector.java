/*
 * Fills a ShippingAddressActivity's dependencies under Dagger's MembersInjector contract, using
 * providers stored at construction. Here mPresenter is a UserAddressPresenter. Each injectMembers
 * call sets the base-class application reference first, then takes a presenter from its provider
 * and assigns it.
 */
package com.fenrania.efamily.view.activity.shippingaddress;

import com.fenrania.efamily.AndroidApplication;
import com.fenrania.efamily.presenter.UserAddressPresenter;
import com.fenrania.efamily.view.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShippingAddressActivity_MembersInjector
    implements MembersInjector<ShippingAddressActivity> {
  private final Provider<AndroidApplication> androidApplicationProvider;

  /**
   * Kept without a null check; a null provider only fails once get is called during injection.
   */
  private final Provider<UserAddressPresenter> mPresenterProvider;

  public ShippingAddressActivity_MembersInjector(
      Provider<AndroidApplication> androidApplicationProvider,
      Provider<UserAddressPresenter> mPresenterProvider) {
    this.androidApplicationProvider = androidApplicationProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShippingAddressActivity> create(
      Provider<AndroidApplication> androidApplicationProvider,
      Provider<UserAddressPresenter> mPresenterProvider) {
    return new ShippingAddressActivity_MembersInjector(
        androidApplicationProvider, mPresenterProvider);
  }

  /**
   * No null check on the instance; the presenter assignment would throw NullPointerException for
   * null. A repeated call overwrites both fields.
   */
  @Override
  public void injectMembers(ShippingAddressActivity instance) {
    BaseActivity_MembersInjector.injectAndroidApplication(
        instance, androidApplicationProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so a caller holding a presenter can set this one field without an injector.
   */
  public static void injectMPresenter(
      ShippingAddressActivity instance, UserAddressPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
