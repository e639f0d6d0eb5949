/*
 * Fetches one page of evaluations for a product. Each Params field is passed in a fixed order to
 * ProductService.getProductEvaluateList. UseCase runs the request off the main thread and delivers
 * the ProductEvaluateEntity on the post-execution thread. String fields that the caller does not
 * set are sent as null, and page is sent as 1 unless changed.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.data.network.ProductService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.ProductEvaluateEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * 商品评价列表
 */
public class ProductEvaluateData extends UseCase<ProductEvaluateEntity, ProductEvaluateData.Params> {

    private ProductService mService;

    @Inject
    ProductEvaluateData(Retrofit retrofit, ThreadExecutor threadExecutor,
                        PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        // The service proxy is created once per use case and shared by every execute call.
        mService = retrofit.create(ProductService.class);
    }

    @Override
    Observable<ProductEvaluateEntity> buildUseCaseObservable(Params params) {
        // The arguments go in the order hasPicture, isNew, productId, type, orderId, page, and
        // that order must match the service method. Because most arguments are Strings, two of
        // them could be swapped without a compile error and the wrong values would be sent. A null
        // Params object throws NullPointerException.
        return mService.getProductEvaluateList(params.hasPicture, params.isNew, params.productId,
                params.type, params.orderId, params.page);
    }

    public static final class Params {
        private String hasPicture;
        private String isNew;
        private String productId;
        private String type;
        private String orderId;
        /**
         * Defaults to 1, the first page.
         */
        private int page = 1;

        public void setHasPicture(String hasPicture) {
            this.hasPicture = hasPicture;
        }

        public void setIsNew(String isNew) {
            this.isNew = isNew;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        /**
         * There is no range check, so 0 or a negative page is sent as given. To load the next
         * page, call setPage(2), setPage(3) and so on on the same Params before each execute; the
         * value is read when the observable is built.
         */
        public void setPage(int page) {
            this.page = page;
        }
    }
}
