/*
 * Places a paid member order. The constructor turns Retrofit into an OrderService and hands the
 * executors to UseCase. buildUseCaseObservable combines the current user id from UserModel with
 * the member id, payment type and amount from Params.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.constants.UserModel;
import com.fenrania.efamily.data.network.OrderService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.OrderAddEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class PayMemberData extends UseCase<OrderAddEntity, PayMemberData.Params> {
    private OrderService mService;

    @Inject
    PayMemberData(Retrofit retrofit, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mService = retrofit.create(OrderService.class);
    }

    @Override
    Observable<OrderAddEntity> buildUseCaseObservable(Params params) {
        // The user id is read from UserModel.INSTANCE when the observable is built, not when
        // Params is created. A fixed "1" is sent as the third argument, between memberId and
        // payType.
        return mService.payMember(UserModel.INSTANCE.getUserId(), params.memberId, "1", params.payType, params.payIncome);
    }

    /**
     * Three String values are read directly by buildUseCaseObservable, and none of them is
     * validated before the call.
     */
    public static final class Params {
        String memberId;
        String payType;
        String payIncome;

        public Params(String memberId, String payType, String payIncome) {
            this.memberId = memberId;
            this.payType = payType;
            this.payIncome = payIncome;
        }
    }
}
