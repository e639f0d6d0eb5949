/*
 * Loads a page of the shopping cart list. The user id from UserModel, plus the ids and page held
 * in Params, go to ShoppingCartService.getShoppingCarList, which returns a ShoppingCarEntity
 * Observable.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.constants.UserModel;
import com.fenrania.efamily.data.network.ShoppingCartService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.ShoppingCarEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class ShoppingCartData extends UseCase<ShoppingCarEntity, ShoppingCartData.Params> {

    private ShoppingCartService service;

    @Inject
    ShoppingCartData(Retrofit retrofit, ThreadExecutor threadExecutor,
                     PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        // The service proxy is created once and shared by all executions.
        service = retrofit.create(ShoppingCartService.class);
    }

    @Override
    Observable<ShoppingCarEntity> buildUseCaseObservable(Params params) {
        // The user id is read when the observable is built, so it takes whatever value UserModel
        // holds at that moment; a null Params throws a NullPointerException.
        return service.getShoppingCarList(UserModel.INSTANCE.getUserId(), params.ids, params.page);
    }

    public static final class Params {

        private String ids;

        /**
         * Defaults to 1, so new Params(ids) requests page 1 while new Params(ids, 3) requests page
         * 3.
         */
        private int page = 1;

        public Params(String ids) {
            this.ids = ids;
        }

        /**
         * The page value is not range-checked; zero or a negative number is forwarded as given.
         */
        public Params(String ids, int page) {
            this.ids = ids;
            this.page = page;
        }
    }
}
