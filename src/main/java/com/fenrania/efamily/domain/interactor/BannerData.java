/*
 * Loads banner data from the upload service for a type code given as the use-case parameter.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.data.network.UploadService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.BannerEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * Banner
 */
public class BannerData extends UseCase<BannerEntity, String> {

    /**
     * Proxy created once per instance in the constructor.
     */
    UploadService mService;

    @Inject
    BannerData(Retrofit retrofit, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mService = retrofit.create(UploadService.class);
    }

    @Override
    Observable<BannerEntity> buildUseCaseObservable(String typeCode) {
        // typeCode is passed through untouched; no user id or default is added, unlike the
        // user-scoped calls.
        return mService.getBanner(typeCode);
    }
}
