/*
 * Loads share text for an item. The caller's id and the user id held in UserModel go through
 * ProductService.getShareMsg, which produces a ShareMsgEntity stream.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.constants.UserModel;
import com.fenrania.efamily.data.network.ProductService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.ShareMsgEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * 分享文案
 */

public class ShareMsgData extends UseCase<ShareMsgEntity, String> {

    ProductService mService;

    @Inject
    ShareMsgData(Retrofit retrofit, ThreadExecutor threadExecutor,
                 PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        // Proxy built once at construction and shared by all executions.
        mService = retrofit.create(ProductService.class);
    }


    @Override
    Observable<ShareMsgEntity> buildUseCaseObservable(String id) {

        // The user id is read each time the observable is built, so it reflects the value
        // UserModel holds at that moment, not at construction.
        return mService.getShareMsg(id, UserModel.INSTANCE.getUserId());
    }
}
