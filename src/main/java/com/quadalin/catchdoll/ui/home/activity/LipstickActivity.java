/*
 * Hosts one of three home-screen fragments in a single frame, chosen by the "type" string extra on
 * the launching intent: lipstick, gashapon or lucky box. The title bar text is set to match the
 * chosen fragment, and the bar's back button closes the screen with a custom exit animation.
 * Screenshots are blocked while the screen is open.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.ui.home.fragment.GashaponFragment;
import com.quadalin.catchdoll.ui.home.fragment.LipstickFragment;
import com.quadalin.catchdoll.ui.home.fragment.LuckyboxFragment;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class LipstickActivity extends BaseActivity2 {


    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;

    @Override
    public int getLayoutId() {
        // FLAG_SECURE makes the system block screenshots and screen recording of this window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.activity_lipstick;
    }

    @Override
    public void initDatas() {
        // The intent must carry a "type" extra. "1" hides the title bar and adds the lipstick
        // fragment with the argument "hide". "2" and "3" set the bar's title and pass the same
        // text to their fragment. Any other value adds nothing to the frame.
        if (getIntent().getStringExtra("type").equals("1")) {
            titlebar.setVisibility(View.GONE);
            getSupportFragmentManager().beginTransaction().add(R.id.frame_layout, LipstickFragment.newInstance("hide")).commit();
        } else if (getIntent().getStringExtra("type").equals("2")) {
            titlebar.getCenterTextView().setText("扭蛋");
            getSupportFragmentManager().beginTransaction().add(R.id.frame_layout, GashaponFragment.newInstance("扭蛋")).commit();

        } else if (getIntent().getStringExtra("type").equals("3")) {
            titlebar.getCenterTextView().setText("幸运盒子");
            getSupportFragmentManager().beginTransaction().add(R.id.frame_layout, LuckyboxFragment.newInstance("幸运盒子")).commit();
        }
    }

    @Override
    public void configViews() {
        // Calling overridePendingTransition right after finish replaces the default exit animation
        // with these two animator resources.
        titlebar.getLeftImageButton().setOnClickListener(v -> {
            finish();
            overridePendingTransition(R.animator.bottom_silent, R.animator.activity_close);

        });
    }

    @Override
    public void initToolBar() {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through LipstickActivity_ViewBinding, which looks them up
        // from the window's decor view.
        ButterKnife.bind(this);
    }


}
