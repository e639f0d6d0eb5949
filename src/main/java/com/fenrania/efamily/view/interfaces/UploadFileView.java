/*
 * Upload callback that pairs an int pos with a FileEntity, plus the inherited hooks.
 */
package com.fenrania.efamily.view.interfaces;

import com.fenrania.efamily.entity.FileEntity;

public interface UploadFileView extends LoadDataView {
    void uploadSuccess(int pos, FileEntity fileEntity);
}
