/*
 * Like UploadFileView's callback, but also passes an UploadListener along with pos and the
 * FileEntity.
 */
package com.fenrania.efamily.view.interfaces;

import com.fenrania.efamily.entity.FileEntity;

public interface UploadFileWithListenerView extends LoadDataView {
    void uploadSuccess(int pos, FileEntity fileEntity, UploadListener uploadListener);
}
