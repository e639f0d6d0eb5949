/*
 * Requests a product like-list from ProductService, keyed by a pay number, and hands the two
 * executors to the UseCase base constructor.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.data.network.ProductService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.ProductLikeEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * 猜你喜欢
 */

public class ProductLikeData extends UseCase<ProductLikeEntity, String> {

    /**
     * Package-visible; assigned once in the constructor and read by each request.
     */
    ProductService mService;


    @Inject
    ProductLikeData(Retrofit retrofit, ThreadExecutor threadExecutor,
                    PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        // retrofit.create runs once per instance, so a single proxy serves all later calls.
        this.mService = retrofit.create(ProductService.class);
    }

    /**
     * The payNo is passed unchanged to the like-list request. No user id is attached.
     */
    @Override
    Observable<ProductLikeEntity> buildUseCaseObservable(String payNo) {
        return mService.getLikeList(payNo);
    }


}
