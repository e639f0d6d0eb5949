/*
 * Loads red-envelope detail records for a referee user, filtered by a states string and paged, by
 * passing the three values from Params to UserService.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.data.network.UserService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.RedEnvelopesDetailsEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class RedEnvelopesDetailsData extends UseCase<RedEnvelopesDetailsEntity, RedEnvelopesDetailsData.Params> {

    UserService mService;

    @Inject
    RedEnvelopesDetailsData(Retrofit retrofit, ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mService = retrofit.create(UserService.class);
    }

    @Override
    Observable<RedEnvelopesDetailsEntity> buildUseCaseObservable(Params params) {
        // Arguments go in the order referee user id, states, page.
        return mService.getRedEnvelopesDetails(params.refereesUserId,params.states,params.page);
    }

    /**
     * The two-argument constructor leaves page at 1. Here the page is the last argument, unlike
     * PromotionDetailData.Params where it comes first; for example, new Params("u1", "0", 2) asks
     * for page 2.
     */
    public static final class Params{
        private String refereesUserId;
        private String states;
        private int page = 1;

        public Params(String refereesUserId,String states) {
            this.refereesUserId = refereesUserId;
            this.states = states;
        }

        public Params(String refereesUserId,String states,int page) {
            this.refereesUserId = refereesUserId;
            this.states = states;
            this.page = page;
        }
    }
}
