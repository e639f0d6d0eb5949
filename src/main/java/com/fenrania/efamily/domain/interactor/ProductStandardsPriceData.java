package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.data.network.ProductService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.ProductStandardsPriceEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * 获得商品规格价格
 */

public class ProductStandardsPriceData extends UseCase<ProductStandardsPriceEntity, String> {

    /**
     * Created once in the constructor and shared by every execution of this use case.
     */
    private ProductService mService;

    @Inject
    ProductStandardsPriceData(Retrofit retrofit, ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mService = retrofit.create(ProductService.class);
    }

    /**
     * The key is a product id. It is passed unchanged to the price request,
     * and no user id is attached.
     */
    @Override
    Observable<ProductStandardsPriceEntity> buildUseCaseObservable(String productId) {
        return mService.getProductStandardsPrice(productId);
    }



}
