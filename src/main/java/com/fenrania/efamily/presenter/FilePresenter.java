/*
 * Sends file uploads through FileData and banner requests through BannerData, and reports the
 * results to whichever of three view interfaces has been set. The two uploadFile overloads share
 * fileData but report to different views: the first to UploadFileView, the second to
 * UploadFileWithListenerView, handing the caller's UploadListener to it on success. getBanner
 * sends a successful result to renderSuccess and any other result to renderEmpty. Each upload
 * calls showLoading on its view before the request starts, so that view must be set first. destroy
 * disposes both interactors.
 */
package com.fenrania.efamily.presenter;

import com.fenrania.efamily.domain.interactor.BannerData;
import com.fenrania.efamily.domain.interactor.BaseObserver;
import com.fenrania.efamily.domain.interactor.FileData;
import com.fenrania.efamily.entity.BannerEntity;
import com.fenrania.efamily.entity.FileEntity;
import com.fenrania.efamily.view.interfaces.BannerView;
import com.fenrania.efamily.view.interfaces.UploadFileView;
import com.fenrania.efamily.view.interfaces.UploadFileWithListenerView;
import com.fenrania.efamily.view.interfaces.UploadListener;

import javax.inject.Inject;

public class FilePresenter {

    private UploadFileView uploadFileView;
    /**
     * The view used only by the overload of uploadFile that takes an UploadListener.
     */
    private UploadFileWithListenerView mUploadFileWithListenerView;

    private BannerView mBannerView;

    @Inject
    FileData fileData;

    @Inject
    BannerData mBannerData;

    @Inject
    FilePresenter() {

    }

    public void setUploadFileView(UploadFileView uploadFileView) {
        this.uploadFileView = uploadFileView;
    }

    public void setUploadFileWithListenerView(UploadFileWithListenerView uploadFileView) {
        this.mUploadFileWithListenerView = uploadFileView;
    }

    public void setBannerView(BannerView bannerView) {
        this.mBannerView = bannerView;
    }

    /**
     * Disposes both interactors and clears uploadFileView and mBannerView, so the presenter holds
     * neither of those views afterward.
     */
    public void destroy() {
        fileData.dispose();
        mBannerData.dispose();
        uploadFileView = null;
        mBannerView = null;
    }

    @SuppressWarnings("unchecked")
    public void uploadFile(final int type, final String url) {

        uploadFileView.showLoading();
        fileData.execute(new BaseObserver<FileEntity>() {
                             @Override
                             public void onNext(FileEntity entity) {
                                 super.onNext(entity);
                                 // Loading is hidden for every result here. A result that is not
                                 // successful only hides the loading and shows no error.
                                 uploadFileView.hideLoading();
                                 if (entity.isSuccess() && uploadFileView != null) {
                                     uploadFileView.uploadSuccess(type, entity);
                                 }
                             }

                             @Override
                             public void onError(int code, String message) {
                                 super.onError(code, message);
                                 // A failed request hides the loading and passes the observer's
                                 // code and message on to showError.
                                 uploadFileView.hideLoading();
                                 if (uploadFileView != null) {
                                     uploadFileView.showError(code, message);
                                 }
                             }
                         },
                new FileData.Params(type, url));
    }

    /**
     * 上传文件
     * 带上传监听
     */
    @SuppressWarnings("unchecked")
    public void uploadFile(final int type, final String url, final UploadListener uploadListener) {

        // Unlike the overload above, a successful result does not hide the loading here, which
        // leaves the view to end it inside uploadSuccess. A refused upload or an error ends it and
        // is told to the view.
        mUploadFileWithListenerView.showLoading();
        fileData.execute(new BaseObserver<FileEntity>() {
                             @Override
                             public void onNext(FileEntity entity) {
                                 super.onNext(entity);
                                 if (entity.isSuccess() && mUploadFileWithListenerView != null) {
                                     // The UploadListener from the call is passed through
                                     // unchanged, so the view can pass upload progress or the
                                     // result on to it.
                                     mUploadFileWithListenerView.uploadSuccess(type, entity, uploadListener);
                                 } else if (mUploadFileWithListenerView != null) {
                                     mUploadFileWithListenerView.hideLoading();
                                     // A refused upload is reported with code 0 and the entity's
                                     // own message, since there is no transport error code in this
                                     // case.
                                     mUploadFileWithListenerView.showError(0, entity.getMsg());
                                 }
                             }

                             @Override
                             public void onError(int code, String message) {
                                 super.onError(code, message);
                                 mUploadFileWithListenerView.hideLoading();
                                 if (mUploadFileWithListenerView != null) {
                                     mUploadFileWithListenerView.showError(code, message);
                                 }
                             }
                         },
                new FileData.Params(type, url));
    }


    /**
     * 获取广告图片
     */
    public void getBanner(String type) {
        // The type string is passed through unchanged as the interactor's parameter.
        mBannerData.execute(new BaseObserver<BannerEntity>() {
                                @Override
                                public void onNext(BannerEntity entity) {
                                    super.onNext(entity);
                                    if (entity.isSuccess()) {
                                        mBannerView.renderSuccess(entity);
                                    } else{
                                        // Any result that is not successful turns into
                                        // renderEmpty, so the view can clear or hide the banner.
                                        mBannerView.renderEmpty();
                                    }
                                }

                                @Override
                                public void onComplete() {
                                    super.onComplete();
                                }

                                @Override
                                public void onError(int code, String message) {
                                    // Errors only go to BaseObserver. Neither renderEmpty nor any
                                    // other view method is called for them.
                                    super.onError(code, message);
                                }
                            },
                type);
    }
}
