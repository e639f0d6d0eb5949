/*
 * Redeems a coupon for a user through UserService.conversionCoupon. The constructor gives the
 * executors to UseCase and turns the injected Retrofit into a UserService once.
 * buildUseCaseObservable forwards both Params fields unchanged.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.data.network.UserService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.BaseResponseBody;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class ConversionCouponData extends UseCase<BaseResponseBody, ConversionCouponData.Params> {
    private UserService mService;

    @Inject
    ConversionCouponData(Retrofit retrofit, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mService = retrofit.create(UserService.class);
    }

    @Override
    Observable<BaseResponseBody> buildUseCaseObservable(Params params) {
        // userId and couponsId are forwarded exactly as the caller set them in Params, without any
        // checks.
        return mService.conversionCoupon(params.userId,params.couponsId);
    }

    public final static class Params {
        String userId ;
        String couponsId;

        public Params(String userId,String couponsId){
            this.userId = userId;
            this.couponsId = couponsId;
        }
    }
}
