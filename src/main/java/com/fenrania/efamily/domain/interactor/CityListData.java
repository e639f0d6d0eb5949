/*
 * Fetches the city list. The constructor hands the two executors to UseCase and builds an
 * AreaService from the injected Retrofit. buildUseCaseObservable returns that service's
 * getCityList call.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.data.network.AreaService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.CityEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

//查询 地区列表
public class CityListData extends UseCase<CityEntity,String> {
    /**
     * Created once per instance in the constructor, so every execution reuses the same service
     * object.
     */
    AreaService mService ;

    @Inject CityListData(Retrofit retrofit, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        mService = retrofit.create(AreaService.class);
    }
    /**
     * The String argument is ignored, so every call asks for the same list.
     */
    @Override
    Observable<CityEntity> buildUseCaseObservable(String s) {
        return mService.getCityList();
    }
}
