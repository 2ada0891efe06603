/*
 * A screenshot-blocked screen that only shows the base class's dialog when its data step runs; it
 * sets up no views or toolbar of its own.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.view.WindowManager;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;

public class LoaddingActivity extends BaseActivity2 {
    @Override
    public int getLayoutId() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);//禁止截屏
        return R.layout.activity_loadding;
    }

    @Override
    public void initDatas() {
        showDialog();
    }

    @Override
    public void configViews() {

    }

    @Override
    public void initToolBar() {

    }
}
