/*
 * Asks the server to pay an existing order again. The constructor builds an OrderService proxy
 * from Retrofit and passes the executors to UseCase. buildUseCaseObservable unpacks a Params
 * object into the service's payAgain call.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.data.network.OrderService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.PayEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class PayAgainData extends UseCase<PayEntity, PayAgainData.Params> {
    private OrderService mService;

    @Inject
    PayAgainData(Retrofit retrofit, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mService = retrofit.create(OrderService.class);
    }

    @Override
    Observable<PayEntity> buildUseCaseObservable(Params params) {
        // All three arguments are Strings, so swapping orderNo, payType or payIncome would still
        // compile. The order must match the payAgain signature.
        return mService.payAgain(params.orderNo,params.payType,params.payIncome);
    }

    /**
     * The fields are package-private so buildUseCaseObservable can read them directly. Null values
     * are passed to the service unchecked.
     */
    public static final class Params {
        String orderNo;
        String payType;
        String payIncome;

        public Params(String orderNo, String payType,String payIncome) {
            this.orderNo = orderNo;
            this.payType = payType;
            this.payIncome = payIncome;
        }
    }
}
