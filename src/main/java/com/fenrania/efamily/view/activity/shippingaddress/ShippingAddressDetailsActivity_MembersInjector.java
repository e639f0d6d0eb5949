/*
 * Injects three fields of a ShippingAddressDetailsActivity under Dagger's MembersInjector
 * contract, from providers stored at construction. Each injectMembers call reads the providers in
 * a fixed order: the application reference first, through the base-class helper, then the
 * UserAddressPresenter, then the CityPresenter. Each presenter field also has its own static
 * setter, so either can be assigned without the other.
 */
package com.fenrania.efamily.view.activity.shippingaddress;

import com.fenrania.efamily.AndroidApplication;
import com.fenrania.efamily.presenter.CityPresenter;
import com.fenrania.efamily.presenter.UserAddressPresenter;
import com.fenrania.efamily.view.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShippingAddressDetailsActivity_MembersInjector
    implements MembersInjector<ShippingAddressDetailsActivity> {
  private final Provider<AndroidApplication> androidApplicationProvider;

  private final Provider<UserAddressPresenter> mPresenterProvider;

  /**
   * Third provider, read last on each injection, after the address presenter has already been
   * assigned.
   */
  private final Provider<CityPresenter> mCityPresenterProvider;

  public ShippingAddressDetailsActivity_MembersInjector(
      Provider<AndroidApplication> androidApplicationProvider,
      Provider<UserAddressPresenter> mPresenterProvider,
      Provider<CityPresenter> mCityPresenterProvider) {
    this.androidApplicationProvider = androidApplicationProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mCityPresenterProvider = mCityPresenterProvider;
  }

  public static MembersInjector<ShippingAddressDetailsActivity> create(
      Provider<AndroidApplication> androidApplicationProvider,
      Provider<UserAddressPresenter> mPresenterProvider,
      Provider<CityPresenter> mCityPresenterProvider) {
    return new ShippingAddressDetailsActivity_MembersInjector(
        androidApplicationProvider, mPresenterProvider, mCityPresenterProvider);
  }

  /**
   * Assignments happen one after another with no rollback: if a later get throws, the fields set
   * before it keep their values.
   */
  @Override
  public void injectMembers(ShippingAddressDetailsActivity instance) {
    BaseActivity_MembersInjector.injectAndroidApplication(
        instance, androidApplicationProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMCityPresenter(instance, mCityPresenterProvider.get());
  }

  public static void injectMPresenter(
      ShippingAddressDetailsActivity instance, UserAddressPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Sets only the city presenter field, leaving mPresenter untouched, and checks neither argument
   * for null.
   */
  public static void injectMCityPresenter(
      ShippingAddressDetailsActivity instance, CityPresenter mCityPresenter) {
    instance.mCityPresenter = mCityPresenter;
  }
}
