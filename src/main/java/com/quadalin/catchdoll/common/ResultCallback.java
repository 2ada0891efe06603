/*
 * Delivers a typed result on success, or an integer code on failure.
 */
package com.quadalin.catchdoll.common;

/**
 * 结果回掉
 */

public interface ResultCallback<Result> {
    void onSuccess(Result result);
    void onFail(int code);
}
