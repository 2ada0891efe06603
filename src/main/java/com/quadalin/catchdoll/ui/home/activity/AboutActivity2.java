package com.quadalin.catchdoll.ui.home.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;

/**
 * A web page (agreements, promotions) opened with the extras "url" and "title".
 */
public class AboutActivity2 extends BaseActivity2 {
    TextView tvTitle;
    WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about2;
    }

    @Override
    public void initToolBar() {
        tvTitle = findViewById(R.id.tv_title);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    public void initDatas() {
        tvTitle.setText(getIntent().getStringExtra("title"));
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void configViews() {
    }
}
