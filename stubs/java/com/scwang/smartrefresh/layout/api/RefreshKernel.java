// Stand-in for the pull-to-refresh library (com.scwang.smartrefresh.layout), written for this project:
// only the members the app calls.
package com.scwang.smartrefresh.layout.api;

/** What a header may ask of its layout; the app's headers ask nothing. */
public interface RefreshKernel {
    RefreshLayout getRefreshLayout();
}
