/*
 * Loads a page of the user's coupons. The constructor passes the executors to UseCase and makes a
 * UserService from Retrofit once. buildUseCaseObservable sends userId, usePrice and page from
 * Params to getUserCoupon.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.data.network.UserService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.CouponEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

//查询 优惠券列表
public class CouponData extends UseCase<CouponEntity, CouponData.Params> {

    private UserService mService;

    @Inject
    CouponData(Retrofit retrofit, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mService = retrofit.create(UserService.class);
    }

    @Override
    Observable<CouponEntity> buildUseCaseObservable(CouponData.Params param) {
        return mService.getUserCoupon(param.userId, param.usePrice, param.page);
    }

    public final static class Params {
        String userId;
        String usePrice;
        /**
         * The field initializer runs before either constructor body, so the two-argument
         * constructor leaves page at 1. For example, Params("u", "100") asks for page 1, while
         * Params("u", "100", 3) overwrites it with 3.
         */
        int page = 1;
        public Params(String userId,String usePrice,int page){
            this.userId = userId;
            this.usePrice = usePrice;
            this.page = page ;
        }

        public Params(String userId,String usePrice){
            this.userId = userId;
            this.usePrice = usePrice;
        }
    }

}
