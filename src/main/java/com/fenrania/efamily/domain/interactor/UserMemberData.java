/*
 * Requests the current user's member data. The constructor derives a UserService proxy from
 * Retrofit. buildUseCaseObservable calls getUserMember with no arguments, so the String parameter
 * is ignored and every value, null included, produces the same call.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.data.network.UserService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.UserMemberEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class UserMemberData extends UseCase<UserMemberEntity,String> {

    UserService mService;
    @Inject
    UserMemberData(Retrofit retrofit, ThreadExecutor threadExecutor,PostExecutionThread postExecutionThread){
        super(threadExecutor,postExecutionThread);
        // The service proxy is created once, when the use case is constructed.
        mService = retrofit.create(UserService.class);
    }
    @Override
    Observable<UserMemberEntity> buildUseCaseObservable(String param) {
        return mService.getUserMember();
    }
}
