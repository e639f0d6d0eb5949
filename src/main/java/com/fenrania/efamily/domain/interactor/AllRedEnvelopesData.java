/*
 * Fetches the logged-in user's red envelopes, filtered by a state string passed as the use-case
 * parameter.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.constants.UserModel;
import com.fenrania.efamily.data.network.UserService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.AllRedEnvelopesEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * 所有红包
 */
public class AllRedEnvelopesData extends UseCase<AllRedEnvelopesEntity, String> {

    UserService mService;

    @Inject
    AllRedEnvelopesData(Retrofit retrofit, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mService = retrofit.create(UserService.class);
    }

    @Override
    Observable<AllRedEnvelopesEntity> buildUseCaseObservable(String state) {
        // The user id is read from UserModel per build, and a fixed 9999 is always passed as the
        // third argument, so callers cannot change it.
        return mService.getAllRedEnvelopes(UserModel.INSTANCE.getUserId(), state, 9999);
    }
}
