/*
 * Fetches the registration coupon by turning a Retrofit UserService call into the Observable the
 * UseCase base class works with. The String type parameter carries nothing into the request.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.data.network.UserService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.RegisterCouponEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * 注册用户券
 */

public class RegisterCouponData extends UseCase<RegisterCouponEntity, String> {

    UserService mService;

    @Inject
    RegisterCouponData(Retrofit retrofit, ThreadExecutor threadExecutor,
                       PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        // The service proxy is created once here and reused by every build of the observable.
        mService = retrofit.create(UserService.class);
    }


    /**
     * Ignores its argument, so callers may pass any value, including null.
     */
    @Override
    Observable<RegisterCouponEntity> buildUseCaseObservable(String unused) {

        return mService.getRegisterCoupon();
    }
}
