/*
 * Fetches order statistics for one user id. The constructor turns the injected Retrofit into an
 * OrderService proxy and passes both executors up to UseCase, and buildUseCaseObservable returns
 * the service call as it is.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.data.network.OrderService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.OrderStateEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class OrderStateData extends UseCase<OrderStateEntity, String> {
    OrderService mService;

    @Inject
    OrderStateData(Retrofit retrofit, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mService = retrofit.create(OrderService.class);
    }

    @Override
    Observable<OrderStateEntity> buildUseCaseObservable(String userId) {
        // The user id is forwarded unchanged; a null or empty value is not checked here.
        return mService.getOrderStatistics(userId);
    }
}
