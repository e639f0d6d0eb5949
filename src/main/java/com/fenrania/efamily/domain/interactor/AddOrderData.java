/*
 * Submits a new order to the order service from the fields carried in a mutable Params bean. The
 * constructor creates the OrderService proxy via Retrofit and hands the executors to UseCase;
 * buildUseCaseObservable passes all eight Params values straight into addBuyShopShop.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.data.network.OrderService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.OrderAddEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * 新增订单
 */
public class AddOrderData extends UseCase<OrderAddEntity, AddOrderData.Params> {

    OrderService mService;

    @Inject
    AddOrderData(Retrofit retrofit, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mService = retrofit.create(OrderService.class);
    }

    @Override
    Observable<OrderAddEntity> buildUseCaseObservable(Params params) {
        // Arguments are positional, so their order must match the service method, and any Params
        // field never set is sent as null. Unlike AccountData and AddShoppingCartData, the user id
        // here comes from Params rather than UserModel, so callers must set it.
        return mService.addBuyShopShop(params.addressId, params.ids,params.payType,params.remark,
                params.userId,params.payIncome,params.couponId,params.pickUpId);
    }

    /**
     * Has only the default constructor; callers fill it through the setters, and nothing is final,
     * so the same instance can be changed between executions.
     */
    public final static class Params {
        private String addressId;
        private String ids;
        private String payType;
        private String remark;
        /**
         * Must be set explicitly; nothing here defaults it to the logged-in user.
         */
        private String userId;
        private String payIncome;
        private String couponId;
        private String pickUpId;

        public String getAddressId() {
            return addressId;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public String getIds() {
            return ids;
        }

        public void setIds(String ids) {
            this.ids = ids;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getPayIncome() {
            return payIncome;
        }

        public void setPayIncome(String payIncome) {
            this.payIncome = payIncome;
        }

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getPickUpId() {
            return pickUpId;
        }

        public void setPickUpId(String pickUpId) {
            this.pickUpId = pickUpId;
        }
    }
}
