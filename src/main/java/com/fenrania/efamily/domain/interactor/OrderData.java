/*
 * Loads a page of the current user's orders. The constructor turns Retrofit into an OrderService.
 * Each build reads the user id from UserModel.INSTANCE at that moment and sends it, with the
 * Params order state and page number, to getOrderList.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.constants.UserModel;
import com.fenrania.efamily.data.network.OrderService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.OrderEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class OrderData extends UseCase<OrderEntity, OrderData.Params> {

    OrderService mService;

    @Inject
    OrderData(Retrofit retrofit, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mService = retrofit.create(OrderService.class);
    }

    @Override
    Observable<OrderEntity> buildUseCaseObservable(Params params) {
        return mService.getOrderList(UserModel.INSTANCE.getUserId(), params.orderState, params.page);
    }

    public static final class Params {

        private String orderState;
        /**
         * Stays 1 when the one-argument constructor is used. The two-argument constructor
         * overwrites it with any int, unchecked; for example, Params(state, 3) requests page 3 and
         * Params(state, 0) sends 0 as is.
         */
        private int page = 1;

        public Params(String orderState) {
            this.orderState = orderState;
        }

        public Params(String orderState, int page) {
            this.orderState = orderState;
            this.page = page;
        }
    }
}
