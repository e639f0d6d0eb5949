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
 *提现
 */
public class WithdrawData extends UseCase<BaseResponseBody,String> {

    /**
     * The proxy is built once per instance from the injected Retrofit.
     */
    UserService mService;
    @Inject
    WithdrawData(Retrofit retrofit, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mService = retrofit.create(UserService.class);
    }

    @Override
    Observable<BaseResponseBody> buildUseCaseObservable(String amount) {
        // The user id is read from UserModel each time the observable is built, so it reflects the
        // user at that moment, not at construction. The amount is forwarded as given.
        return mService.getWithdraw(amount, UserModel.INSTANCE.getUserId());
    }
}
