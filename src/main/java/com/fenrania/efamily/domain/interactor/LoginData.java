/*
 * Sends a login request. The constructor turns Retrofit into a LoginService, and each build
 * unpacks a Params object into the six arguments of login and returns that call's Observable.
 * Params comes in two shapes: phone plus code alone, or those together with the third-party
 * profile and the WeChat ids.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.data.network.LoginService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.LoginInfoEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class LoginData extends UseCase<LoginInfoEntity, LoginData.Params> {

    LoginService mService;

    @Inject
    LoginData(Retrofit retrofit, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mService = retrofit.create(LoginService.class);
    }

    @Override
    Observable<LoginInfoEntity> buildUseCaseObservable(Params params) {
        // The argument order here differs from the six-argument Params constructor, so keep it
        // matching login, not Params. Fields that were never set are still null and are passed on
        // as null.
        return mService.login(params.phone, params.randomcode, params.weixinOpenid, params.weixinUnionid, params.headImg, params.nickName);
    }

    public static final class Params {
        private String phone;
        private String randomcode;
        //头像，登录第三方时
        private String headImg;
        //昵称，登录第三方时
        private String nickName;
        //微信openid,微信登录时
        private String weixinOpenid;
        //微信unionid,微信登录时
        private String weixinUnionid;

        /**
         * Phone-and-code login. HeadImg, nickName and both WeChat ids keep their null default.
         */
        public Params(String phone, String randomcode) {
            this.phone = phone;
            this.randomcode = randomcode;
        }

        public Params(String headImg, String nickName, String phone, String randomcode, String weixinOpenid, String weixinUnionid) {
            this.headImg = headImg;
            this.nickName = nickName;
            this.phone = phone;
            this.randomcode = randomcode;
            this.weixinOpenid = weixinOpenid;
            this.weixinUnionid = weixinUnionid;
        }
    }
}
