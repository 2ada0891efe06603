/*
 * Builds a vertical LinearLayout with the white title bar on top and the screen's own view below
 * it, then runs the init hooks. Because the hooks run inside setContentView, subclasses set their
 * content in onCreate and do their setup in the hooks. Every call to setContentView builds a new
 * frame and runs all the hooks again.
 */
package com.quadalin.catchdoll.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadalin.catchdoll.databinding.LayoutTitleWhiteBinding;
import com.quadalin.catchdoll.ui.BaseActivity;

/**
 * A screen under a white title bar (back, title, right text). setContentView puts the screen's
 * content below the bar and then runs initParams(), initView() and initViewModel(), in that order.
 */
public abstract class TitleWhiteBaseActivity extends BaseActivity {
    private TextView mTvTitle;
    private TextView mTvTitleRight;
    private View mIvBack;

    @Override
    public void setContentView(int layoutResID) {
        // The layout is inflated with no parent, so the layout params on its XML root are dropped;
        // the params below take their place.
        setContentView(LayoutInflater.from(this).inflate(layoutResID, null, false));
    }

    @Override
    public void setContentView(View view) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LayoutTitleWhiteBinding head = LayoutTitleWhiteBinding.inflate(LayoutInflater.from(this), root, true);
        // A height of 0 with weight 1 makes the content fill all the height left under the bar.
        root.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        super.setContentView(root);
        mTvTitle = head.tvTitle;
        mTvTitleRight = head.tvTitleRight;
        mIvBack = head.ivBack;
        mIvBack.setOnClickListener(v -> onBackPressed());
        // The hooks run only after the title views are assigned, so calling setTitle inside
        // initView works. Called before setContentView, setTitle would find mTvTitle still null.
        initStatusBar();
        initParams();
        initView();
        initViewModel();
    }

    protected void initStatusBar() {
    }

    protected void initParams() {
    }

    protected void initView() {
    }

    protected void initViewModel() {
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    @Override
    public void setTitle(int titleId) {
        setTitle(getString(titleId));
    }

    public void setTitleRight(int textId) {
        mTvTitleRight.setText(textId);
        // The right text becomes visible only through this call.
        mTvTitleRight.setVisibility(View.VISIBLE);
    }

    public TextView getTvTitleRight() {
        return mTvTitleRight;
    }

    public void hideBack() {
        mIvBack.setVisibility(View.GONE);
    }
}
