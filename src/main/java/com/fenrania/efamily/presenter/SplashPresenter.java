package com.fenrania.efamily.presenter;

import com.fenrania.efamily.di.PerActivity;
import com.fenrania.efamily.domain.interactor.BaseObserver;
import com.fenrania.efamily.domain.interactor.GetInitData;
import com.fenrania.efamily.entity.InitEntity;
import com.fenrania.efamily.view.interfaces.SplashView;

import javax.inject.Inject;

import retrofit2.Retrofit;

@PerActivity
public class SplashPresenter {
    @Inject
    GetInitData getInitData;
    private SplashView splashView;

    @Inject
    Retrofit retrofit;

    @Inject
    SplashPresenter() {
    }

    public void setSplashView(SplashView splashView) {
        this.splashView = splashView;
    }

    /**
     * The user id is passed unchanged as the request parameter. A successful reply renders
     * the model, a failed reply renders the empty state, and onError reports code 1. setSplashView
     * must be called first.
     */
    public void initialize(String userId) {
        getInitData.execute(new BaseObserver<InitEntity>() {

            @Override
            public void onNext(InitEntity initEntity) {
                super.onNext(initEntity);
                if (initEntity.isSuccess()) {
                    splashView.renderSplashModel(initEntity);
                }else{
                    splashView.renderEmpty();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(int code,String msg) {
                super.onError(code,msg);
                splashView.showError(1,msg);
            }
        }, userId);
    }

    public void destroy() {
        // Disposing stops delivery to the observer before the view reference is dropped.
        getInitData.dispose();
        splashView = null;
    }
}
