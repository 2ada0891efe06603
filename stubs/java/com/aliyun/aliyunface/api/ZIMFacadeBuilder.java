/* Stand-in for the com.aliyun.aliyunface.api package (Aliyun face check SDK), written for this project. */
package com.aliyun.aliyunface.api;

import android.content.Context;

public final class ZIMFacadeBuilder {
    private ZIMFacadeBuilder() {
    }

    public static ZIMFacade create(Context context) {
        return new ZIMFacade();
    }
}
