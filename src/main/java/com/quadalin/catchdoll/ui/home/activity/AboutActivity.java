package com.quadalin.catchdoll.ui.home.activity;

import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.base.Constant;

/**
 * A web page opened with the extras "url" and "title" (a promotion); opened without them, as the
 * settings' about row does, it shows the app's about page.
 */
public class AboutActivity extends BaseActivity2 {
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
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(TextUtils.isEmpty(title) ? "关于我们" : title);
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(TextUtils.isEmpty(url) ? Constant.IMAGEURL + "wap/mine/about.html" : url);
    }

    @Override
    public void configViews() {
    }
}
