/*
 * A use case that turns its Params into one of two OrderService calls. UseCase.execute subscribes
 * to the result on the executor and delivers it on the post-execution thread. Callers fill Params
 * through setters, and any field they do not set is sent as null.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.data.network.OrderService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.BaseResponseBody;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * 修改订单: adds an order comment when params (the comment JSON) is set, otherwise changes the
 * order's state.
 */
public class ModifyUserOrderData extends UseCase<BaseResponseBody, ModifyUserOrderData.Params> {

    private OrderService mService;

    @Inject
    ModifyUserOrderData(Retrofit retrofit, ThreadExecutor threadExecutor,
                        PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        // Retrofit builds the OrderService implementation from the interface once per use case,
        // and every later execute reuses it.
        mService = retrofit.create(OrderService.class);
    }

    @Override
    Observable<BaseResponseBody> buildUseCaseObservable(Params params) {
        // The branch depends only on whether params is null. Any non-null value, even an empty
        // string, calls addComment with userId, orderId and params, and state and userDelState are
        // not sent. When params is null, modifyState gets orderId, state and userDelState, and
        // userId is not sent. A null Params object throws NullPointerException here.
        if (params.params != null) {
            return mService.addComment(params.userId, params.orderId, params.params);
        }
        return mService.modifyState(params.orderId, params.state, params.userDelState);
    }

    /**
     * All fields start null. The fields are read when execute builds the observable, so one Params
     * object can be changed and reused between calls.
     */
    public static final class Params {
        private String userId;
        private String orderId;
        private String params;
        private String state;
        private String userDelState;

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setParams(String params) {
            this.params = params;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setUserDelState(String userDelState) {
            this.userDelState = userDelState;
        }
    }
}
