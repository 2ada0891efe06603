package com.quadalin.catchdoll.utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Sets a list's pull-to-refresh up the same way on every paged screen: pull down reloads, pull up
 * loads the next page.
 */
public class initfreshUtils {

    public static void initfresh(SmartRefreshLayout refreshLayout) {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setNoMoreData(false);
    }
}
