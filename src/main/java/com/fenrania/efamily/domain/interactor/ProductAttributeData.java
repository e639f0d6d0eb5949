/*
 * Loads the attributes of one product by its id. The constructor derives a ProductService from
 * Retrofit and hands the executors to UseCase, and buildUseCaseObservable returns the
 * getShopAttribute observable unchanged.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.data.network.ProductService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.ProductAttributeEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class ProductAttributeData extends UseCase<ProductAttributeEntity, String> {
    ProductService mService;

    @Inject
    ProductAttributeData(Retrofit retrofit, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mService = retrofit.create(ProductService.class);
    }

    @Override
    Observable<ProductAttributeEntity> buildUseCaseObservable(String productId) {
        // The product id goes to the service as it is, and nothing here rejects a null or empty
        // id.
        return mService.getShopAttribute(productId);
    }
}
