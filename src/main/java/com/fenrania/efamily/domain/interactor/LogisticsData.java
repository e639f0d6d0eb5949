/*
 * Queries logistics tracking. The constructor turns Retrofit into an OrderService, and each build
 * forwards the given number to getLogisticsSearch and returns that Observable unchanged.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.data.network.OrderService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.LogisticsEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class LogisticsData extends UseCase<LogisticsEntity, String> {

    OrderService mService;

    @Inject
    LogisticsData(Retrofit retrofit, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mService = retrofit.create(OrderService.class);
    }

    @Override
    Observable<LogisticsEntity> buildUseCaseObservable(String number) {
        // The number goes through untouched, so any trimming or checking must happen before the
        // use case receives it.
        return mService.getLogisticsSearch(number);
    }
}
