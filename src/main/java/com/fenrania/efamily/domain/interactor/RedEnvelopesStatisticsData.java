/*
 * Requests red-envelope statistics from UserService for the signed-in user.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.constants.UserModel;
import com.fenrania.efamily.data.network.UserService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.RedEnvelopesStatisticsEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class RedEnvelopesStatisticsData  extends UseCase<RedEnvelopesStatisticsEntity, String> {

    /**
     * Assigned once in the constructor and reused by every request.
     */
    private UserService mService;
    
    @Inject
    RedEnvelopesStatisticsData(Retrofit retrofit, ThreadExecutor threadExecutor,
                         PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mService = retrofit.create(UserService.class);
    }

    /**
     * The id sent is the one UserModel.INSTANCE holds when the observable is built, so a change of
     * user between calls is picked up.
     */
    @Override
    Observable<RedEnvelopesStatisticsEntity> buildUseCaseObservable(String userId) {
        return mService.getRedEnvelopesStatistics(UserModel.INSTANCE.getUserId());
    }
}
