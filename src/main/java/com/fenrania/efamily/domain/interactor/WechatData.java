/*
 * Looks up login information using two WeChat identifiers. The constructor makes a LoginService
 * proxy from Retrofit. buildUseCaseObservable passes weixinOpenid and weixinUnionid from Params to
 * getUserInfoByWechat and returns its Observable of LoginInfoEntity.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.data.network.LoginService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.LoginInfoEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class WechatData extends UseCase<LoginInfoEntity,WechatData.Params> {

    LoginService mService;
    @Inject
    WechatData(Retrofit retrofit, ThreadExecutor threadExecutor,PostExecutionThread postExecutionThread){
        super(threadExecutor,postExecutionThread);
        mService = retrofit.create(LoginService.class);
    }
    @Override
    Observable<LoginInfoEntity> buildUseCaseObservable(Params params) {
        return mService.getUserInfoByWechat(params.weixinOpenid,params.weixinUnionid);
    }

    /**
     * Both fields are Strings, so swapping the constructor arguments still compiles. They must be
     * given in this order, weixinOpenid first and then weixinUnionid, because they are forwarded
     * to the service in that same order.
     */
    public static final class Params{
        private String weixinOpenid;
        private String weixinUnionid;
        public Params(String weixinOpenid, String weixinUnionid){
            this.weixinOpenid = weixinOpenid;
            this.weixinUnionid = weixinUnionid;
        }
    }
}
