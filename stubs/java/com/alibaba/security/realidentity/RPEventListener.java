/* Stand-in for the com.alibaba.security.realidentity package (Alibaba RPVerify SDK), written for this project. Hears how a real-person check goes. */
package com.alibaba.security.realidentity;

public abstract class RPEventListener {
    public void onBiometricsStart() {
    }

    public abstract void onFinish(RPResult rpResult, String code, String msg);
}
