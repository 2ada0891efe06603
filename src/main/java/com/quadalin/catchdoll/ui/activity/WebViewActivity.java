/*
 * Reads the address and title from the intent in initParams, then initView puts the title on the
 * bar and loads the page, so initView relies on initParams having run first; Back steps through
 * the page history before it closes the screen.
 */
package com.quadalin.catchdoll.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quadalin.catchdoll.R;

/**
 * A web page (agreements, rules) under a title: extras "title" and "url".
 */
public class WebViewActivity extends TitleWhiteBaseActivity {
    private String mTitle;
    private String mUrl;
    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
    }

    @Override
    protected void initParams() {
        mTitle = getIntent().getStringExtra("title");
        mUrl = getIntent().getStringExtra("url");
    }

    @Override
    protected void initView() {
        setTitle(mTitle == null ? "" : mTitle);
        mWebView = findViewById(R.id.web_view);
        // A plain WebViewClient keeps links the user follows loading in this view instead of
        // handing them to another app.
        mWebView.setWebViewClient(new WebViewClient());
        // A missing or empty address leaves the page blank.
        if (!TextUtils.isEmpty(mUrl)) {
            mWebView.loadUrl(mUrl);
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
