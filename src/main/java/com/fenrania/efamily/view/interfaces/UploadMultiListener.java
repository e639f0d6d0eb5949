/*
 * Listener for multiple uploads: an argument-free success callback and a failure callback taking
 * an Error.
 */
package com.fenrania.efamily.view.interfaces;

public interface UploadMultiListener {

    void onUploadMultiSuccess();

    void onUploadMultiFail(Error error);
}
