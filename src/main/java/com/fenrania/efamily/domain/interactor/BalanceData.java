/*
 * Requests the logged-in user's balance records for a month and type given in Params.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.constants.UserModel;
import com.fenrania.efamily.data.network.UserService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.BalanceEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * 余额明细
 */
public class BalanceData extends UseCase<BalanceEntity, BalanceData.Params> {

    UserService mService;

    @Inject
    BalanceData(Retrofit retrofit, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mService = retrofit.create(UserService.class);
    }

    @Override
    Observable<BalanceEntity> buildUseCaseObservable(Params params) {
        // month and type are forwarded as given; the user id comes from UserModel at build time,
        // and 9999 is fixed as the last argument.
        return mService.getBalance(UserModel.INSTANCE.getUserId(), params.month, params.type,9999);
    }

    public final static class Params {

        /**
         * Package-private, so other classes in this package can read or change them after
         * construction.
         */
        String month;
        String type;

        public Params(String month, String type) {
            this.month = month;
            this.type = type;
        }
    }
}
