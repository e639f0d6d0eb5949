/*
 * Sends the user's Alipay account and ID card details as one update call to UserService. The
 * constructor creates the service proxy through Retrofit and passes both executors to UseCase;
 * buildUseCaseObservable maps the Params fields into the call.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.constants.UserModel;
import com.fenrania.efamily.data.network.UserService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.BaseResponseBody;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * 更新支付宝账户信息
 */
public class AccountData extends UseCase<BaseResponseBody, AccountData.Params> {

    UserService mService;

    @Inject
    AccountData(Retrofit retrofit, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mService = retrofit.create(UserService.class);
    }

    @Override
    Observable<BaseResponseBody> buildUseCaseObservable(Params params) {
        // The user id is read from UserModel on each build, not kept in Params, so the current
        // login is used; the other arguments are positional and must keep this order.
        return mService.updateAlipay(UserModel.INSTANCE.getUserId(),params.alipayNo,params.alipayName,params.idCardName,params.idCard);
    }

    public final static class Params {
        private String alipayNo;
        private String alipayName;
        private String idCardName;
        private String idCard;

        public Params(String alipayNo, String alipayName, String idCardName, String idCard) {
            this.alipayNo = alipayNo;
            this.alipayName = alipayName;
            this.idCardName = idCardName;
            this.idCard = idCard;
        }
    }
}
