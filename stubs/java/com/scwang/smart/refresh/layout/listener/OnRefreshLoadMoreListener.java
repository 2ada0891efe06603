// Stand-in for the pull-to-refresh library v2 (com.scwang.smart.refresh.layout), written for this project:
// only the members the app calls.
package com.scwang.smart.refresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
