/*
 * Starts payment of an order. The constructor creates an OrderService proxy from the injected
 * Retrofit and gives the executors to UseCase. buildUseCaseObservable forwards the order number
 * and payment type from Params to OrderService.pay.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.data.network.OrderService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.PayEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class PayData extends UseCase<PayEntity, PayData.Params> {
    private OrderService mService;

    @Inject
    PayData(Retrofit retrofit, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mService = retrofit.create(OrderService.class);
    }

    @Override
    Observable<PayEntity> buildUseCaseObservable(PayData.Params params) {
        // Both values are Strings, so the order orderNo, payType must match the pay signature; a
        // swap would not be caught at compile time.
        return mService.pay(params.orderNo, params.payType);
    }

    /**
     * Holds the two String arguments for one pay request. They are read directly through package
     * access.
     */
    public static final class Params {
        String orderNo;
        String payType;

        public Params(String orderNo, String payType) {
            this.orderNo = orderNo;
            this.payType = payType;
        }
    }
}
