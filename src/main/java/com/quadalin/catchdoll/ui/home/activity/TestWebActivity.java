/*
 * Shows a web page from the intent's url extra and maps special URLs from it to native screens,
 * much like StartPlayWebActivity but without asset substitution or a network call. initDatas
 * configures and loads the WebView. Its WebViewClient routes prize, order, recharge and close
 * URLs, and its WebChromeClient updates a standard ProgressBar. For a shortfall URL, the paly_type
 * int extra picks which recharge screen opens.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.event.MusicFlagEvent;
import com.quadalin.catchdoll.utils.ActivityUtils;
import com.quadalin.catchdoll.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class TestWebActivity extends BaseActivity2 {
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.iv_back)
    ImageView ivback;
    @BindView(R.id.progress_view)
    ProgressBar progress_view;

    @Override
    public int getLayoutId() {
        // The secure flag keeps the window out of screenshots and non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.activity_test_web;
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideDialog();
            webView.setVisibility(View.VISIBLE);
        }
    };

    @Override
    public void initDatas() {
        // The back icon shows only for type lsgame; a null or empty extra leaves it as the layout
        // sets it.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
            if (getIntent().getStringExtra("type").equals("lsgame")) {
                ivback.setVisibility(View.VISIBLE);
            }
        }
        // The dialog is dismissed in onPageStarted when the first page begins loading.
        showDialog();
        webView.setVisibility(View.VISIBLE);
        WebSettings webSettings = this.webView.getSettings();
        webSettings.setSavePassword(false);
        webSettings.setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webSettings.setSupportZoom(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLoadsImagesAutomatically(true);
        webView.loadUrl(getIntent().getStringExtra("url"));
        //使用自己的浏览器加载网页
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                Log.i("TAG", "url===" + url);
                // Only logs each resource request and lets the WebView fetch it as usual; this
                // callback runs off the main thread.
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // This finishes without returning, so the remaining checks still run on this URL.
                if (url.contains("games/goback")) {
                    EventBus.getDefault().post(new MusicFlagEvent());
                    finish();
                }
                Log.i("TAG", "url==" + url);
                if (url.contains("trun_prize?lottery_id=")) {
                    // The goods id is the text after lottery_id=; for example, ...lottery_id=7
                    // gives 7.
                    String[] split = url.split("lottery_id=");
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsid", split[1]);
                    ActivityUtils.startActivityForBundleData(TestWebActivity.this, LookGoodsListActivity.class, bundle);
                    return true;
                }
                //sucgoback
                if (url.contains("games/sucgoback")) {
                    view.stopLoading();
                    ActivityUtils.startActivity(TestWebActivity.this, IndentActivity.class);
                    return true;
                }

                // paly_type 1 opens RechargeLotteryActivity and 2 opens RechargeBalanceActivity,
                // each after a toast. Any other value leaves the load stopped and falls through to
                // the checks below.
                if (url.contains("wap/pass_num?recharge_num=")) {
                    view.stopLoading();
                    if (getIntent().getIntExtra("paly_type", 0) == 1) {
                        ToastUtil.show(TestWebActivity.this, "扭蛋券不足请充值");
                        ActivityUtils.startActivity(TestWebActivity.this, RechargeLotteryActivity.class);
                        return true;
                    } else if (getIntent().getIntExtra("paly_type", 0) == 2) {
                        ToastUtil.show(TestWebActivity.this, "余额不足请充值");
                        ActivityUtils.startActivity(TestWebActivity.this, RechargeBalanceActivity.class);
                        return true;
                    }
                }

                //去充值
                if (url.contains("my_eggs")) {
                    ActivityUtils.startActivity(TestWebActivity.this, RechargeLotteryActivity.class);
                    return true;
                }
                //去订单详情
                if (url.contains("my_eggholder")) {
                    // my_eggholder and wap/giftbox both stop the load and open IndentActivity.
                    view.stopLoading();
                    ActivityUtils.startActivity(TestWebActivity.this, IndentActivity.class);
                    return true;
                }

                //去订单详情
                if (url.contains("wap/giftbox")) {
                    view.stopLoading();
                    ActivityUtils.startActivity(TestWebActivity.this, IndentActivity.class);
                    return true;
                }

                // Closes the screen with the music event but without returning, so the URL also
                // gets default handling.
                if (url.contains("close_page")) {
                    EventBus.getDefault().post(new MusicFlagEvent());
                    finish();
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Hides the loading dialog on every page start, including later navigations.
                hideDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Log.d("jiejie", "ProgressChanged++  " + newProgress);

                // At 100 the bar is hidden; lower values show it and set its progress.
                if (newProgress == 100) {
                    progress_view.setVisibility(View.GONE);
                } else {
                    progress_view.setVisibility(View.VISIBLE);
                    progress_view.setProgress(newProgress);
                }
            }


        });
    }

    @Override
    public void initToolBar() {

    }

    @Override
    protected void onPause() {
        webView.onPause();
        webView.pauseTimers();
        // Reloading on each pause means page state is not kept when the user returns.
        webView.reload();
        super.onPause();
    }

    @Override
    protected void onResume() {
        webView.onResume();
        webView.resumeTimers();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed and the field cleared before the base class teardown.
        webView.destroy();
        webView = null;
        super.onDestroy();
    }

    @Override
    public void configViews() {
        // The back icon posts the music event and closes the screen.
        ivback.setOnClickListener(view -> {
            EventBus.getDefault().post(new MusicFlagEvent());
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        // The music event follows the default back handling, which finishes the activity.
        super.onBackPressed();
        EventBus.getDefault().post(new MusicFlagEvent());
    }
}
