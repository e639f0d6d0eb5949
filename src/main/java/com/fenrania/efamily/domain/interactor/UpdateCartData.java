/*
 * Wraps one cart update request as a use case. The constructor turns the injected Retrofit into a
 * ShoppingCartService proxy. buildUseCaseObservable then passes the id and productNum from Params
 * to updateCar and returns that Observable of BaseResponseBody unchanged.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.data.network.ShoppingCartService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.BaseResponseBody;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class UpdateCartData extends UseCase<BaseResponseBody, UpdateCartData.Params> {

    private ShoppingCartService service;

    @Inject
    UpdateCartData(Retrofit retrofit, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        // The proxy is built once per instance, and every later build of the observable reuses it.
        service = retrofit.create(ShoppingCartService.class);
    }

    @Override
    Observable<BaseResponseBody> buildUseCaseObservable(Params params) {
        return service.updateCar(params.id, params.productNum);
    }


    /**
     * Params cannot change after it is built. productNum goes to the service without a range
     * check, so a count of zero or a negative count is sent as given.
     */
    public static final class Params{
        private String id;
        private int productNum;
        public Params(String id, int productNum){
            this.id = id;
            this.productNum = productNum;
        }
    }
}
