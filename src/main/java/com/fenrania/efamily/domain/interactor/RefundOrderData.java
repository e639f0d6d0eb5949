/*
 * Submits a refund request. buildUseCaseObservable passes the fourteen Params strings, in a fixed
 * order, to OrderService.refundOrder and returns the BaseResponseBody observable that call
 * produces. UseCase subscribes on the job executor and delivers the result on the post-execution
 * thread. No field is checked, defaulted or converted here, so whatever the caller set is what the
 * service receives.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.data.network.OrderService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.BaseResponseBody;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * 申请退款: every field is passed on unchanged, nulls included.
 */
public class RefundOrderData extends UseCase<BaseResponseBody, RefundOrderData.Params> {

    private OrderService mService;

    @Inject
    RefundOrderData(Retrofit retrofit, ThreadExecutor threadExecutor,
                    PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        // The service proxy is created once per use case and reused by every execute call.
        mService = retrofit.create(OrderService.class);
    }

    @Override
    Observable<BaseResponseBody> buildUseCaseObservable(Params params) {
        // Every argument is a String, so the compiler cannot catch two swapped positions. When
        // adding or moving a field, keep this list in the same order as refundOrder's parameters.
        // A null Params object throws NullPointerException at the first field access.
        return mService.refundOrder(params.userId, params.type, params.storeId, params.state,
                params.reason, params.orderId, params.isArrived, params.intro, params.imagePath,
                params.id, params.expressNumber, params.expressCompany, params.earlierOrderState,
                params.amountStr);
    }

    /**
     * A mutable holder filled by setters before execute. It is read only when the observable is
     * built, so the same object can be changed and sent again.
     */
    public static final class Params {
        private String userId;
        private String type;
        private String storeId;
        private String state;
        private String reason;
        private String orderId;
        private String isArrived;
        private String intro;
        private String imagePath;
        private String id;
        private String expressNumber;
        private String expressCompany;
        private String earlierOrderState;
        /**
         * The amount is passed as text, with no numeric parsing or rounding in this class.
         */
        private String amountStr;

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setIsArrived(String isArrived) {
            this.isArrived = isArrived;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setExpressNumber(String expressNumber) {
            this.expressNumber = expressNumber;
        }

        public void setExpressCompany(String expressCompany) {
            this.expressCompany = expressCompany;
        }

        public void setEarlierOrderState(String earlierOrderState) {
            this.earlierOrderState = earlierOrderState;
        }

        public void setAmountStr(String amountStr) {
            this.amountStr = amountStr;
        }
    }
}
