/*
 * Observer base that turns every error into a code and message callback.
 */
package com.fenrania.efamily.domain.interactor;

import android.util.Log;

import io.reactivex.observers.DisposableObserver;

public abstract class BaseObserver<T> extends DisposableObserver<T> {
    @Override
    public void onNext(T o) {

    }

    @Override
    public final void onError(Throwable e) {
        Log.e("httpError", String.valueOf(e.getMessage()));
        // Code is always 0; getMessage may be null here.
        onError(0, e.getMessage());
    }

    @Override
    public void onComplete() {

    }

    public void onError(int code, String msg) {

    }
}
