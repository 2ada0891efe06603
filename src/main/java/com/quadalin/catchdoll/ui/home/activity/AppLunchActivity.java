/*
 * Serves as the launch screen and decides where the app goes first. If the stored is_agree flag is
 * not true, a consent dialog that cannot be dismissed from outside is shown: its two links open
 * AboutActivity2, decline closes the screen, and agree saves the flag and continues. Continuing
 * reads the channel id from manifest meta-data into FastData, opens HomeActivity when a user id is
 * stored or the login screen otherwise, and then finishes. OpenInstall wake-up intents that arrive
 * through onNewIntent are passed to the wake-up adapter.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.ui.cuostomview.CornerTransform;
import com.quadalin.catchdoll.ui.mishenhe.Nick_Pwd_LoginActivity;
import com.quadalin.catchdoll.utils.ActivityUtils;
import com.quadalin.catchdoll.utils.CacheHelper;
import com.quadalin.catchdoll.utils.FastData;
import com.tencent.mm.opensdk.utils.Log;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

public class AppLunchActivity extends BaseActivity2 {
    public int getLayoutId() {
        return R.layout.activity_app_lunch;
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents that reach the running activity are handed to OpenInstall, which reports through
        // wakeUpAdapter.
        OpenInstall.getWakeUp(intent, wakeUpAdapter);
    }

    /**
     * config OpenInstall Listener
     */

    AppWakeUpAdapter wakeUpAdapter = new AppWakeUpAdapter() {
        // Refreshes the stored channel id from the manifest and logs the wake-up data.
        @Override
        public void onWakeUp(AppData appData) {
            String channelCode = appData.getChannel();
            getMetaChannel();
            String bindData = appData.getData();
            Log.d("TAG", "getWakeUp : wakeupData = " + appData.toString());
        }
    };

    @Override
    public void initToolBar() {
    }

    @Override
    public void initDatas() {

        // CacheHelper returns false when no value is stored, so on a first launch the consent
        // dialog is shown before any navigation.
        if (!(boolean) CacheHelper.get(AppLunchActivity.this, "is_agree", false)) {
            serverPrivaty();

        } else {
            userAgreeInitdata();
        }

    }




    /**
     * Reads the UMENG_CHANNEL meta-data value. An empty value or a failed lookup stores an empty
     * string, so FastData always ends up with a value.
     */
    public void getMetaChannel() {
        ApplicationInfo appinfo = null;
        try {
            appinfo = getPackageManager().getApplicationInfo(
                    getPackageName(), PackageManager.GET_META_DATA);

            String channelId = appinfo.metaData.getString("UMENG_CHANNEL");
            if (!TextUtils.isEmpty(channelId)) {
                FastData.setchannelId(channelId);
            } else {
                FastData.setchannelId("");
            }
        } catch (PackageManager.NameNotFoundException e) {
            FastData.setchannelId("");
            e.printStackTrace();

        }

    }


    /**
     * Routing depends only on whether FastData has a non-empty user id. finish() removes the
     * launch screen from the back stack in both branches.
     */
    public void userAgreeInitdata() {


        getMetaChannel();
        if (!TextUtils.isEmpty(FastData.getUserId())) {
            ActivityUtils.startActivity(this, HomeActivity.class);
        } else {
            startActivity(new Intent(AppLunchActivity.this, Nick_Pwd_LoginActivity.class));

        }

        finish();
    }

    @Override
    public void configViews() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter reference is dropped on destroy; a wake-up that arrives later would be
        // passed a null listener.
        wakeUpAdapter = null;
    }

    /**
     * setCancelableOutside(false) leaves the four buttons as the only way out of the dialog.
     */
    private void serverPrivaty() {
        View view = LayoutInflater.from(this).inflate(R.layout.custom_dialog_layout, null);
        CornerTransform cornerTransform = new CornerTransform(this, 15);
        cornerTransform.setExceptCorner(false, false, false, false);
        new TDialog.Builder(getSupportFragmentManager())
                .setScreenWidthAspect(this, 0.85f)
                .setCancelableOutside(false)
                .setGravity(Gravity.CENTER)
                .setDimAmount(0.6f) //设置弹窗暗色透明度
                .setDialogView(view)
                .addOnClickListener(R.id.server_protoct_tv, R.id.private_protoct_tv, R.id.btnzabbu, R.id.agre_user)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {

                        // Both protocol links open AboutActivity2 with a url and a title extra and
                        // keep the dialog open, so the user returns to it afterwards.
                        switch (view.getId()) {
                            case R.id.server_protoct_tv:
                                Bundle bundle=new Bundle();
                                bundle.putString("url","https://app.example/memberrules.html");
                                bundle.putString("title","服务协议");
                                ActivityUtils.startActivityForBundleData(AppLunchActivity.this,AboutActivity2.class,bundle);
                                overridePendingTransition(R.animator.activity_open, R.animator.bottom_silent);

                                break;

                            case R.id.private_protoct_tv:
                                Bundle bundle1=new Bundle();
                                bundle1.putString("url","https://app.example/yszc.html");
                                bundle1.putString("title","隐私协议");
                                ActivityUtils.startActivityForBundleData(AppLunchActivity.this,AboutActivity2.class,bundle1);
                                overridePendingTransition(R.animator.activity_open, R.animator.bottom_silent);
                                break;
                            // Declining closes the launch screen without saving the flag, so the
                            // dialog appears again on the next launch.
                            case R.id.btnzabbu:

                                finish();
                                tDialog.dismiss();
                                break;
                            case R.id.agre_user:
                                // The flag is saved before navigating, so later launches skip the
                                // dialog.
                                CacheHelper.put(AppLunchActivity.this, "is_agree", true);
                                userAgreeInitdata();

                                tDialog.dismiss();
                                break;

                            default:
                                break;
                        }

                    }
                }).create().show();

    }


}
