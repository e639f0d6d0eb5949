/*
 * Loads one page of a user's messages. The constructor makes a UserService proxy from Retrofit.
 * buildUseCaseObservable passes the userId and page from Params to getUserMsg and returns that
 * Observable of MsgEntity.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.data.network.UserService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.MsgEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class UserMsgData extends UseCase<MsgEntity, UserMsgData.Params> {

    private UserService mService;

    @Inject
    UserMsgData(Retrofit retrofit, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mService = retrofit.create(UserService.class);
    }

    @Override
    Observable<MsgEntity> buildUseCaseObservable(Params params) {
        return mService.getUserMsg(params.userId, params.page);
    }

    public static final class Params {
        String userId;
        /**
         * The one-argument constructor leaves page at 1, so new Params("u") requests page 1. The
         * two-argument form overrides it without any check, so a value such as 0 or -1 reaches the
         * service unchanged.
         */
        int page = 1;

        public Params(String userId) {
            this.userId = userId;
        }

        public Params(String userId, int page) {
            this.userId = userId;
            this.page = page;
        }
    }
}
