/*
 * Callback with a parsed success result, an error with code and message, and a failure message.
 */
package com.pelledex.smartemployees.api.retrofit;

/**
 * HttpClient 请求回调
 */
public interface OnResultListener<T> {
    void onSuccess(T result);

    void onError(int code, String message);

    void onFailure(String message);
}
