/*
 * Runs the login screens' remote calls and pushes each result to whichever view is attached. A
 * login by phone code, a WeChat lookup, a registration, a code request and a profile update each
 * start their use case with an observer that hides that view's spinner. On success the returned
 * user is stored both in UserModel (its id) and in the AndroidApplication singleton, and later
 * calls such as updateUserInfo read it back from there. Views must be attached with the setters
 * before the matching request method is called, and onDestroy ends that cycle.
 */
package com.fenrania.efamily.presenter;

import com.fenrania.efamily.AndroidApplication;
import com.fenrania.efamily.constants.UserModel;
import com.fenrania.efamily.di.PerActivity;
import com.fenrania.efamily.domain.interactor.BaseObserver;
import com.fenrania.efamily.domain.interactor.LoginData;
import com.fenrania.efamily.domain.interactor.SendMessageData;
import com.fenrania.efamily.domain.interactor.UserInfoData;
import com.fenrania.efamily.domain.interactor.WechatData;
import com.fenrania.efamily.entity.BaseResponseBody;
import com.fenrania.efamily.entity.LoginInfoEntity;
import com.fenrania.efamily.entity.UserEntity;
import com.fenrania.efamily.view.interfaces.CaptchaView;
import com.fenrania.efamily.view.interfaces.LoginView;
import com.fenrania.efamily.view.interfaces.SuccessView;

import javax.inject.Inject;

/**
 * One instance per activity scope; the four use cases are filled in by field injection after the
 * empty constructor runs.
 */
@PerActivity
public class LoginPresenter {

    @Inject
    LoginData mLoginData;
    @Inject
    SendMessageData mSendMessageData;
    @Inject
    UserInfoData mUserInfoData;
    @Inject
    WechatData mWechatData;

    /**
     * Each view is used by different requests: LoginView by the login, WeChat and register calls,
     * CaptchaView by sendMessageCode, SuccessView by updateUserInfo.
     */
    private LoginView mLoginView;
    private CaptchaView mCaptchaView;
    private SuccessView mSuccessView;

    /**
     * Empty so the injector can create the object and then set the package-visible use case fields
     * directly.
     */
    @Inject
    LoginPresenter() {

    }


    public void setLoginView(LoginView loginView) {
        this.mLoginView = loginView;
    }

    public void setCaptchaView(CaptchaView captchaView) {
        this.mCaptchaView = captchaView;
    }

    public void setSuccessView(SuccessView successView) {
        this.mSuccessView = successView;
    }

    /**
     * Disposes every use case, then drops the view references; any request method called after
     * this throws a NullPointerException because the views are null.
     */
    public void onDestroy() {
        mLoginData.dispose();
        mSendMessageData.dispose();
        mUserInfoData.dispose();
        mWechatData.dispose();
        mLoginView = null;
        mCaptchaView = null;
        mSuccessView = null;
    }

    /**
     * The view gets error kind 0 when the server answers but reports failure (its own message),
     * and kind 1 when the call itself fails (the transport message).
     */
    public void LoginByRandomcode(String number, String code) {
        mLoginView.showLoading();
        mLoginData.execute(new BaseObserver<LoginInfoEntity>() {
            @Override
            public void onNext(LoginInfoEntity loginInfoEntity) {
                super.onNext(loginInfoEntity);
                mLoginView.hideLoading();
                if (loginInfoEntity.isSuccess()) {
                    // getData() is only read on success, where the entity is expected to carry a
                    // user; its id becomes the process-wide current user id.
                    UserModel.INSTANCE.setUserId(loginInfoEntity.getData().getId());
                    AndroidApplication.getInstance().setUserEntity(loginInfoEntity.getData());
                    mLoginView.renderLoginInfo(loginInfoEntity);
                } else {
                    mLoginView.showError(0, loginInfoEntity.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                mLoginView.hideLoading();
                mLoginView.showError(1, message);
            }
        }, new LoginData.Params(number, code));
    }

    /**
     * Unlike the phone login, a non-success answer is shown as an empty result rather than an
     * error, so the view can treat an unknown WeChat account differently.
     */
    public void getUserInfoByWechat(String openid, String unionid) {
        mLoginView.showLoading();
        WechatData.Params params = new WechatData.Params(openid, unionid);
        mWechatData.execute(new BaseObserver<LoginInfoEntity>() {
            @Override
            public void onNext(LoginInfoEntity loginInfoEntity) {
                super.onNext(loginInfoEntity);
                mLoginView.hideLoading();
                if (loginInfoEntity.isSuccess()) {
                    AndroidApplication.getInstance().setUserEntity(loginInfoEntity.getData());
                    UserModel.INSTANCE.setUserId(loginInfoEntity.getData().getId());
                    mLoginView.renderLoginInfo(loginInfoEntity);
                } else {
                    mLoginView.renderEmpty();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            // Only the spinner is hidden here; no error reaches the view.
            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                mLoginView.hideLoading();
            }
        }, params);
    }

    /**
     * The captcha view is told the code was sent whenever a body arrives; the body's own success
     * flag is not read.
     */
    public void sendMessageCode(String number) {
        mCaptchaView.showLoading();
        mSendMessageData.execute(new BaseObserver<BaseResponseBody>() {
            @Override
            public void onNext(BaseResponseBody baseResponseBody) {
                super.onNext(baseResponseBody);
                mCaptchaView.hideLoading();
                mCaptchaView.renderCaptcha();
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                mCaptchaView.hideLoading();
                mCaptchaView.showError(0, message);
            }
        }, new SendMessageData.Params(number));
    }

    /**
     * Runs the same LoginData use case as LoginByRandomcode; only the six-argument Params differs,
     * and the results are handled the same way, with error kinds 0 and 1.
     */
    public void register(String headImg, String nickName, String phone, String randomcode, String weixinOpenid, String weixinUnionid) {
        mLoginView.showLoading();
        mLoginData.execute(new BaseObserver<LoginInfoEntity>() {
            @Override
            public void onNext(LoginInfoEntity loginInfoEntity) {
                super.onNext(loginInfoEntity);
                mLoginView.hideLoading();
                if (loginInfoEntity.isSuccess()) {
                    UserModel.INSTANCE.setUserId(loginInfoEntity.getData().getId());
                    AndroidApplication.getInstance().setUserEntity(loginInfoEntity.getData());
                    mLoginView.renderLoginInfo(loginInfoEntity);
                } else {
                    mLoginView.showError(0, loginInfoEntity.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                mLoginView.hideLoading();
                mLoginView.showError(1, message);
            }
        }, new LoginData.Params(headImg, nickName, phone, randomcode, weixinOpenid, weixinUnionid));
    }

    /**
     * Arguments map as: headImage to head image, wechatId to wechat id, unionid to union id. The user
     * id is taken from UserModel, not from these arguments.
     */
    public void updateUserInfo(String headImage, String name, String wechatId, String unionid) {
        UserInfoData.Params params = new UserInfoData.Params();
        params.setHeadImage(headImage);
        // The id is read now, at request time, so a login or register must have completed first or
        // the stored id is whatever UserModel holds.
        params.setUserId(UserModel.INSTANCE.getUserId());
        params.setWechatId(wechatId);
        params.setNickName(name);
        params.setUnionId(unionid);
        mSuccessView.showLoading();
        mUserInfoData.execute(new BaseObserver<BaseResponseBody>() {
            @Override
            public void onNext(BaseResponseBody baseResponseBody) {
                super.onNext(baseResponseBody);
                mSuccessView.hideLoading();
                if (baseResponseBody.isSuccess()) {
                    // Patches the cached user in place with the values just sent. This needs a
                    // prior login to have stored a non-null entity. Only head image and nickname
                    // are copied back; the WeChat ids are sent but not cached.
                    UserEntity userEntity = AndroidApplication.getInstance().getUserEntity();
                    userEntity.setHeadImg(headImage);
                    userEntity.setNickName(name);
                    AndroidApplication.getInstance().setUserEntity(userEntity);
                    // Re-writes the id from the cached entity, keeping UserModel in line with the
                    // entity that was just stored again.
                    UserModel.INSTANCE.setUserId(userEntity.getId());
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
            public void onError(int code, String message) {
                // Only the spinner is hidden on failure; the success view shows no error.
                super.onError(code, message);
                mSuccessView.hideLoading();
            }
        }, params);
    }
}
