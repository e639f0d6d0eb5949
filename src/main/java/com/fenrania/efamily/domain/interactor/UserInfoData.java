/*
 * Sends a profile update to UserService.updateHeadImage, passing the five Params strings
 * unchanged. UseCase runs the request off the main thread and delivers the BaseResponseBody on the
 * post-execution thread. Although the service method is named for the head image, the same call
 * also carries the nickname, WeChat id and union id.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.data.network.UserService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.BaseResponseBody;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * 更新用户信息（头像、昵称、微信id）
 */
public class UserInfoData extends UseCase<BaseResponseBody, UserInfoData.Params> {

    private UserService mService;

    @Inject
    UserInfoData(Retrofit retrofit, ThreadExecutor threadExecutor,
                 PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        // The service proxy is created once per use case and reused by every execute call.
        mService = retrofit.create(UserService.class);
    }

    @Override
    Observable<BaseResponseBody> buildUseCaseObservable(Params params) {
        // All five fields are sent on every call, and any field not set goes as null. A Params
        // object meant only to change the nickname therefore still sends headImage, wechatId and
        // unionId with whatever values it holds. A null Params object throws NullPointerException.
        return mService.updateHeadImage(params.userId, params.headImage, params.nickName,
                params.wechatId, params.unionId);
    }

    public static final class Params {
        private String userId;
        private String headImage;
        private String nickName;
        private String wechatId;
        private String unionId;

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setWechatId(String wechatId) {
            this.wechatId = wechatId;
        }

        public void setUnionId(String unionId) {
            this.unionId = unionId;
        }
    }
}
