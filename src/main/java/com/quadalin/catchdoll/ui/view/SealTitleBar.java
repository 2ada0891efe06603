/*
 * Inflates its own layout into itself and caches the left, title and right views once, so every
 * setter works on those references. Only setRightText makes the right button visible; the
 * two-argument setOnBtnRightClickListener goes through it, while the one-argument form only sets
 * the listener.
 */
package com.quadalin.catchdoll.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quadalin.catchdoll.R;

/**
 * The title bar of TitleBaseActivity: a back button, the title and a right button.
 */
public class SealTitleBar extends RelativeLayout {
    private final View mBtnLeft;
    private final TextView mTvTitle;
    private final TextView mBtnRight;

    public SealTitleBar(Context context) {
        this(context, null);
    }

    public SealTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true makes this RelativeLayout the parent, so the findViewById calls below
        // search the inflated children.
        LayoutInflater.from(context).inflate(R.layout.view_seal_title_bar, this, true);
        mBtnLeft = findViewById(R.id.btn_left);
        mTvTitle = findViewById(R.id.tv_title);
        mBtnRight = findViewById(R.id.btn_right);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setTitle(int titleId) {
        mTvTitle.setText(titleId);
    }

    /**
     * Gives callers the view itself for anything the setters here do not cover.
     */
    public TextView getBtnRight() {
        return mBtnRight;
    }

    public void setRightText(String text) {
        mBtnRight.setText(text);
        mBtnRight.setVisibility(VISIBLE);
    }

    public void setOnBtnRightClickListener(OnClickListener listener) {
        mBtnRight.setOnClickListener(listener);
    }

    /** Shows the right button with this text, sending its clicks to listener. */
    public void setOnBtnRightClickListener(String text, OnClickListener listener) {
        setRightText(text);
        mBtnRight.setOnClickListener(listener);
    }

    public void setOnBtnLeftClickListener(OnClickListener listener) {
        mBtnLeft.setOnClickListener(listener);
    }
}
