/*
 * Requests a captcha for a phone number. The number wrapped in Params is sent through
 * LoginService.getCaptcha, and the resulting Observable of BaseResponseBody is handed to the
 * UseCase base class.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.data.network.LoginService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.BaseResponseBody;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * 发送短信
 */

public class SendMessageData extends UseCase<BaseResponseBody, SendMessageData.Params> {

    LoginService mService;

    @Inject
    SendMessageData(Retrofit retrofit, ThreadExecutor threadExecutor,
                    PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        // One LoginService proxy per instance, built here and reused on every execution.
        mService = retrofit.create(LoginService.class);
    }


    /**
     * Reads the phone straight from Params; a null Params throws a NullPointerException before the
     * service is called.
     */
    @Override
    Observable<BaseResponseBody> buildUseCaseObservable(Params params) {

        return mService.getCaptcha(params.phone);
    }

    /**
     * Immutable holder for the phone number passed to getCaptcha.
     */
    public static final class Params {
        private String phone;

        public Params(String phone) {
            this.phone = phone;
        }
    }
}
