/*
 * Shows a customer-service contact screen: initDatas requests the service profile for the current
 * user id, then fills the id and phone labels, shows or hides the call row and loads a rounded
 * picture. The fetched phone number and id are kept in fields that the call dialog and the copy
 * button read later, so both stay null until a successful response arrives. configViews asks for
 * CALL_PHONE up front, and the call dialog checks that permission again when the user confirms,
 * falling back to the dialer if it is not granted. The request's Disposable is kept so onDestroy
 * can cancel it.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.base.Constant;
import com.quadalin.catchdoll.base.ToparamJson;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.UnLoginEvent;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.GlideRoundTransform;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SeviceWxActivity extends BaseActivity2 {


    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.ivwxservice)
    ImageView ivwxservice;
    @BindView(R.id.tvwxcode)
    TextView tvwxcode;
    @BindView(R.id.tvtel)
    TextView tvtel;
    @BindView(R.id.ivcall)
    ImageView ivcall;
    @BindView(R.id.btncv)
    Button btncv;
    /**
     * Phone number from the last successful response, null before that; shown in the call dialog
     * and used to build the tel URI.
     */
    String kefu_tel;
    /**
     * Service id from the last successful response, null before that; this is what the copy button
     * puts on the clipboard.
     */
    private String kefu_wxid;
    /**
     * Set once in initDatas and disposed in onDestroy, so a response arriving after the screen
     * closes does not touch released views.
     */
    private Disposable disposable;

    @Override
    public void initToolBar() {

    }

    @Override
    public int getLayoutId() {
        // FLAG_SECURE keeps this window's content out of screenshots and off non-secure displays;
        // it is added whenever the layout id is requested.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.activity_sevice_wx;
    }

    @Override
    public void initDatas() {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", FastData.getUserId());
        // subscribeOn(io) runs the request off the main thread wherever it appears in the chain,
        // and observeOn(mainThread) moves the result lambda onto the UI thread so it may set text
        // and visibility.
        disposable = Api.getInstanceGson().indexsysetNews(ToparamJson.ToMaptJson(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {
                    if (model.getCode() == 200) {
                        String kefupic = model.getData().getKefupic();
                        kefu_tel = model.getData().getKefu_tel();
                        kefu_wxid = model.getData().getKefu_wxid();
                        tvwxcode.setText("客服D哒号：" + kefu_wxid);
                        tvtel.setText("联系电话：" + kefu_tel);
                        // Only the exact string "1" hides the call icon and phone label; any other
                        // value shows both, so the response decides the row's visibility each
                        // time.
                        if (model.getData().getIshide().equals("1")) {
                            ivcall.setVisibility(View.GONE);
                            tvtel.setVisibility(View.GONE);
                        } else {
                            ivcall.setVisibility(View.VISIBLE);
                            tvtel.setVisibility(View.VISIBLE);
                        }
                        // The picture URL is Constant.IMAGEURL with the relative path from the
                        // response appended; Glide.with(this) ties the load to this activity's
                        // lifecycle.
                        Glide.with(this)
                                .load(Constant.IMAGEURL + kefupic)
                                .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(this)))
                                .into(ivwxservice);
                    } else {
                        // Any non-200 code shows the server message; 402 also posts UnLoginEvent
                        // on the default EventBus so a subscriber can handle the expired login.
                        ToastUtils.showToast(model.getErrmsg());
                        if (model.getCode() == 402) {
                            EventBus.getDefault().post(new UnLoginEvent());
                        }
                    }

                }, throwable -> Log.d("TAG", "", throwable));
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where initDatas never ran and no request was started.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 17 must match the request code passed in configViews; the outcome is only logged,
        // because the dialog re-checks the permission each time a call is placed.
        if (requestCode == 17) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.i("CMCC", "权限被允许");
            } else {
                Log.i("CMCC", "权限被拒绝");
            }
        }
    }

    @Override
    public void configViews() {

        // The permission is requested every time views are configured, whether or not it was
        // granted earlier.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 17);

        titlebar.getLeftImageButton().setOnClickListener(view -> finish());
        ivcall.setOnClickListener(view -> {
            // A fresh dialog view is inflated on every tap, and its message line shows the current
            // phone number.
            View view1 = View.inflate(SeviceWxActivity.this, R.layout.dialog_del_view, null);
            TextView tvmesg = view1.findViewById(R.id.tvmesg);
            tvmesg.setText(kefu_tel);

            new TDialog.Builder(getSupportFragmentManager())
                    .setScreenWidthAspect(SeviceWxActivity.this, 0.7f)
                    .setCancelableOutside(true)
                    .setDialogView(view1)
                    .setDimAmount(0.6f)
                    .addOnClickListener(R.id.tv_sure, R.id.tvcancle)
                    .setOnViewClickListener(new OnViewClickListener() {
                        @Override
                        public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                            switch (view.getId()) {
                                case R.id.tv_sure:
                                    //用intent启动拨打电话
                                    Intent intent = new Intent();
                                    // With CALL_PHONE granted, ACTION_CALL starts the call at
                                    // once; otherwise ACTION_DIAL opens the dialer with the number
                                    // filled in, which needs no permission. For example, if the
                                    // user denied the request made in configViews, confirming
                                    // opens the dialer.
                                    intent.setAction(ActivityCompat.checkSelfPermission(SeviceWxActivity.this, Manifest.permission.CALL_PHONE)
                                            == PackageManager.PERMISSION_GRANTED ? Intent.ACTION_CALL : Intent.ACTION_DIAL);
                                    intent.setData(Uri.parse("tel://" + kefu_tel));
                                    startActivity(intent);
                                    tDialog.dismiss();
                                    break;
                                case R.id.tvcancle:
                                    tDialog.dismiss();
                                    break;
                            }
                        }
                    })
                    .create()
                    .show();
        });
        btncv.setOnClickListener(view -> {
            //获取剪贴板管理器：
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the current service id; the success toast appears whether or not the id has
            // been loaded yet.
            cm.setText(kefu_wxid);
            ToastUtils.showToast("复制成功");
        });
    }
}
