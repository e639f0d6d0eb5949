/*
 * Wires the home explosive request. The constructor turns the injected Retrofit into a
 * ProductService once, and each later build reuses it and returns that service's Observable as is.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.data.network.ProductService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.HomeExplosiveEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * Use case that fetches the home explosive list for one user id, which is passed to
 * ProductService unchanged.
 */
public class HomeExplosiveData extends UseCase<HomeExplosiveEntity, String> {

    private ProductService mService;

    @Inject
    HomeExplosiveData(Retrofit retrofit, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        // Retrofit.create yields a proxy for the interface. Building it here keeps
        // buildUseCaseObservable free of setup work on every call.
        mService = retrofit.create(ProductService.class);
    }


    @Override
    Observable<HomeExplosiveEntity> buildUseCaseObservable(String userId) {
        return mService.getHomeExplosiveList(userId);
    }
}
