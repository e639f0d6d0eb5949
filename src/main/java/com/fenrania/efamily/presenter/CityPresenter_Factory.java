/*
 * Builds CityPresenter instances for Dagger. get delegates to provideInstance, which calls the
 * no-argument constructor and then fills both interactor fields through
 * CityPresenter_MembersInjector, asking each provider for one value on every call. create wraps
 * the two providers, and newCityPresenter returns a bare instance.
 */
package com.fenrania.efamily.presenter;

import com.fenrania.efamily.domain.interactor.CityData;
import com.fenrania.efamily.domain.interactor.CityListData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityPresenter_Factory implements Factory<CityPresenter> {
  private final Provider<CityData> mCityDataProvider;
  private final Provider<CityListData> mCityListDataProvider;

  public CityPresenter_Factory(
      Provider<CityData> mCityDataProvider, Provider<CityListData> mCityListDataProvider) {
    this.mCityDataProvider = mCityDataProvider;
    this.mCityListDataProvider = mCityListDataProvider;
  }

  @Override
  public CityPresenter get() {
    return provideInstance(mCityDataProvider, mCityListDataProvider);
  }

  public static CityPresenter provideInstance(
      Provider<CityData> mCityDataProvider, Provider<CityListData> mCityListDataProvider) {
    // Construction comes first and field injection second, because the fields can only be assigned
    // on an existing instance. The providers are asked in order: CityData first, then
    // CityListData.
    CityPresenter instance = new CityPresenter();
    CityPresenter_MembersInjector.injectMCityData(instance, mCityDataProvider.get());
    CityPresenter_MembersInjector.injectMCityListData(instance, mCityListDataProvider.get());
    return instance;
  }

  public static CityPresenter_Factory create(
      Provider<CityData> mCityDataProvider, Provider<CityListData> mCityListDataProvider) {
    return new CityPresenter_Factory(mCityDataProvider, mCityListDataProvider);
  }

  /**
   * Returns an instance whose mCityData and mCityListData are still null. They must be injected
   * before any request or destroy, because those calls dereference the fields.
   */
  public static CityPresenter newCityPresenter() {
    return new CityPresenter();
  }
}
