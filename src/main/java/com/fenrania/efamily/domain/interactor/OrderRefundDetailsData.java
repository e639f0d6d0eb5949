/*
 * Looks up refund information for one order. The constructor turns Retrofit into an OrderService,
 * and each build passes the order id to getOrderRefundInfo and returns its Observable. Unlike
 * OrderDetailsData, no user id from UserModel is sent with the request.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.data.network.OrderService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.OrderRefundEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class OrderRefundDetailsData extends UseCase<OrderRefundEntity, String> {

    OrderService mService;

    @Inject
    OrderRefundDetailsData(Retrofit retrofit, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mService = retrofit.create(OrderService.class);
    }

    @Override
    Observable<OrderRefundEntity> buildUseCaseObservable(String orderId) {
        return mService.getOrderRefundInfo(orderId);
    }
}
