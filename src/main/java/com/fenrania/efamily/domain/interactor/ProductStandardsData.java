/*
 * Loads the specification data for one product by passing the product id to ProductService, with
 * no user id attached.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.data.network.ProductService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.ProductStandardsEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * 获得商品规格
 */

public class ProductStandardsData extends UseCase<ProductStandardsEntity, String> {

    ProductService mService;


    @Inject
    ProductStandardsData(Retrofit retrofit, ThreadExecutor threadExecutor,
                         PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        // Built once per instance; each observable built later reuses this proxy.
        this.mService = retrofit.create(ProductService.class);
    }

    /**
     * The product id is forwarded without any check or change.
     */
    @Override
    Observable<ProductStandardsEntity> buildUseCaseObservable(String productId) {
        return mService.getProductStandards(productId);
    }


}
