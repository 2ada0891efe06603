/*
 * Wraps each screen's content in the shared activity_base frame. The frame is built the first time
 * setContentView or getTitleBar is called. Both setContentView overloads clear the container
 * before adding to it, so a second call replaces the content instead of stacking it below the old
 * one.
 */
package com.quadalin.catchdoll.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ViewFlipper;

import com.quadalin.catchdoll.databinding.ActivityBaseBinding;
import com.quadalin.catchdoll.ui.BaseActivity;
import com.quadalin.catchdoll.ui.view.SealTitleBar;

/**
 * A screen under a SealTitleBar (layout activity_base): setContentView puts the screen's content
 * in the container below the bar, whose back button closes the screen.
 */
public abstract class TitleBaseActivity extends BaseActivity {
    private SealTitleBar mTitleBar;
    private ViewFlipper mContainer;

    /**
     * A non-null mTitleBar means the frame already exists, so it is built only once.
     * super.setContentView skips this class's overrides and so does not loop back here.
     */
    private void ensureBase() {
        if (mTitleBar == null) {
            ActivityBaseBinding base = ActivityBaseBinding.inflate(getLayoutInflater());
            super.setContentView(base.getRoot());
            mTitleBar = base.titleBar;
            mContainer = base.layoutContainer;
            mTitleBar.setOnBtnLeftClickListener(v -> onBackPressed());
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        ensureBase();
        mContainer.removeAllViews();
        LayoutInflater.from(this).inflate(layoutResID, mContainer, true);
    }

    @Override
    public void setContentView(View view) {
        ensureBase();
        mContainer.removeAllViews();
        mContainer.addView(view);
    }

    /**
     * Calling this before setContentView builds the frame early. Content set later still goes into
     * the same container.
     */
    public SealTitleBar getTitleBar() {
        ensureBase();
        return mTitleBar;
    }
}
