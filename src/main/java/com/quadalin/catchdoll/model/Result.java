package com.quadalin.catchdoll.model;

/**
 * The reply of every app/ call (net/service): a code, a message and the payload. Code 200 is
 * success.
 */
public class Result<T> {
    public static final int SUCCESS_CODE = 200;

    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }
}
