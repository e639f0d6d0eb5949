/*
 * Removes items from the shopping cart. Params bundles the item ids and a user id, and each build
 * turns them into a ShoppingCartService call whose Observable yields a BaseResponseBody.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.data.network.ShoppingCartService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.BaseResponseBody;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class RemoveCartData extends UseCase<BaseResponseBody, RemoveCartData.Params> {


    private ShoppingCartService service;

    @Inject
    RemoveCartData(Retrofit retrofit, ThreadExecutor threadExecutor,
                   PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        // The Retrofit proxy is made once, so every execution of this use case shares it.
        service = retrofit.create(ShoppingCartService.class);

    }

    /**
     * Passes ids first and userId second, in that order; a null Params throws a
     * NullPointerException here, before any request is made.
     */
    @Override
    Observable<BaseResponseBody> buildUseCaseObservable(Params params) {
        return service.removeCar(params.ids, params.userId);
    }

    /**
     * Both values are fixed at construction and there are no setters.
     */
    public static final class Params {
        private String ids;
        private String userId;

        public Params(String ids, String userId) {
            this.ids = ids;
            this.userId = userId;
        }
    }
}
