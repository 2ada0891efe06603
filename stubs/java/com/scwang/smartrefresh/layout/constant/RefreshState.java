// Stand-in for the pull-to-refresh library (com.scwang.smartrefresh.layout), written for this project:
// only the members the app calls.
package com.scwang.smartrefresh.layout.constant;

/** Where a refresh layout stands. */
public enum RefreshState {
    None, Refreshing, Loading, RefreshFinish, LoadFinish
}
