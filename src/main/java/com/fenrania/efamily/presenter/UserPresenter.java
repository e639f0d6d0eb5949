/*
 * Presenter for the user-account screens: each request method hands a BaseObserver to one injected
 * interactor and routes the outcome to the view registered through the matching setter. When
 * isSuccess() is true the response goes to renderSuccess, or to renderLoadMoreSuccess in the paged
 * overloads. When it is false, the response goes to an empty-state or error render, and failures
 * that reach onError(code, message) go to showError. The view fields are state shared across
 * calls, so each must be set before the request that uses it. onDestroy disposes all eleven
 * interactors and then drops view references. Coupon redemption, withdrawal and the account update
 * all report to the one SuccessView.
 */
package com.fenrania.efamily.presenter;

import com.fenrania.efamily.constants.UserModel;
import com.fenrania.efamily.di.PerActivity;
import com.fenrania.efamily.domain.interactor.AccountData;
import com.fenrania.efamily.domain.interactor.AllRedEnvelopesData;
import com.fenrania.efamily.domain.interactor.BalanceData;
import com.fenrania.efamily.domain.interactor.BaseObserver;
import com.fenrania.efamily.domain.interactor.ConversionCouponData;
import com.fenrania.efamily.domain.interactor.CouponData;
import com.fenrania.efamily.domain.interactor.RedEnvelopesDetailsData;
import com.fenrania.efamily.domain.interactor.RedEnvelopesStatisticsData;
import com.fenrania.efamily.domain.interactor.RegisterCouponData;
import com.fenrania.efamily.domain.interactor.UserMemberData;
import com.fenrania.efamily.domain.interactor.UserMsgData;
import com.fenrania.efamily.domain.interactor.WithdrawData;
import com.fenrania.efamily.entity.AllRedEnvelopesEntity;
import com.fenrania.efamily.entity.BalanceEntity;
import com.fenrania.efamily.entity.BaseResponseBody;
import com.fenrania.efamily.entity.CouponEntity;
import com.fenrania.efamily.entity.MsgEntity;
import com.fenrania.efamily.entity.RedEnvelopesDetailsEntity;
import com.fenrania.efamily.entity.RedEnvelopesStatisticsEntity;
import com.fenrania.efamily.entity.RegisterCouponEntity;
import com.fenrania.efamily.entity.UserMemberEntity;
import com.fenrania.efamily.view.interfaces.AllRedEnvelopesView;
import com.fenrania.efamily.view.interfaces.BalanceView;
import com.fenrania.efamily.view.interfaces.CouponView;
import com.fenrania.efamily.view.interfaces.MsgView;
import com.fenrania.efamily.view.interfaces.RedEnvelopesDetailsView;
import com.fenrania.efamily.view.interfaces.RedEnvelopesStatisticsView;
import com.fenrania.efamily.view.interfaces.RegisterCouponView;
import com.fenrania.efamily.view.interfaces.SuccessView;
import com.fenrania.efamily.view.interfaces.UserMemberView;

import javax.inject.Inject;

@PerActivity
public class UserPresenter {
    /**
     * View callbacks, one per screen kind. Each is null until its setter runs, and any request
     * that touches a null view throws NullPointerException, either at showLoading or when its
     * callback fires.
     */
    private MsgView mMsgView;
    private CouponView mCouponView;
    private SuccessView mSuccessView;
    private RedEnvelopesDetailsView mRedEnvelopesDetailsView;
    private AllRedEnvelopesView mAllRedEnvelopesView;
    private BalanceView mBalanceView;
    private RegisterCouponView mRegisterCouponView;
    private RedEnvelopesStatisticsView mRedEnvelopesStatisticsView;
    private UserMemberView mUserMemberView;

    /**
     * Interactors arrive by field injection after the empty constructor runs, so none of them may
     * be used until injection has finished. onDestroy disposes every one of them.
     */
    @Inject
    UserMsgData mUserMsgData;
    @Inject
    CouponData mCouponData;
    @Inject
    ConversionCouponData mConversionCouponData;
    @Inject
    RedEnvelopesDetailsData mRedEnvelopesDetailsData;
    @Inject
    BalanceData mBalanceData;
    @Inject
    WithdrawData mWithdrawData;
    @Inject
    AccountData mAccountData;
    @Inject
    AllRedEnvelopesData mAllRedEnvelopesData;
    @Inject
    RegisterCouponData mRegisterCouponData;
    @Inject
    RedEnvelopesStatisticsData mRedEnvelopesStatisticsData;
    @Inject
    UserMemberData mUserMemberData;

    /**
     * Empty constructor: every dependency is set through the injected fields, so an instance built
     * here holds null interactors until they are injected.
     */
    @Inject
    UserPresenter() {}

    /**
     * Interactors are disposed before the view references are cleared. After this, calling a
     * request method whose view was nulled here throws NullPointerException as soon as it touches
     * that view.
     */
    public void onDestroy() {
        mUserMsgData.dispose();
        mCouponData.dispose();
        mConversionCouponData.dispose();
        mRedEnvelopesDetailsData.dispose();
        mBalanceData.dispose();
        mWithdrawData.dispose();
        mAccountData.dispose();
        mAllRedEnvelopesData.dispose();
        mRegisterCouponData.dispose();
        mRedEnvelopesStatisticsData.dispose();
        mUserMemberData.dispose();

        mMsgView = null;
        mCouponView = null;
        mRedEnvelopesDetailsView = null;
        mBalanceView = null;
        mAllRedEnvelopesView = null;
        mRegisterCouponView = null;
        mRedEnvelopesStatisticsView = null;
        mUserMemberView = null;
    }

    /**
     * Each setter replaces whatever view was stored before and does no null check. Registering a
     * new view redirects all later callbacks, including those of requests already in flight,
     * because the observers read the field when they fire.
     */
    public void setMsgView(MsgView mMsgView) {
        this.mMsgView = mMsgView;
    }

    public void setCouponView(CouponView mCouponView) {
        this.mCouponView = mCouponView;
    }

    public void setSuccessView(SuccessView mSuccessView) {
        this.mSuccessView = mSuccessView;
    }

    public void setRedEnvelopesDetailsView(RedEnvelopesDetailsView mRedEnvelopesDetailsView) {
        this.mRedEnvelopesDetailsView = mRedEnvelopesDetailsView;
    }

    public void setAllRedEnvelopesView(AllRedEnvelopesView mAllRedEnvelopesView) {
        this.mAllRedEnvelopesView = mAllRedEnvelopesView;
    }

    public void setBalanceView(BalanceView mBalanceView) {
        this.mBalanceView = mBalanceView;
    }

    public void setRegisterCouponView(RegisterCouponView mRegisterCouponView) {
        this.mRegisterCouponView = mRegisterCouponView;
    }

    public void setRedEnvelopesStatisticsView(RedEnvelopesStatisticsView mRedEnvelopesStatisticsView) {
        this.mRedEnvelopesStatisticsView = mRedEnvelopesStatisticsView;
    }

    public void setUserMemberView(UserMemberView mUserMemberView) {
        this.mUserMemberView = mUserMemberView;
    }

    //获取用户信息
    public void getUserMsg() {
        // First page of messages for the user id that UserModel.INSTANCE holds at call time. A
        // false isSuccess() shows the empty state rather than an error, and onError reports code 1
        // with the observer's message.
        mUserMsgData.execute(new BaseObserver<MsgEntity>() {
            @Override
            public void onNext(MsgEntity entity) {
                super.onNext(entity);
                if (entity.isSuccess()) {
                    mMsgView.renderSuccess(entity);
                } else {
                    mMsgView.renderEmpty();
                }
            }

            // Only delegates to BaseObserver. Completion changes nothing on the view, which is why
            // loading indicators elsewhere are hidden in onNext or onError instead.
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                mMsgView.showError(1,message);
            }
        }, new UserMsgData.Params(UserModel.INSTANCE.getUserId()));
    }

    /**
     * Same request with the page added to Params. Results go to the load-more renderers, so the
     * view can append to its list instead of replacing it, while failures still show code 1.
     */
    public void getUserMsg(int page) {
        mUserMsgData.execute(new BaseObserver<MsgEntity>() {
            @Override
            public void onNext(MsgEntity entity) {
                super.onNext(entity);
                if (entity.isSuccess()) {
                    mMsgView.renderLoadMoreSuccess(entity);
                } else {
                    mMsgView.renderLoadMoreEmpty();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                mMsgView.showError(1,message);
            }
        }, new UserMsgData.Params(UserModel.INSTANCE.getUserId(), page));
    }

    //获取用户优惠券
    public void getUserCoupon(String usePrice) {
        // The coupon list is filtered by the given usePrice string, which is passed through
        // unchecked along with the current user id.
        mCouponData.execute(new BaseObserver<CouponEntity>() {
            // A false isSuccess() is shown as the empty coupon list, not as an error. Only onError
            // produces showError, always with code 1.
            @Override
            public void onNext(CouponEntity entity) {
                super.onNext(entity);
                if (entity.isSuccess()) {
                    mCouponView.renderSuccess(entity);
                } else {
                    mCouponView.renderEmpty();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                mCouponView.showError(1,message);
            }
        }, new CouponData.Params(UserModel.INSTANCE.getUserId(), usePrice));
    }

    /**
     * Paged coupon request: Params carries the page after usePrice. For example, usePrice "100"
     * with page 2 builds Params(userId, "100", 2), and the result is appended through
     * renderLoadMoreSuccess or renderLoadMoreEmpty.
     */
    public void getUserCoupon(String usePrice, int page) {
        mCouponData.execute(new BaseObserver<CouponEntity>() {
            @Override
            public void onNext(CouponEntity entity) {
                super.onNext(entity);
                if (entity.isSuccess()) {
                    mCouponView.renderLoadMoreSuccess(entity);
                } else {
                    mCouponView.renderLoadMoreEmpty();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                mCouponView.showError(1,message);
            }
        }, new CouponData.Params(UserModel.INSTANCE.getUserId(), usePrice, page));
    }

    //兑换优惠券
    public void conversionCoupon(String couponCode) {
        // Loading is shown before the request starts and hidden first thing in both onNext and
        // onError, so every outcome that reaches this observer clears the indicator before
        // anything else is rendered.
        mSuccessView.showLoading();
        mConversionCouponData.execute(new BaseObserver<BaseResponseBody>() {
            @Override
            public void onNext(BaseResponseBody body) {
                super.onNext(body);
                mSuccessView.hideLoading();
                // A response with isSuccess() false is reported as code 0 with the server's own
                // message. Failures delivered to onError below use code 1 with the observer's
                // message, so the view can tell the two apart by the code.
                if (body.isSuccess()) {
                    mSuccessView.renderSuccess();
                } else {
                    mSuccessView.showError(0, body.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                mSuccessView.hideLoading();
                mSuccessView.showError(1,message);
            }
        }, new ConversionCouponData.Params(UserModel.INSTANCE.getUserId(), couponCode));
    }

    //红包统计
    public void getRedEnvelopesStatistics() {
        // No Params object is built: null is handed to the interactor, so this method supplies no
        // user id.
        mRedEnvelopesStatisticsView.showLoading();
        mRedEnvelopesStatisticsData.execute(new BaseObserver<RedEnvelopesStatisticsEntity>() {
            @Override
            public void onNext(RedEnvelopesStatisticsEntity entity) {
                super.onNext(entity);
                mRedEnvelopesStatisticsView.hideLoading();
                // Only a successful response reaches renderSuccess. A false isSuccess() just hides
                // the loading indicator and leaves the view otherwise unchanged.
                if (entity.isSuccess()) {
                    mRedEnvelopesStatisticsView.renderSuccess(entity);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            // onError here only hides loading; no error is passed to this view.
            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                mRedEnvelopesStatisticsView.hideLoading();
            }
        }, null);
    }

    //用户红包列表
    public void getRedEnvelopes(String status) {
        // Envelope list for the current user, filtered by the status string exactly as given. A
        // false isSuccess() shows the empty state, and onError shows code 1.
        mRedEnvelopesDetailsData.execute(new BaseObserver<RedEnvelopesDetailsEntity>() {
            @Override
            public void onNext(RedEnvelopesDetailsEntity entity) {
                super.onNext(entity);
                if (entity.isSuccess()) {
                    mRedEnvelopesDetailsView.renderSuccess(entity);
                } else {
                    mRedEnvelopesDetailsView.renderEmpty();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                mRedEnvelopesDetailsView.showError(1, message);
            }
        }, new RedEnvelopesDetailsData.Params(UserModel.INSTANCE.getUserId(), status));
    }

    public void getRedEnvelopes(String status, int page) {
        // Paged variant: status and page both go into Params, and results go to the load-more
        // renderers so the view can append them.
        mRedEnvelopesDetailsData.execute(new BaseObserver<RedEnvelopesDetailsEntity>() {
            @Override
            public void onNext(RedEnvelopesDetailsEntity entity) {
                super.onNext(entity);
                if (entity.isSuccess()) {
                    mRedEnvelopesDetailsView.renderLoadMoreSuccess(entity);
                } else {
                    mRedEnvelopesDetailsView.renderLoadMoreEmpty();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // This paged variant reports onError with code 0, while the first-page variant
                // above uses code 1.
                mRedEnvelopesDetailsView.showError(0, message);
            }
        }, new RedEnvelopesDetailsData.Params(UserModel.INSTANCE.getUserId(), status, page));
    }

    //用户所有红包列表
    public void getAllRedEnvelopes() {
        mAllRedEnvelopesView.showLoading();
        // The fixed string "2" is passed as the request parameter in place of a Params object, and
        // no user id is added here.
        mAllRedEnvelopesData.execute(new BaseObserver<AllRedEnvelopesEntity>() {
            @Override
            public void onNext(AllRedEnvelopesEntity entity) {
                super.onNext(entity);
                mAllRedEnvelopesView.hideLoading();
                if (entity.isSuccess()) {
                    mAllRedEnvelopesView.renderSuccess(entity);
                } else {
                    // Here a false isSuccess() is treated as an error: code 0 with the entity's
                    // message, not an empty state.
                    mAllRedEnvelopesView.showError(0, entity.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                mAllRedEnvelopesView.hideLoading();
                mAllRedEnvelopesView.showError(1,message);
            }
        }, "2");
    }

    //用户余额列表
    public void getBalanceList(String month, String type) {
        // The month and type strings are forwarded without parsing or range checks, and no user id
        // is added by this method.
        mBalanceView.showLoading();
        mBalanceData.execute(new BaseObserver<BalanceEntity>() {
            @Override
            public void onNext(BalanceEntity entity) {
                super.onNext(entity);
                mBalanceView.hideLoading();
                // A false isSuccess() falls to renderEmpty. Loading is hidden before either
                // branch, and also in onError before code 1 is shown.
                if (entity.isSuccess()) {
                    mBalanceView.renderSuccess(entity);
                } else {
                    mBalanceView.renderEmpty();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                mBalanceView.hideLoading();
                mBalanceView.showError(1,message);
            }
        }, new BalanceData.Params(month, type));
    }

    //提现
    public void getWithdraw(String amount) {
        // The amount string itself is the interactor parameter, with no Params wrapper and no user
        // id. Because conversionCoupon, getWithdraw and updateAccountInfo all share mSuccessView,
        // renderSuccess does not say which of them finished.
        mSuccessView.showLoading();
        mWithdrawData.execute(new BaseObserver<BaseResponseBody>() {
            @Override
            public void onNext(BaseResponseBody body) {
                super.onNext(body);
                mSuccessView.hideLoading();
                if (body.isSuccess()) {
                    mSuccessView.renderSuccess();
                } else {
                    mSuccessView.showError(0, body.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                mSuccessView.hideLoading();
                mSuccessView.showError(1,message);
            }
        }, amount);
    }

    //修改用户账户信息
    public void updateAccountInfo(String alipayNo, String alipayName, String idCardName, String idCard) {
        // All four account fields are forwarded unchanged in the order Alipay account, Alipay name,
        // ID card name, ID card number.
        mSuccessView.showLoading();
        // Outcome handling matches getWithdraw: loading is hidden, then renderSuccess runs or
        // showError(0, server message) is shown, and onError reports code 1.
        mAccountData.execute(new BaseObserver<BaseResponseBody>() {
            @Override
            public void onNext(BaseResponseBody body) {
                super.onNext(body);
                mSuccessView.hideLoading();
                if (body.isSuccess()) {
                    mSuccessView.renderSuccess();
                } else {
                    mSuccessView.showError(0, body.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                mSuccessView.hideLoading();
                mSuccessView.showError(1, message);
            }
        }, new AccountData.Params(alipayNo, alipayName, idCardName, idCard));
    }

    //注册优惠券
    public void getRegisterCoupon() {
        // No loading indicator and null params. Only a successful response reaches the view; both
        // a false isSuccess() and onError leave it untouched.
        mRegisterCouponData.execute(new BaseObserver<RegisterCouponEntity>() {
            @Override
            public void onNext(RegisterCouponEntity entity) {
                super.onNext(entity);
                if (entity.isSuccess()) {
                    mRegisterCouponView.renderSuccess(entity);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
            }
        }, null);
    }

    //会员信息
    public void getUserMember() {
        // Loading wraps the request. A false isSuccess() shows code 0 with the entity's message,
        // and onError hides loading and shows code 1.
        mUserMemberView.showLoading();
        mUserMemberData.execute(new BaseObserver<UserMemberEntity>() {
            @Override
            public void onNext(UserMemberEntity entity) {
                super.onNext(entity);
                mUserMemberView.hideLoading();
                if (entity.isSuccess()) {
                    mUserMemberView.renderSuccess(entity);
                } else {
                    mUserMemberView.showError(0, entity.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                mUserMemberView.hideLoading();
                mUserMemberView.showError(1,message);
            }
        }, null);
    }
}
