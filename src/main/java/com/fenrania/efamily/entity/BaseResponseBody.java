package com.fenrania.efamily.entity;

/**
 * The part every response shares: success and msg. Each Retrofit response type extends it and adds
 * its payload under "data". success is true unless the body says otherwise: the converter marks a
 * failure (a negative msg) with setSuccess(false), and a "success" key in the JSON overwrites it.
 */
public class BaseResponseBody {

    private boolean success = true;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
