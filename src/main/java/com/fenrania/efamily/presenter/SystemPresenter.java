/*
 * Fetches version information for one VersionView. setVersionView attaches the view, and
 * getVersion runs the injected VersionData use case. A successful VersionEntity goes to the view's
 * renderSuccess. onDestroy disposes the use case and drops the view reference. getVersion's onNext
 * reads mVersionView directly, so the view must be set before a result arrives.
 */
package com.fenrania.efamily.presenter;

import com.fenrania.efamily.di.PerActivity;
import com.fenrania.efamily.domain.interactor.BaseObserver;
import com.fenrania.efamily.domain.interactor.VersionData;
import com.fenrania.efamily.entity.VersionEntity;
import com.fenrania.efamily.view.interfaces.VersionView;

import javax.inject.Inject;

@PerActivity
public class SystemPresenter {

    @Inject
    VersionData mVersionData;

    private VersionView mVersionView;

    @Inject
    SystemPresenter() {
    }

    public void onDestroy() {
        mVersionData.dispose();
        mVersionView = null;
    }

    public void setVersionView(VersionView versionView){
        this.mVersionView = versionView;
    }

    public void getVersion(){
        // Passes null as the request parameters. Unsuccessful entities, completion and errors get
        // only BaseObserver's own handling, so the view is told nothing when the request fails.
        mVersionData.execute(new BaseObserver<VersionEntity>() {
            @Override
            public void onNext(VersionEntity versionEntity) {
                super.onNext(versionEntity);
                if (versionEntity.isSuccess()){
                    mVersionView.renderSuccess(versionEntity);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
            }
        },null);
    }
}
