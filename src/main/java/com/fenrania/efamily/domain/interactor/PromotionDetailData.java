/*
 * Fetches one page of a promotion list's details by sending the promotion id and page number from
 * a Params object to ProductService.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.data.network.ProductService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.PromotionDetailEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * 推广清单详情
 */

public class PromotionDetailData extends UseCase<PromotionDetailEntity, PromotionDetailData.Params> {

    private ProductService mService;


    @Inject
    PromotionDetailData(Retrofit retrofit, ThreadExecutor threadExecutor,
                        PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mService = retrofit.create(ProductService.class);
    }

    @Override
    Observable<PromotionDetailEntity> buildUseCaseObservable(Params params) {
        // Params fields are private but readable here because Params is nested in this class.
        return mService.getPromotionDetail(params.promotionId, params.page);
    }

    /**
     * page defaults to 1, so new Params("p7") requests page 1 while new Params(3, "p7") requests
     * page 3. In the two-argument constructor the page comes first.
     */
    public final static class Params {
        private int page = 1;
        private String promotionId;

        public Params(int page, String promotionId) {
            this.page = page;
            this.promotionId = promotionId;
        }

        public Params(String promotionId) {
            this.promotionId = promotionId;
        }
    }
}
