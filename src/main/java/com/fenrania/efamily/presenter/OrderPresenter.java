/*
 * Connects the order screens to their use-case objects. Each public method builds request
 * parameters, often adding the current user's id from the application singleton, and calls execute
 * on one injected interactor with an anonymous BaseObserver. That observer routes the reply to
 * whichever view interface that method reports to. Some views and interactors are shared across
 * methods: addComment and refundOrder both report to mSuccessView; addOrder and payMember to
 * mAddOrderView; pay and payAgain to mPayView; and addComment and modifyState both run
 * mModifyUserOrderData. The expected order is to attach the needed views with the setters, call
 * the request methods, then call destroy when the screen goes away.
 */
package com.fenrania.efamily.presenter;

import com.fenrania.efamily.AndroidApplication;
import com.fenrania.efamily.di.PerActivity;
import com.fenrania.efamily.domain.interactor.AddOrderData;
import com.fenrania.efamily.domain.interactor.BaseObserver;
import com.fenrania.efamily.domain.interactor.LogisticsData;
import com.fenrania.efamily.domain.interactor.ModifyUserOrderData;
import com.fenrania.efamily.domain.interactor.OrderAllCompanyData;
import com.fenrania.efamily.domain.interactor.OrderData;
import com.fenrania.efamily.domain.interactor.OrderDetailsData;
import com.fenrania.efamily.domain.interactor.OrderRefundDetailsData;
import com.fenrania.efamily.domain.interactor.OrderStateData;
import com.fenrania.efamily.domain.interactor.PayAgainData;
import com.fenrania.efamily.domain.interactor.PayData;
import com.fenrania.efamily.domain.interactor.PayFailData;
import com.fenrania.efamily.domain.interactor.PayMemberData;
import com.fenrania.efamily.domain.interactor.RefundOrderData;
import com.fenrania.efamily.entity.BaseResponseBody;
import com.fenrania.efamily.entity.LogisticsComAllEntity;
import com.fenrania.efamily.entity.LogisticsEntity;
import com.fenrania.efamily.entity.OrderAddEntity;
import com.fenrania.efamily.entity.OrderDetailsEntity;
import com.fenrania.efamily.entity.OrderEntity;
import com.fenrania.efamily.entity.OrderRefundEntity;
import com.fenrania.efamily.entity.OrderStateEntity;
import com.fenrania.efamily.entity.PayEntity;
import com.fenrania.efamily.view.interfaces.AddOrderView;
import com.fenrania.efamily.view.interfaces.AllCompanyView;
import com.fenrania.efamily.view.interfaces.LogisticsView;
import com.fenrania.efamily.view.interfaces.ModifyOrderStateView;
import com.fenrania.efamily.view.interfaces.OrderDetailsView;
import com.fenrania.efamily.view.interfaces.OrderRefundView;
import com.fenrania.efamily.view.interfaces.OrderStateView;
import com.fenrania.efamily.view.interfaces.OrderView;
import com.fenrania.efamily.view.interfaces.PayView;
import com.fenrania.efamily.view.interfaces.SuccessView;

import javax.inject.Inject;

/**
 * 订单页面presenter
 */
@PerActivity
public class OrderPresenter {

    /**
     * View targets for callback results, each filled only by its setter; a request method
     * dereferences its view without a null check, so the matching setter must run before that
     * method is called.
     */
    private OrderView mOrderView;
    private OrderStateView mOrderStateView;
    private SuccessView mSuccessView;
    private ModifyOrderStateView mModifyOrderStateView;
    private OrderDetailsView mOrderDetailsView;
    private AddOrderView mAddOrderView;
    private PayView mPayView;
    private OrderRefundView mOrderRefundView;
    private AllCompanyView mAllCompanyView;
    private LogisticsView mLogisticsView;

    /**
     * Interactors are supplied by field injection after the constructor runs, so they are not
     * usable inside the constructor itself.
     */
    @Inject
    OrderData mOrderData;

    @Inject
    OrderDetailsData mOrderDetailsData;

    @Inject
    OrderStateData mOrderStateData;

    @Inject
    AddOrderData mAddOrderData;

    @Inject
    ModifyUserOrderData mModifyUserOrderData;

    @Inject
    PayData mPayData;

    @Inject
    PayAgainData mPayAgainData;

    @Inject
    PayFailData mPayFailData;

    @Inject
    OrderRefundDetailsData mOrderRefundDetailsData;

    @Inject
    RefundOrderData mRefundOrderData;

    @Inject
    OrderAllCompanyData mOrderAllCompanyData;

    @Inject
    LogisticsData mLogisticsData;

    @Inject
    PayMemberData mPayMemberData;

    /**
     * Empty constructor marked for injection so the dependency graph can create this presenter
     * within the activity scope declared on the class.
     */
    @Inject
    OrderPresenter() {
    }

    public void setOrderView(OrderView orderView) {
        mOrderView = orderView;
    }

    public void setOrderStateView(OrderStateView orderStateView) {
        mOrderStateView = orderStateView;
    }

    public void setSuccessView(SuccessView successView) {
        mSuccessView = successView;
    }

    public void setModifyOrderStateView(ModifyOrderStateView modifyOrderStateView) {
        mModifyOrderStateView = modifyOrderStateView;
    }

    public void setOrderDetailsView(OrderDetailsView orderDetailsView) {
        mOrderDetailsView = orderDetailsView;
    }

    public void setAddOrderView(AddOrderView addOrderView) {
        mAddOrderView = addOrderView;
    }

    public void setPayView(PayView payView) {
        mPayView = payView;
    }

    public void setOrderRefundView(OrderRefundView orderRefundView) {
        mOrderRefundView = orderRefundView;
    }

    public void setAllCompanyView(AllCompanyView allCompanyView) {
        mAllCompanyView = allCompanyView;
    }

    public void setLogisticsView(LogisticsView logisticsView) {
        mLogisticsView = logisticsView;
    }

    /**
     * Disposes every interactor first, then drops view references; a callback delivered after the
     * views are cleared would dereference a null field, so the interactors are shut down before
     * the views are released.
     */
    public void destroy() {
        mModifyUserOrderData.dispose();
        mOrderData.dispose();
        mOrderDetailsData.dispose();
        mOrderStateData.dispose();
        mRefundOrderData.dispose();
        mAddOrderData.dispose();
        mOrderRefundDetailsData.dispose();
        mOrderAllCompanyData.dispose();
        mLogisticsData.dispose();
        mPayData.dispose();
        mPayMemberData.dispose();
        mPayAgainData.dispose();
        mPayFailData.dispose();

        // Clearing these references lets the activity's views be released while the scoped
        // presenter object may still be referenced.
        mOrderDetailsView = null;
        mOrderStateView = null;
        mOrderView = null;
        mSuccessView = null;
        mAddOrderView = null;
        mOrderRefundView = null;
        mAllCompanyView = null;
        mLogisticsView = null;
        mPayView = null;
    }

    /**
     * 获取订单
     */
    public void getOrderList(String state) {
        // Loads the first page of orders for the given state without showing a spinner. A reply
        // with isSuccess() true goes to renderSuccess; any other reply is treated as an empty
        // list.
        mOrderData.execute(new BaseObserver<OrderEntity>() {
            @Override
            public void onNext(OrderEntity orderEntity) {
                super.onNext(orderEntity);
                if (orderEntity.isSuccess()) {
                    mOrderView.renderSuccess(orderEntity);
                } else {
                    mOrderView.renderEmpty();
                }
            }

            // Only defers to the base observer; the result was already delivered in onNext.
            @Override
            public void onComplete() {
                super.onComplete();
            }

            // Transport or parsing failures arrive here with code 1 passed to showError, while
            // server replies that report failure are handled in onNext instead.
            @Override
            public void onError(int code, String error) {
                super.onError(code, error);
                mOrderView.hideLoading();
                mOrderView.showError(1, error);
            }
        }, new OrderData.Params(state));
    }

    /**
     * 获取订单分页 多传一个page
     *
     * @param state 状态
     * @param page  页
     */
    public void getOrderList(String state, int page) {
        // Paged variant sharing mOrderData with the first-page call, but reporting through the
        // load-more callbacks so the view appends rather than replaces its list.
        mOrderData.execute(new BaseObserver<OrderEntity>() {
            @Override
            public void onNext(OrderEntity orderEntity) {
                super.onNext(orderEntity);
                if (orderEntity.isSuccess()) {
                    mOrderView.renderLoadMoreSuccess(orderEntity);
                } else {
                    mOrderView.renderLoadMoreEmpty();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            // A failed page fetch only hides the spinner and shows no error message, unlike the
            // first-page call.
            @Override
            public void onError(int code, String error) {
                super.onError(code, error);
                mOrderView.hideLoading();
            }
        }, new OrderData.Params(state, page));
    }

    /**
     * 获取订单状态
     */
    public void getOrderState() {
        // Sends the logged-in user's id directly as the request argument; getUserEntity() must
        // return a user, otherwise getId() throws before the request starts.
        mOrderStateView.showLoading();
        mOrderStateData.execute(new BaseObserver<OrderStateEntity>() {
            @Override
            public void onNext(OrderStateEntity orderStateEntity) {
                super.onNext(orderStateEntity);
                mOrderStateView.hideLoading();
                // A reply with isSuccess() false only hides the spinner: nothing is rendered and
                // no error is shown.
                if (orderStateEntity.isSuccess()) {
                    mOrderStateView.renderSuccess(orderStateEntity);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(int code, String error) {
                super.onError(code, error);
                mOrderStateView.hideLoading();
            }
        }, AndroidApplication.getInstance().getUserEntity().getId());
    }

    /**
     * 添加订单评论
     *
     * @param orderId 订单id
     * @param remark  描述
     */
    public void addComment(String orderId, String remark) {
        mSuccessView.showLoading();
        // The comment text travels through setParams on the same parameter type used by
        // modifyState, with no state fields set.
        ModifyUserOrderData.Params params = new ModifyUserOrderData.Params();
        params.setUserId(AndroidApplication.getInstance().getUserEntity().getId());
        params.setOrderId(orderId);
        params.setParams(remark);
        mModifyUserOrderData.execute(new BaseObserver<BaseResponseBody>() {
            @Override
            public void onNext(BaseResponseBody baseResponseBody) {
                super.onNext(baseResponseBody);
                mSuccessView.hideLoading();
                if (baseResponseBody.isSuccess()) {
                    mSuccessView.renderSuccess();
                } else {
                    // Code 0 marks a failure message returned by the server, as opposed to code 1
                    // for a request error in onError.
                    mSuccessView.showError(0, baseResponseBody.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(int code, String error) {
                super.onError(code, error);
                mSuccessView.hideLoading();
                mSuccessView.showError(1, error);
            }
        }, params);
    }

    /**
     * 修改订单状态
     *
     * @param orderId      订单id
     * @param state        状态
     * @param userDelState 用户删除状态
     */
    public void modifyState(String orderId, String state, String userDelState) {
        mModifyOrderStateView.showLoading();
        // Unlike addComment, no user id is put in these params; only the order id, target state
        // and user-delete state are sent.
        ModifyUserOrderData.Params params = new ModifyUserOrderData.Params();
        params.setOrderId(orderId);
        params.setState(state);
        params.setUserDelState(userDelState);
        mModifyUserOrderData.execute(new BaseObserver<BaseResponseBody>() {
            @Override
            public void onNext(BaseResponseBody baseResponseBody) {
                super.onNext(baseResponseBody);
                mModifyOrderStateView.hideLoading();
                if (baseResponseBody.isSuccess()) {
                    // orderId and state are captured from the call, so the view learns which order
                    // changed without parsing the reply; e.g. modifyState("A1", "3", "0")
                    // succeeding yields renderSuccess("A1", "3").
                    mModifyOrderStateView.renderSuccess(orderId, state);
                } else {
                    mModifyOrderStateView.showError(0, baseResponseBody.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(int code, String error) {
                super.onError(code, error);
                mModifyOrderStateView.hideLoading();
                mModifyOrderStateView.showError(1, error);
            }
        }, params);
    }

    /**
     * 订单详情
     *
     * @param id 订单id
     */
    public void getOrderDetails(String id) {
        mOrderDetailsView.showLoading();
        // The order id is passed directly as the execute argument, with no parameter object.
        mOrderDetailsData.execute(new BaseObserver<OrderDetailsEntity>() {
            @Override
            public void onNext(OrderDetailsEntity orderDetailsEntity) {
                super.onNext(orderDetailsEntity);
                mOrderDetailsView.hideLoading();
                // A reply with isSuccess() false hides the spinner without rendering or reporting
                // anything.
                if (orderDetailsEntity.isSuccess()) {
                    mOrderDetailsView.renderSuccess(orderDetailsEntity);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(int code, String error) {
                super.onError(code, error);
                mOrderDetailsView.hideLoading();
                mOrderDetailsView.showError(1, error);
            }
        }, id);
    }

    /**
     * 申请售后
     *
     * @param type               类型
     * @param storeId            店铺id
     * @param state              订单状态
     * @param reason             退款理由
     * @param orderId            订单id
     * @param isArrived          是否到货
     * @param intro              详情说明
     * @param imagePath          图片
     * @param id                 订单详情id
     * @param expressNumber      快递单号
     * @param expressCompany     快递公司
     * @param earlierOrderState  原始状态
     * @param amountStr          金额
     */
    public void refundOrder(String type, String storeId, String state, String reason, String orderId,
                            String isArrived, String intro, String imagePath, String id, String
                                    expressNumber, String expressCompany, String earlierOrderState,
                            String amountStr) {
        // Shares mSuccessView with addComment, so the same renderSuccess and showError callbacks
        // serve both a comment and an after-sale request.
        mSuccessView.showLoading();
        // The thirteen arguments are copied one-to-one into the params, plus the current user id;
        // no argument is validated here, so empty strings are sent as given.
        RefundOrderData.Params params = new RefundOrderData.Params();
        params.setUserId(AndroidApplication.getInstance().getUserEntity().getId());
        params.setAmountStr(amountStr);
        params.setEarlierOrderState(earlierOrderState);
        params.setExpressCompany(expressCompany);
        params.setExpressNumber(expressNumber);
        params.setId(id);
        params.setImagePath(imagePath);
        params.setIntro(intro);
        params.setOrderId(orderId);
        params.setIsArrived(isArrived);
        params.setReason(reason);
        params.setState(state);
        params.setStoreId(storeId);
        params.setType(type);
        mRefundOrderData.execute(new BaseObserver<BaseResponseBody>() {
            @Override
            public void onNext(BaseResponseBody baseResponseBody) {
                super.onNext(baseResponseBody);
                mSuccessView.hideLoading();
                if (baseResponseBody.isSuccess()) {
                    mSuccessView.renderSuccess();
                } else {
                    mSuccessView.showError(0, baseResponseBody.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(int code, String error) {
                super.onError(code, error);
                mSuccessView.hideLoading();
                mSuccessView.showError(1, error);
            }
        }, params);
    }

    /**
     * 添加订单
     *
     * @param addressId 地址id
     * @param ids       购物车ids
     * @param payType   下单时的支付方式
     * @param remark    备注
     * @param payIncome 收款单id
     * @param couponId  用户优惠券id
     * @param pickUpId  提货单id
     */
    public void addOrder(String addressId, String ids, String payType, String remark, String
            payIncome, String couponId, String pickUpId) {
        // Creates an order from the selected cart ids together with address, coupon, pickup and
        // payment-receipt ids, attaching the current user id.
        mAddOrderView.showLoading();
        AddOrderData.Params params = new AddOrderData.Params();
        params.setAddressId(addressId);
        params.setIds(ids);
        params.setPayType(payType);
        params.setRemark(remark);
        params.setUserId(AndroidApplication.getInstance().getUserEntity().getId());
        params.setPayIncome(payIncome);
        params.setCouponId(couponId);
        params.setPickUpId(pickUpId);
        mAddOrderData.execute(new BaseObserver<OrderAddEntity>() {
            @Override
            public void onNext(OrderAddEntity orderAddEntity) {
                super.onNext(orderAddEntity);
                mAddOrderView.hideLoading();
                if (orderAddEntity.isSuccess()) {
                    // payType is handed back with the created order so the view can pick the next
                    // payment step for the method chosen at checkout.
                    mAddOrderView.renderAddSuccess(orderAddEntity, payType);
                } else {
                    mAddOrderView.showError(0, orderAddEntity.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(int code, String error) {
                super.onError(code, error);
                mAddOrderView.hideLoading();
                mAddOrderView.showError(1, error);
            }
        }, params);
    }

    /**
     * 根据不同的支付方式发起支付
     *
     * @param orderId 订单id
     * @param payType 支付方式
     */
    public void pay(String orderId, String payType) {
        mPayView.showLoading();
        // Asks the backend for payment data for the given order and method; the view then gets
        // both the reply and the payType it was requested with.
        mPayData.execute(new BaseObserver<PayEntity>() {
            @Override
            public void onNext(PayEntity payEntity) {
                super.onNext(payEntity);
                mPayView.hideLoading();
                // If isSuccess() is false, only the spinner is hidden, and errors in onError also
                // show no message, so the view gets no explicit failure callback.
                if (payEntity.isSuccess()) {
                    mPayView.renderPay(payEntity,payType);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(int code, String error) {
                super.onError(code, error);
                mPayView.hideLoading();
            }
        }, new PayData.Params(orderId, payType));
    }


    /**
     * 会员支付
     *
     * @param orderId   订单id
     * @param payType   支付方式
     * @param payIncome 收款单id
     */
    public void payMember(String orderId, String payType, String payIncome) {
        // Member payment reports through mAddOrderView and renderAddSuccess, the same path
        // addOrder uses, because its reply type is OrderAddEntity rather than PayEntity.
        mAddOrderView.showLoading();
        mPayMemberData.execute(new BaseObserver<OrderAddEntity>() {
            @Override
            public void onNext(OrderAddEntity payEntity) {
                super.onNext(payEntity);
                mAddOrderView.hideLoading();
                // A reply with isSuccess() false hides the spinner and does nothing else.
                if (payEntity.isSuccess()) {
                    mAddOrderView.renderAddSuccess(payEntity,payType);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(int code, String error) {
                super.onError(code, error);
                mAddOrderView.hideLoading();
            }
        }, new PayMemberData.Params(orderId, payType, payIncome));
    }

    /**
     * 再次发起支付
     *
     * @param orderId 订单id
     * @param payType 支付方式
     * @param payInfo 支付信息
     */
    public void payAgain(String orderId, String payType, String payInfo) {
        mPayView.showLoading();
        // Retries payment for an existing order, adding payInfo to the request; the reply is
        // handled exactly like pay, through mPayView.renderPay.
        mPayAgainData.execute(new BaseObserver<PayEntity>() {
            @Override
            public void onNext(PayEntity payEntity) {
                super.onNext(payEntity);
                mPayView.hideLoading();
                if (payEntity.isSuccess()) {
                    mPayView.renderPay(payEntity,payType);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(int code, String error) {
                super.onError(code, error);
                mPayView.hideLoading();
            }
        }, new PayAgainData.Params(orderId, payType, payInfo));
    }

    /**
     * 支付失败
     *
     * @param orderId 订单id
     */
    public void payFail(String orderId) {
        // Reports a failed payment for the order without touching any view; the reply and any
        // error are left entirely to the base observer.
        mPayFailData.execute(new BaseObserver<BaseResponseBody>() {
            @Override
            public void onNext(BaseResponseBody baseResponseBody) {
                super.onNext(baseResponseBody);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(int code, String error) {
                super.onError(code, error);
            }
        }, orderId);
    }

    /**
     * 订单退款详情页面
     *
     * @param orderId 订单id
     */
    public void loadOrderRefundData(String orderId) {
        // The view receives only getData() from a successful reply, while any unsuccessful reply
        // becomes renderEmpty.
        mOrderRefundView.showLoading();
        // This observer, like the logistics ones below, does not override onComplete, so the base
        // observer's handling applies unchanged.
        mOrderRefundDetailsData.execute(new BaseObserver<OrderRefundEntity>() {
            @Override
            public void onNext(OrderRefundEntity orderRefundEntity) {
                super.onNext(orderRefundEntity);
                mOrderRefundView.hideLoading();
                if (orderRefundEntity.isSuccess()) {
                    mOrderRefundView.renderData(orderRefundEntity.getData());
                } else {
                    mOrderRefundView.renderEmpty();
                }
            }

            @Override
            public void onError(int code, String error) {
                super.onError(code, error);
                mOrderRefundView.hideLoading();
                mOrderRefundView.showError(1, error);
            }
        }, orderId);
    }

    /**
     * 获取所有物流公司
     */
    public void getAllCompany() {
        // Fetches the logistics company list with a null request argument; no spinner is shown
        // here, yet hideLoading is still called on every reply or error.
        mOrderAllCompanyData.execute(new BaseObserver<LogisticsComAllEntity>() {
            @Override
            public void onNext(LogisticsComAllEntity logisticsComAllEntity) {
                super.onNext(logisticsComAllEntity);
                mAllCompanyView.hideLoading();
                // A reply with isSuccess() false leaves the view without data and without an error
                // message.
                if (logisticsComAllEntity.isSuccess()) {
                    mAllCompanyView.renderSuccess(logisticsComAllEntity);
                }
            }

            @Override
            public void onError(int code, String error) {
                super.onError(code, error);
                mAllCompanyView.hideLoading();
                mAllCompanyView.showError(1, error);
            }
        }, null);

    }

    /**
     * 根据物流单号查询物流信息
     *
     * @param id 物流单号
     */
    public void getLogisticsSearch(String id) {
        mLogisticsView.showLoading();
        // Queries tracking information for the given tracking number; a reply with isSuccess()
        // false goes to renderEntity so the view can show its no-result state.
        mLogisticsData.execute(new BaseObserver<LogisticsEntity>() {
            @Override
            public void onNext(LogisticsEntity logisticsEntity) {
                super.onNext(logisticsEntity);
                mLogisticsView.hideLoading();
                if (logisticsEntity.isSuccess()) {
                    mLogisticsView.renderSuccess(logisticsEntity);
                } else {
                    mLogisticsView.renderEntity();
                }
            }

            @Override
            public void onError(int code, String error) {
                super.onError(code, error);
                mLogisticsView.hideLoading();
                mLogisticsView.showError(1, error);
            }
        }, id);
    }
}
