/*
 * Searches the product list. The constructor creates a ProductService from Retrofit and passes the
 * executors to UseCase. buildUseCaseObservable sends the two category ids, the search word, the
 * choiceness flag and the page number from Params to getProductList.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.data.network.ProductService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.ProductSearchEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class ProductData extends UseCase<ProductSearchEntity, ProductData.Params> {
    ProductService mService;

    @Inject
    ProductData(Retrofit retrofit, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mService = retrofit.create(ProductService.class);
    }

    @Override
    Observable<ProductSearchEntity> buildUseCaseObservable(Params params) {
        // The first four arguments are all Strings, so their order must match getProductList
        // exactly; a swap would still compile.
        return mService.getProductList(params.firstCategoryId, params.secondCategoryId,
                params.searchWord, params.isChoiceness, params.page);
    }

    public static final class Params {
        private String firstCategoryId;//第一级ID
        private String secondCategoryId;//第二级ID

        private String searchWord;//搜索词

        /**
         * This value is kept as a String and forwarded without being parsed or checked.
         */
        private String isChoiceness;

        /**
         * The four-argument constructor leaves this at 1, so a request built with it always asks
         * for page 1.
         */
        private int page = 1;

        public Params(String firstCategoryId, String secondCategoryId, String searchWord, String isChoiceness) {
            this.firstCategoryId = firstCategoryId;
            this.secondCategoryId = secondCategoryId;
            this.searchWord = searchWord;
            this.isChoiceness = isChoiceness;
        }

        /**
         * This constructor overrides the default page. The value is not checked, so 0 or a
         * negative page goes to the service unchanged; for example, page 3 sends 3.
         */
        public Params(String firstCategoryId, String secondCategoryId, String searchWord, String isChoiceness, int page) {
            this.firstCategoryId = firstCategoryId;
            this.secondCategoryId = secondCategoryId;
            this.searchWord = searchWord;
            this.isChoiceness = isChoiceness;
            this.page = page;
        }
    }
}
