package com.fenrania.efamily.entity;

/**
 * A response whose payload is a typed result, as read by NetworkResultHandler.handlerResult.
 */
public class ResponseBody<T> extends BaseResponseBody {

    private T result;

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
