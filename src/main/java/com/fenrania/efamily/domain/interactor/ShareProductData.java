/*
 * Fetches share data for a product detail page by passing an id to ProductService.getShareProduct
 * and returning the resulting ShareProductEntity Observable.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.data.network.ProductService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.ShareProductEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * 商品详情分享
 */

public class ShareProductData extends UseCase<ShareProductEntity, String> {

    ProductService mService;

    @Inject
    ShareProductData(Retrofit retrofit, ThreadExecutor threadExecutor,
                     PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        // The service proxy is created once and reused on each build.
        mService = retrofit.create(ProductService.class);
    }


    /**
     * Sends only the given id; unlike ShareMsgData, no user id is added.
     */
    @Override
    Observable<ShareProductEntity> buildUseCaseObservable(String id) {

        return mService.getShareProduct(id);
    }
}
