/*
 * Callback pair reporting a payment outcome as a result string or failure message.
 */
package com.quadalin.catchdoll.payview;

public interface PaySuccessView {
    void onSuccessResult(String result);

    void onFailsResult(String failMsg);

}
