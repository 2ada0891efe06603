package com.quadalin.catchdoll.base;

/**
 * Base of the older screens: the same contract as BaseActivity2 (layout from getLayoutId(), views
 * bound, then initToolBar(), initDatas() and configViews()).
 */
public abstract class BaseActivity extends BaseActivity2 {
}
