/*
 * Requests version information. The constructor makes a SystemService proxy from Retrofit.
 * buildUseCaseObservable calls getVersion with the fixed string "2" and returns that Observable of
 * VersionEntity.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.data.network.SystemService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.VersionEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class VersionData extends UseCase<VersionEntity,String> {

    SystemService mService;
    @Inject
    VersionData(Retrofit retrofit, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mService = retrofit.create(SystemService.class);
    }

    @Override
    Observable<VersionEntity> buildUseCaseObservable(String s) {
        // The parameter s is never read, so every caller gets the same request whatever it passes.
        return mService.getVersion("2");
    }
}
