/*
 * Fetches a product's details over the network for a product id, sending that id together with the
 * signed-in user's id in one ProductService request.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.constants.UserModel;
import com.fenrania.efamily.data.network.ProductService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.ProductDetailEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * 获取产品详情
 */

public class ProductDetailData extends UseCase<ProductDetailEntity, String> {

    private ProductService mService;


    @Inject
    ProductDetailData(Retrofit retrofit, ThreadExecutor threadExecutor,
                      PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        // Built once here and reused by every request this instance makes.
        this.mService = retrofit.create(ProductService.class);
    }

    /**
     * The user id is read from UserModel.INSTANCE when the observable is built, not when this
     * object is created.
     */
    @Override
    Observable<ProductDetailEntity> buildUseCaseObservable(String productId) {
        return mService.getProductDetail(productId, UserModel.INSTANCE.getUserId());
    }


}
