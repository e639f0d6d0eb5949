/*
 * Fetches the area list for the parentId given as the use-case parameter.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.data.network.AreaService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.AreaEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * 区域列表
 */
public class CityData extends UseCase<AreaEntity, String> {

    /**
     * Built once per instance from Retrofit in the constructor.
     */
    AreaService mService;

    @Inject
    CityData(Retrofit retrofit, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mService = retrofit.create(AreaService.class);
    }

    @Override
    Observable<AreaEntity> buildUseCaseObservable(String parentId) {
        // parentId is forwarded unchanged and no user id is added, so the request does not depend
        // on who is logged in.
        return mService.getAreaList(parentId);
    }
}
