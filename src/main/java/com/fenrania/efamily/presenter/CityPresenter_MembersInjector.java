/*
 * Fills the two injected fields of an existing CityPresenter. injectMembers asks each provider for
 * a value and assigns it, and the static inject methods assign a given value directly so that
 * CityPresenter_Factory can reuse them without an injector instance.
 */
package com.fenrania.efamily.presenter;

import com.fenrania.efamily.domain.interactor.CityData;
import com.fenrania.efamily.domain.interactor.CityListData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityPresenter_MembersInjector implements MembersInjector<CityPresenter> {
  private final Provider<CityData> mCityDataProvider;
  private final Provider<CityListData> mCityListDataProvider;

  public CityPresenter_MembersInjector(
      Provider<CityData> mCityDataProvider, Provider<CityListData> mCityListDataProvider) {
    this.mCityDataProvider = mCityDataProvider;
    this.mCityListDataProvider = mCityListDataProvider;
  }

  public static MembersInjector<CityPresenter> create(
      Provider<CityData> mCityDataProvider, Provider<CityListData> mCityListDataProvider) {
    return new CityPresenter_MembersInjector(mCityDataProvider, mCityListDataProvider);
  }

  @Override
  public void injectMembers(CityPresenter instance) {
    // Overwrites whatever the fields held before. Each call takes fresh values from the providers,
    // in the order CityData then CityListData.
    injectMCityData(instance, mCityDataProvider.get());
    injectMCityListData(instance, mCityListDataProvider.get());
  }

  /**
   * Writes the package-private field directly, which only works because this class sits in the
   * same package as CityPresenter.
   */
  public static void injectMCityData(CityPresenter instance, CityData mCityData) {
    instance.mCityData = mCityData;
  }

  public static void injectMCityListData(CityPresenter instance, CityListData mCityListData) {
    instance.mCityListData = mCityListData;
  }
}
