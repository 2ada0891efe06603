/* Stand-in for the com.aliyun.aliyunface.api package (Aliyun face check SDK), written for this project. */
package com.aliyun.aliyunface.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
