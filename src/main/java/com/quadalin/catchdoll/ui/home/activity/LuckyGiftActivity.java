/*
 * A screenshot-blocked screen with a cancel icon. Tapping the icon and pressing back both finish
 * the screen with the same pair of exit animations, replacing the default transition.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;

public class LuckyGiftActivity extends BaseActivity2 {

    @BindView(R.id.ivcancel)
    ImageView ivcancel;

    @Override
    public int getLayoutId() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.activity_lucky_gift;
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void configViews() {
        ivcancel.setOnClickListener(v -> {
            finish();
            overridePendingTransition(R.animator.bottom_silent, R.animator.activity_close);

        });
    }

    @Override
    public void initToolBar() {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Placed after super.onBackPressed, so it applies to the exit that call starts.
        overridePendingTransition(R.animator.bottom_silent, R.animator.activity_close);

    }
}
