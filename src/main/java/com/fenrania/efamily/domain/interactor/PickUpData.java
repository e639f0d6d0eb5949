/*
 * Fetches the pick-up list for an address id. The constructor builds a ProductService proxy from
 * Retrofit, and buildUseCaseObservable returns getPickUpList's observable directly.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.data.network.ProductService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.PickUpEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class PickUpData extends UseCase<PickUpEntity, String> {
    ProductService mService;

    @Inject
    PickUpData(Retrofit retrofit, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mService = retrofit.create(ProductService.class);
    }

    @Override
    Observable<PickUpEntity> buildUseCaseObservable(String addressId) {
        // The address id is passed through unchecked, so null or empty values reach the service as
        // they are.
        return mService.getPickUpList(addressId);
    }
}
