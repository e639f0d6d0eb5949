/*
 * Fetches the details of one order for the current user. The constructor turns Retrofit into an
 * OrderService. Each build pairs the user id read from UserModel.INSTANCE with the given order id
 * and returns the Observable from getOrderDetails.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.constants.UserModel;
import com.fenrania.efamily.data.network.OrderService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.OrderDetailsEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class OrderDetailsData extends UseCase<OrderDetailsEntity, String> {

    OrderService mService;

    @Inject
    OrderDetailsData(Retrofit retrofit, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mService = retrofit.create(OrderService.class);
    }

    @Override
    Observable<OrderDetailsEntity> buildUseCaseObservable(String orderId) {
        // The user id is read when the observable is built, so whatever UserModel holds at that
        // moment is sent.
        return mService.getOrderDetails(UserModel.INSTANCE.getUserId(), orderId);
    }
}
