/*
 * Shows the activity_wxlogin layout and marks its window FLAG_SECURE when the layout id is
 * requested, blocking screenshots; setup hooks are empty.
 */
package com.quadalin.catchdoll.base;

import android.view.WindowManager;

import com.quadalin.catchdoll.R;

public class WXLoginActivity extends BaseActivity {

    @Override
    public int getLayoutId() {

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.activity_wxlogin;
    }

    @Override
    public void configViews() {

    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initDatas() {

    }


}
