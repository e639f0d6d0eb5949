/*
 * Links two data interactors to two view callbacks: getCityAreaList runs mCityData with a city
 * code and hands a successful AreaEntity to CityView, while getCityList runs mCityListData with no
 * parameter and hands a successful CityEntity to CityListView. Both interactors are field-injected
 * after construction, and each view must be set through its setter before the matching request is
 * made. destroy disposes both interactors and drops both view references.
 */
package com.fenrania.efamily.presenter;

import com.fenrania.efamily.di.PerActivity;
import com.fenrania.efamily.domain.interactor.BaseObserver;
import com.fenrania.efamily.domain.interactor.CityData;
import com.fenrania.efamily.domain.interactor.CityListData;
import com.fenrania.efamily.entity.AreaEntity;
import com.fenrania.efamily.entity.CityEntity;
import com.fenrania.efamily.view.interfaces.CityListView;
import com.fenrania.efamily.view.interfaces.CityView;

import javax.inject.Inject;

@PerActivity
public class CityPresenter {
    private CityView mCityView;
    private CityListView mCityListView;

    @Inject
    CityData mCityData;

    @Inject
    CityListData mCityListData;

    @Inject
    CityPresenter() {

    }


    public void setCityView(CityView cityView) {
        mCityView = cityView;
    }

    public void setCityListView(CityListView cityListView) {
        mCityListView = cityListView;
    }

    /**
     * Disposes both interactors and then clears both views. After this, a further request would
     * find no view to report to.
     */
    public void destroy() {
        mCityData.dispose();
        mCityListData.dispose();
        mCityView = null;
        mCityListView = null;
    }

    /**
     * The cityCode is passed through unchanged as the interactor's parameter.
     */
    public void getCityAreaList(String cityCode) {

        mCityData.execute(new BaseObserver<AreaEntity>() {
                              @Override
                              public void onNext(AreaEntity entity) {
                                  super.onNext(entity);
                                  // Only a successful entity reaches the view. An unsuccessful one
                                  // is handled only by BaseObserver's own onNext, and the view
                                  // gets no call.
                                  if (entity.isSuccess()) {
                                      mCityView.renderSuccess(entity);
                                  }
                              }

                              @Override
                              public void onComplete() {
                                  super.onComplete();
                              }


                              @Override
                              public void onError(int code, String message) {
                                  // Errors are only passed on to BaseObserver, so CityView is not
                                  // told about them.
                                  super.onError(code, message);
                              }
                          },
                cityCode);
    }

    public void getCityList() {

        // Passes null as the parameter because fetching the city list takes no input.
        mCityListData.execute(new BaseObserver<CityEntity>() {
                                  @Override
                                  public void onNext(CityEntity entity) {
                                      super.onNext(entity);
                                      // Same rule as the area request: only successful results
                                      // call renderSuccess on CityListView.
                                      if (entity.isSuccess()) {
                                          mCityListView.renderSuccess(entity);
                                      }
                                  }

                                  @Override
                                  public void onComplete() {
                                      super.onComplete();
                                  }


                                  @Override
                                  public void onError(int code, String message) {
                                      // Errors stay inside BaseObserver, and CityListView gets no
                                      // error callback.
                                      super.onError(code, message);
                                  }
                              },
                null);
    }


}
