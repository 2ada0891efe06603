/*
 * Shows a share sheet that sends a local image to WeChat, either to a chat or to Moments, through
 * the WeChat open SDK. initDatas creates and registers the IWXAPI, requests runtime permissions
 * and sets this activity as click listener on every option. onClick reads the image path from the
 * intent's "sharepic" extra, WXsharePic builds and sends a SendMessageToWX request, and the sheet
 * closes at once. onResp turns the SDK's result code into a toast.
 */
package com.quadalin.catchdoll.base;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyShareActivity extends BaseActivity2 implements View.OnClickListener, IWXAPIEventHandler {
    private  Context context;
    /**
     * Created and registered in initDatas; WXsharePic calls sendReq on it, so a share relies on
     * initDatas having run first.
     */
    private IWXAPI api;

    @Override
    public void configViews() {

    }
    @Override
    public void initToolBar() {


    }


    @Override
    public int getLayoutId() {


        // Set while the layout id is requested, so the window is already secure before content
        // appears; screenshots and screen recording then show it blank.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.dialog_share;
    }


    // 微信分享
    @Override
    public void initDatas() {
        api = WXAPIFactory.createWXAPI(this, Constant.WECHAT_APPID);
// 初始化微信分享，将app的ID注册到微信
        api.registerApp(Constant.WECHAT_APPID);

        context = this;

        // Runtime permission requests exist only from API 23; below that, manifest permissions are
        // granted at install.
        if (Build.VERSION.SDK_INT >= 23) {
            String[] PERMISSiONS_STORAGE = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.CALL_PHONE,
                    Manifest.permission.READ_LOGS,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.SET_DEBUG_APP,
                    Manifest.permission.SYSTEM_ALERT_WINDOW,
                    Manifest.permission.GET_ACCOUNTS,
                    Manifest.permission.WRITE_APN_SETTINGS
            };
            // The request is asynchronous, so the view setup below runs without waiting; 123 is
            // the request code any permission-result callback would receive.
            ActivityCompat.requestPermissions(this, PERMISSiONS_STORAGE, 123);

        }


        // Each result is cast to the view type used in dialog_share; a different type in the
        // layout throws ClassCastException here.
        RelativeLayout rl_share_wechat = (RelativeLayout) findViewById(R.id.rl_share_wechat);
        RelativeLayout rl_share_wechat_circle = (RelativeLayout) findViewById(R.id.rl_share_wechat_circle);
        RelativeLayout rl_share_qq = (RelativeLayout) findViewById(R.id.rl_share_qq);
        RelativeLayout rl_share_qqzone = (RelativeLayout) findViewById(R.id.rl_share_qqzone);
        RelativeLayout rl_others = (RelativeLayout) findViewById(R.id.rl_others);
        TextView tv_cancle = (TextView) findViewById(R.id.tv_cancle);


        // All six views share this activity as listener, and onClick tells them apart by view id.
        rl_share_wechat.setOnClickListener(this);
        rl_share_wechat_circle.setOnClickListener(this);
        rl_share_qq.setOnClickListener(this);
        rl_share_qqzone.setOnClickListener(this);
        rl_others.setOnClickListener(this);
        tv_cancle.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Both the outside area and the cancel text close the sheet; overridePendingTransition
            // must come right after finish to animate this exit.
            case R.id.rl_others:
            case R.id.tv_cancle:
                finish();
                overridePendingTransition(R.animator.bottom_silent, R.animator.activity_close);
                break;
            // The path is read from the current intent, which onNewIntent keeps up to date; finish
            // runs as soon as sendReq returns, without waiting for WeChat's reply.
            case R.id.rl_share_wechat:
                WXsharePic(false,getIntent().getStringExtra("sharepic"));


                Log.i("TAG","sharepic==="+getIntent().getStringExtra("sharepic"));

                finish();
                break;
            case R.id.rl_share_wechat_circle:
                WXsharePic(true,getIntent().getStringExtra("sharepic"));
                finish();
                break;
            default:
                break;
        }


    }



//    分享图片

    public void WXsharePic(boolean type, String url) {
        // setImagePath gives the SDK a file path instead of embedded bytes, so url must name a
        // local image file.
        WXImageObject imageObject = new WXImageObject();
        //设置分享的本地图片的路径
        imageObject.setImagePath(url);

        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = imageObject;

        Drawable drawable = getResources().getDrawable(R.mipmap.icon);
        Bitmap bmp =((BitmapDrawable)drawable).getBitmap();

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Produces a tag such as "image" followed by the current millisecond count, which the SDK
        // echoes back in its reply.
        req.transaction = buliderTransaction("image");
        req.message = mediaMessage;
        //表示发送给朋友圈  WXSceneTimeline  表示发送给朋友  WXSceneSession
        req.scene = type ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        //调用api接口发送数据到微信
        api.sendReq(req);
    }


    /**
     * Encodes the bitmap as PNG, where the quality of 100 has no effect because PNG is lossless;
     * closing a ByteArrayOutputStream does nothing, so the catch only satisfies the checked
     * exception.
     */
    private static byte[] bmpByteArray(Bitmap bitmap) {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bo);
        byte[] mBytes = bo.toByteArray();
        try {
            bo.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mBytes;
    }


    /**
     * A null type gives the bare millisecond count; otherwise the type is prefixed, e.g. "image"
     * then the millisecond count.
     */
    private String buliderTransaction(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }





    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls in onClick see the newest "sharepic"
        // extra rather than the launching one.
        setIntent(intent);
    }


    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        String showmsg="";
        // Success, user cancel and auth denied each get their own text (shared, cancelled,
        // denied); every other code, errors included, shows the generic "share returned" text.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                showmsg="分享成功";
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                showmsg="分享取消";
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                showmsg="分享被拒绝";
                break;
            default:
                showmsg="分享返回";
                break;
        }
        ToastUtils.showToast(showmsg);
    }

    /**
     * Sticky subscriber on the main thread for String events; being sticky, it also gets the last
     * such event posted before registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    void refreshSignTime(String isshow) {

                }
}
