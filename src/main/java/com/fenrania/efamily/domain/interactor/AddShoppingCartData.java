/*
 * Adds a quantity of one product, with a standardDataId, to the logged-in user's shopping cart.
 * The constructor builds the ShoppingCartService proxy; buildUseCaseObservable combines the
 * immutable Params with the current user id.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.constants.UserModel;
import com.fenrania.efamily.data.network.ShoppingCartService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.BaseResponseBody;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * 加入购物车
 */
public class AddShoppingCartData extends UseCase<BaseResponseBody, AddShoppingCartData.Params> {

    private ShoppingCartService service;

    @Inject
    AddShoppingCartData(Retrofit retrofit, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        service = retrofit.create(ShoppingCartService.class);
    }

    @Override
    Observable<BaseResponseBody> buildUseCaseObservable(Params params) {
        // The user id is fetched from UserModel at build time and appended last, so it reflects
        // the login at that moment rather than when Params was made.
        return service.addShoppingCar(params.productId, params.productNum, params.standardDataId, UserModel.INSTANCE.getUserId());
    }

    public final static class Params {
        private String productId;
        /**
         * A primitive int, so it can never be null; Params passes any value through, including
         * zero or negative counts.
         */
        private int productNum;
        private String standardDataId;

        public Params(String productId, int productNum, String standardDataId) {
            this.productId = productId;
            this.productNum = productNum;
            this.standardDataId = standardDataId;
        }
    }
}
