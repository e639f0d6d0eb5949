/*
 * Loads merchant evaluations for a product. The id given to the UseCase goes straight to
 * ProductService.getShopEvaluate, which yields a ShopEvaluateEntity Observable.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.data.network.ProductService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.ShopEvaluateEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * 商家评价
 */

public class ShopEvaluateData extends UseCase<ShopEvaluateEntity, String> {

    private ProductService mService;

    @Inject
    ShopEvaluateData(Retrofit retrofit, ThreadExecutor threadExecutor,
                     PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        // The ProductService proxy is built once and kept for every execution.
        mService = retrofit.create(ProductService.class);
    }

    /**
     * A null productId is passed unchanged to the service call.
     */
    @Override
    Observable<ShopEvaluateEntity> buildUseCaseObservable(String productId) {

        // Takes the product id as a plain String, so the nested Params type is not involved in this
        // call path.
        return mService.getShopEvaluate(productId);
    }

    /**
     * Mutable holder whose id stays null until setId is called.
     */
    public static final class Params {

        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
