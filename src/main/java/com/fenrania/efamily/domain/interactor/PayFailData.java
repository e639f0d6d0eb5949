/*
 * Reports a failed payment to the server by payment number. The constructor derives an
 * OrderService from Retrofit, and buildUseCaseObservable returns payFail's observable of a
 * BaseResponseBody.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.data.network.OrderService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.BaseResponseBody;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class PayFailData extends UseCase<BaseResponseBody, String> {

    private OrderService mService;

    @Inject
    PayFailData(Retrofit retrofit, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mService = retrofit.create(OrderService.class);
    }

    @Override
    Observable<BaseResponseBody> buildUseCaseObservable(String payNo) {
        // The payment number is passed to the service unchanged, with no null or empty check.
        return mService.payFail(payNo);
    }
}
