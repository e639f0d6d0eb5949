/*
 * Single-upload listener: success yields a String photoUrlResult, and failure yields an Error.
 */
package com.fenrania.efamily.view.interfaces;

public interface UploadListener {
    void onUploadSuccess(String photoUrlResult);

    void onUploadFail(Error error);
}
