/*
 * Uploads a local file by path through UploadService.uploadImage. Retrofit arrives here by field
 * injection after construction rather than through the constructor, so it must be set before
 * buildUseCaseObservable runs. Each build creates a new UploadService and a body from
 * UploadImageTool.buildImageBody under the name "file".
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.constants.CommonConstants;
import com.fenrania.efamily.data.network.UploadService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.FileEntity;
import com.fenrania.efamily.utils.UploadImageTool;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

//文件上传
public class FileData extends UseCase<FileEntity, FileData.Params> {

    @Inject
    Retrofit retrofit;

    @Inject
    FileData(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    Observable<FileEntity> buildUseCaseObservable(Params params) {
        // The type only picks the last buildImageBody argument. A type equal to UPLOAD_TYPE_IMAGE
        // passes true and any other int passes false; both branches go to the same uploadImage
        // call.
        if (params.type == CommonConstants.UPLOAD_TYPE_IMAGE) {
            return retrofit.create(UploadService.class).uploadImage(
                    UploadImageTool.buildImageBody("file", params.path,true));
        } else {
            return retrofit.create(UploadService.class).uploadImage(
                    UploadImageTool.buildImageBody("file", params.path,false));
        }
    }

    public static final class Params {
        int type;
        String path;

        public Params(int type, String path) {
            this.type = type;
            this.path = path;
        }
    }
}
