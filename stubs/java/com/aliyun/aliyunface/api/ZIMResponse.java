/* Stand-in for the com.aliyun.aliyunface.api package (Aliyun face check SDK), written for this project. The answer of a face check; 1000 means passed. */
package com.aliyun.aliyunface.api;

public class ZIMResponse {
    public int code;
    public String reason;

    public ZIMResponse(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }
}
