/*
 * Hosts a web page whose address comes from the intent's url extra and connects it to native
 * screens. initDatas configures the WebView, loads the page and installs two callbacks. The
 * WebViewClient answers some image requests from local assets and turns special URLs into native
 * navigation or a recharge-order request. The WebChromeClient drives the progress bar. The pending
 * recharge request is kept in rechargeDisposable so that a newer request or onDestroy can cancel
 * it, and several exit paths post a MusicFlagEvent on the EventBus.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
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

import butterknife.BindView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.base.ToparamJson;
import com.quadalin.catchdoll.event.MusicFlagEvent;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.ui.cuostomview.CustomHorizontalProgresWithNum;
import com.quadalin.catchdoll.utils.ActivityUtils;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.ToastUtil;
import com.quadalin.catchdoll.utils.getAssetBg;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class StartPlayWebActivity extends BaseActivity2 {
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.iv_back)
    ImageView ivback;
    @BindView(R.id.progress_view)
    CustomHorizontalProgresWithNum progress_view;
    /**
     * Subscription of the latest recharge-order request; it stays null until the page first
     * reports a shortfall.
     */
    private Disposable rechargeDisposable;

    @Override
    public int getLayoutId() {
        // Marks the window secure, so its content is kept out of screenshots and non-secure
        // displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.activity_test_web;
    }

    @Override
    public void initDatas() {
        // The range is 0 to 100, matching the values WebChromeClient reports.
        progress_view.setProgress(0);
        progress_view.setMax(100);
        // The back icon is made visible only when the string extra type equals lsgame; isEmpty
        // also covers a missing extra.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
            if (getIntent().getStringExtra("type").equals("lsgame")) {
                ivback.setVisibility(View.VISIBLE);
            }
        }
        // This loading dialog is hidden in onPageStarted once the first page begins to load.
        showDialog();
        webView.setVisibility(View.VISIBLE);
        WebSettings webSettings = this.webView.getSettings();
        webSettings.setSavePassword(false);
        webSettings.setJavaScriptEnabled(true);//设置可以支持JavaScript脚本
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webSettings.setSupportZoom(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Lets the page start audio or video without a tap; the setter is called only on API
            // 17 and later.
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
                // This callback runs off the main thread for every resource. The checks run in
                // order and the first matching substring wins, so that request is answered from a
                // bundled asset instead of the network. Any other URL goes to the default, which
                // lets the WebView fetch it.
                if(url.contains("img/bg.jpg")){
                    return getAssetBg.GetAssetBg(StartPlayWebActivity.this,"palybg/homebgs.png");
                }
                if(url.contains("music1.png")){
                    return getAssetBg.GetAssetBg(StartPlayWebActivity.this,"palybg/music1.png");
                }
                if(url.contains("img/level_2_mains.jpg")){
                    return getAssetBg.GetAssetBg2(StartPlayWebActivity.this,"palybg/level_2_mains.jpg");
                }
                if(url.contains("img/level_1_mains.jpg")){
                    return getAssetBg.GetAssetBg2(StartPlayWebActivity.this,"palybg/level_1_mains.jpg");
                }
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // There is no return here, so after finish() the later checks still run on the
                // same URL and it ends in default handling.
                if (url.contains("games/goback")) {
                    EventBus.getDefault().post(new MusicFlagEvent());
                    finish();
                }

                Log.i("TAG", "url==" + url);
                if (url.contains("trun_prize?lottery_id=")) {
                    // The goods id is the text after lottery_id=; for example,
                    // .../trun_prize?lottery_id=42 gives 42.
                    String[] split = url.split("lottery_id=");
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsid", split[1]);
                    ActivityUtils.startActivityForBundleData(StartPlayWebActivity.this, LookGoodsListActivity.class, bundle);
                    return true;
                }
                //sucgoback
                if (url.contains("games/sucgoback")) {
                    view.stopLoading();
                    ActivityUtils.startActivity(StartPlayWebActivity.this, IndentActivity.class);
                    return true;
                }

                // The page reports a shortfall. The amount after recharge_num= is sent with the
                // user id to create a recharge order. source is 2 unless the int extra type is
                // 10005, which makes it 3 and later adds typepaybox to the pay screen's bundle.
                if (url.contains("wap/pass_num?recharge_num=")) {
                    view.stopLoading();
                    //余额不足弹框
                    String[] split = url.split("recharge_num=");
                    Map<String, String> hashMap = new HashMap<>();
                    hashMap.put("uid", FastData.getUserId());
                    hashMap.put("recharge_num", split[1]);
                    hashMap.put("source", "2");
                    if (getIntent().getIntExtra("type", 0) == 10005) {
                        hashMap.put("source", "3");
                    }
                    // Cancels an earlier recharge request that is still in flight, so only the
                    // latest one can open the pay screen.
                    if (rechargeDisposable != null) {
                        rechargeDisposable.dispose();
                    }
                    // The network call runs on the io scheduler and results arrive on the main
                    // thread, so the lambdas can start activities and show toasts.
                    rechargeDisposable = Api.getInstanceGson().rechangegshapon2(ToparamJson.ToMaptJson(hashMap))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(model -> {
                                // Code 200 opens PayActivity with the order number, module and
                                // money as strings and type 10001; any other code shows the
                                // server's error message.
                                if (model.getCode() == 200) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("ordernum", model.getOrdernum());
                                    bundle.putString("module", model.getModule() + "");
                                    bundle.putString("money", model.getMoney() + "");
                                    bundle.putInt("type", 10001);
                                    if (getIntent().getIntExtra("type", 0) == 10005) {
                                        bundle.putString("typepaybox", "paybox");
                                    }
                                    ActivityUtils.startActivityForBundleData(StartPlayWebActivity.this,
                                            PayActivity.class, bundle);
                                } else {
                                    ToastUtil.show(StartPlayWebActivity.this, model.getErrmsg());
                                }
                            }, throwable -> {
                                // A failed request is logged and a generic network toast is shown;
                                // no screen is opened.
                                Log.d("TAG", "", throwable);
                                ToastUtil.show(StartPlayWebActivity.this, "网络异常，请稍后重试");
                            });
                    return true;
                }
                //去充值
                if (url.contains("my_eggs")) {
                    ActivityUtils.startActivity(StartPlayWebActivity.this, RechargeLotteryActivity.class);
                    return true;
                }
                //去订单详情
                if (url.contains("my_eggholder")) {
                    ActivityUtils.startActivity(StartPlayWebActivity.this, IndentActivity.class);
                    return true;
                }

                // close_page and goBackAction both finish without returning, so the URL still
                // reaches default handling; only close_page posts the music event.
                if (url.contains("close_page")) {
                    EventBus.getDefault().post(new MusicFlagEvent());
                    finish();
                }

                if (url.contains("goBackAction")) {
                    finish();
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Dismisses the dialog from initDatas; this runs on every page start, including
                // later navigations.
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
                // At 100 the bar is hidden. Any lower value shows and sets it, so a new load makes
                // it visible again.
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
        // pauseTimers applies app-wide, pausing JavaScript timers in every WebView until onResume
        // resumes them.
        webView.pauseTimers();
        // The page is reloaded on each pause, so its in-page state is not kept across a pause.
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
        // Cancels a pending recharge request so its callback cannot start PayActivity after the
        // screen is gone; the WebView is then destroyed and the field cleared.
        if (rechargeDisposable != null) {
            rechargeDisposable.dispose();
        }
        webView.destroy();
        webView = null;
        super.onDestroy();
    }

    @Override
    public void configViews() {
        // The back icon, shown only for lsgame, posts the music event and closes the screen.
        ivback.setOnClickListener(view -> {
            EventBus.getDefault().post(new MusicFlagEvent());
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        // The event is posted after the default back handling, which finishes the activity.
        super.onBackPressed();
        EventBus.getDefault().post(new MusicFlagEvent());
    }
}
