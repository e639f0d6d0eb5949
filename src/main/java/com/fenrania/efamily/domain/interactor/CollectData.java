/*
 * Adds or removes a favourite for the current user. The constructor passes the executors to
 * UseCase and creates a ProductService from Retrofit once. buildUseCaseObservable reads the user
 * id from UserModel.INSTANCE at build time, not at construction, and picks delCollection or
 * addCollection from the Params flag.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.constants.UserModel;
import com.fenrania.efamily.data.network.ProductService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.BaseResponseBody;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

//添加或取消 收藏
public class CollectData extends UseCase<BaseResponseBody, CollectData.Params> {

    ProductService mService;

    @Inject
    CollectData(Retrofit retrofit, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mService = retrofit.create(ProductService.class);
    }

    @Override
    Observable<BaseResponseBody> buildUseCaseObservable(CollectData.Params params) {
        // true calls delCollection and false calls addCollection. Both send the same user id,
        // params.id and the constant "1", so only the endpoint differs. Params must not be null,
        // because reading its flag here would throw.
        if (params.isDelete) {
            return mService.delCollection(UserModel.INSTANCE.getUserId(),
                    params.id, "1");
        } else {
            return mService.addCollection(UserModel.INSTANCE.getUserId(),
                    params.id, "1");
        }
    }

    public static final class Params {
        private boolean isDelete;
        private String id;

        public Params(boolean isDelete, String id) {
            this.isDelete = isDelete;
            this.id = id;
        }
    }
}
