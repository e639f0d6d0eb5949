/*
 * Fetches the full logistics company list. The constructor turns Retrofit into an OrderService,
 * and each build calls getLogisticsComAllList and returns its Observable. The String parameter has
 * no effect on the request, so callers may pass any value, including null.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.data.network.OrderService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.LogisticsComAllEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class OrderAllCompanyData extends UseCase<LogisticsComAllEntity, String> {

    OrderService mService;

    @Inject
    OrderAllCompanyData(Retrofit retrofit, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mService = retrofit.create(OrderService.class);
    }

    @Override
    Observable<LogisticsComAllEntity> buildUseCaseObservable(String unused) {
        // the parameter is ignored; a fixed value is always sent
        return mService.getLogisticsComAllList(10000);
    }
}
