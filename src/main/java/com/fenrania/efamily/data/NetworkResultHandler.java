/*
 * Supplies RxJava mapping functions that unwrap server replies: an unsuccessful reply becomes an
 * ApiException with the server message, which RxJava delivers to onError.
 */
package com.fenrania.efamily.data;

import com.orhanobut.logger.Logger;
import com.fenrania.efamily.data.exception.ApiException;
import com.fenrania.efamily.entity.BaseResponseBody;
import com.fenrania.efamily.entity.ResponseBody;

import io.reactivex.functions.Function;

/**
 * RETROFIT+RxJava2结合返回result
 */
public class NetworkResultHandler {
    /**
     * rx 返回result
     */
    public static <T> Function<ResponseBody<T>, T> handlerResult() {
        // Logs the result, or the text null, before returning it; in RxJava 2 a map function
        // returning null makes the stream fail with NullPointerException.
        return responseBody -> {
            if (!responseBody.isSuccess())
                throw new ApiException(responseBody.getMsg());
            Logger.d(responseBody.getResult() != null ? responseBody.getResult().toString() : "null");
            return responseBody.getResult();
        };
    }

    /**
     * Identity mapping for replies that need no unwrapping.
     */
    public static <T> Function<T, T> handlerDataResult() {
        return data -> data;

    }

    public static Function<BaseResponseBody, Object> handlerEmptyResult() {
        return responseBody -> {
            if (!responseBody.isSuccess())
                throw new ApiException(responseBody.getMsg());

            return responseBody;
        };
    }

}
