/*
 * Settings screen with two toggles and several links. configViews draws both toggles from the
 * FastData flags, and each tap flips the stored flag and its icon. The sound toggle sets or
 * removes RongIM notification quiet hours. The music toggle reports the change to the server
 * through setYinxiao and pauses, resumes or starts the background music. The other rows open the
 * about, manager, feedback and agreement screens. Flags and icons change at once; neither the
 * server reply nor the RongIM callbacks ever roll them back.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BackgroundMusic;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.base.ToparamJson;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.UnLoginEvent;
import com.quadalin.catchdoll.ui.mine.activity.FeedBackActivity;
import com.quadalin.catchdoll.utils.ActivityUtils;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.SoundUtils;
import com.quadalin.catchdoll.utils.ToastUtil;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity2 {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.musicbg_flag)
    ImageView musicbg_flag;
    @BindView(R.id.yinxiaofalgs)
    ImageView yinxiaofalg;
    @BindView(R.id.lineaddmanager)
    LinearLayout lineaddmaneager;
    @BindView(R.id.linefeedback)
    LinearLayout linefeedback;
    @BindView(R.id.lineaboutus)
    LinearLayout lineaboutus;
    @BindView(R.id.server_protoct_tv)
    TextView server_protoct_tv;
    @BindView(R.id.private_protoct_tv)
    TextView private_protoct_tv;
    private boolean ismusicflag = true;
    private boolean isyinxiaoflag = false;

    @Override
    public int getLayoutId() {
        /**
         * 禁止截屏
         */
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.activity_setting;
    }

    /**
     * Set on each tap that turns sound off and read later by the posted Runnable, so the quiet
     * hours start at the time of that tap.
     */
    String nowTime;

    @Override
    public void initDatas() {

    }


    @Override
    public void initToolBar() {

    }

    @Override
    public void configViews() {


        // Icons are drawn from the stored FastData flags, so they match the last choice saved.
        if (FastData.getMusicbg()) {
            musicbg_flag.setImageResource(R.mipmap.turn_on);
        } else {
            musicbg_flag.setImageResource(R.mipmap.turn_off);
        }

        if (FastData.getSoundflag()) {
            yinxiaofalg.setImageResource(R.mipmap.turn_on);
        } else {
            yinxiaofalg.setImageResource(R.mipmap.turn_off);
        }

        lineaboutus.setOnClickListener(view -> {
            SoundUtils.PlayMusic(this);
            ActivityUtils.startActivity(this, AboutActivity.class);
        });

        yinxiaofalg.setOnClickListener(view -> {
            SoundUtils.PlayMusic(this);

            // The stored sound flag decides the branch. False (sound off) removes the RongIM quiet
            // hours and stores true; true sets quiet hours and stores false. The flag and icon
            // change at once, without waiting for either callback.
            if (!FastData.getSoundflag()) {
                RongIM.getInstance().removeNotificationQuietHours(new RongIMClient.OperationCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
                FastData.setSoundflag(true);
                yinxiaofalg.setImageResource(R.mipmap.turn_on);
            } else {
                // The pattern renders the current time as, for example, 21:05:30, which becomes
                // the start time of the quiet hours.
                SimpleDateFormat sdf = new SimpleDateFormat();// 格式化时间
                sdf.applyPattern("HH:mm:ss");
                Date date = new Date();// 获取当前时间
                nowTime = sdf.format(date);
                // The Handler is created on the click's main thread, so the posted Runnable runs
                // there after this listener returns, when the flag below is already false.
                Handler handler = new Handler();
                handler.post(new Runnable() {
                    public void run() {
                        // Passes the saved start time and a span of 1380; both callbacks only log
                        // the outcome.
                        RongIM.getInstance().setNotificationQuietHours(nowTime, 1380, new RongIMClient.OperationCallback() {
                            @Override
                            public void onSuccess() {
                                Log.d("SetMoreActivity", "onSuccess");
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
                                Log.d("SetMoreActivity", "onError");
                            }
                        });
                    }
                });

                FastData.setSoundflag(false);
                yinxiaofalg.setImageResource(R.mipmap.turn_off);
            }

        });
        musicbg_flag.setOnClickListener(view -> {
            SoundUtils.PlayMusic(this);

            // Turning music off calls setYinxiao with "0","0", stores false and pauses the music
            // only if it is playing.
            if (FastData.getMusicbg()) {
                setYinxiao("0", "0");
                FastData.setMusicbg(false);
                musicbg_flag.setImageResource(R.mipmap.turn_off);

                if (BackgroundMusic.getInstance(this).isBackgroundMusicPlaying()) {
                    BackgroundMusic.getInstance(this).pauseBackgroundMusic();
                }
            } else {
                // Turning music on sends "0","1" and stores true. It then resumes music that
                // reports it is playing, or else starts raw/yijianmei.mp3 with the flag true.
                setYinxiao("0", "1");
                FastData.setMusicbg(true);
                musicbg_flag.setImageResource(R.mipmap.turn_on);

                if (BackgroundMusic.getInstance(this).isBackgroundMusicPlaying()) {
                    BackgroundMusic.getInstance(SettingActivity.this).resumeBackgroundMusic();
                } else {
                    BackgroundMusic.getInstance(SettingActivity.this).playBackgroundMusic("raw/yijianmei.mp3", true);
                }
            }
        });

        lineaddmaneager.setOnClickListener(view -> {
            SoundUtils.PlayMusic(this);
            ActivityUtils.startActivity(this, ManagerActivity.class);
        });

        // Finishes with the default transition, with no custom animation.
        titlebar.getLeftImageButton().setOnClickListener(view -> finish());

        linefeedback.setOnClickListener(view -> {
            SoundUtils.PlayMusic(this);
            ActivityUtils.startActivity(this, FeedBackActivity.class);
        });


        // Both agreement rows open AboutActivity2 and differ only in the url and title extras.
        server_protoct_tv.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://chat.app-host.example/memberrules.html");
            bundle.putString("title", "服务协议");
            ActivityUtils.startActivityForBundleData(this, AboutActivity2.class, bundle);
        });

        private_protoct_tv.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://chat.app-host.example/yszc.html");
            bundle.putString("title", "隐私协议");
            ActivityUtils.startActivityForBundleData(this, AboutActivity2.class, bundle);
        });
    }

    /**
     * Puts uid, source and isOff into JSON and sends it on the io scheduler, handling the reply on
     * the main thread. Success does nothing. Any other code shows errmsg as a toast, and 402 also
     * posts UnLoginEvent. Errors are only logged, and the local flag already set by the caller
     * stays as it is.
     */
    private void setYinxiao(String source, String isOff) {
        Map<String, String> param = new HashMap<>();
        param.put("uid", FastData.getUserId());
        param.put("source", source);
        param.put("isOff", isOff);


        Api.getInstanceGson().user_switch(ToparamJson.ToMaptJson(param))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {

                    if (model.getCode() != 200) {


                        ToastUtil.show(SettingActivity.this, model.getErrmsg());
                        if (model.getCode() == 402) {
                            EventBus.getDefault().post(new UnLoginEvent());
                        }
                    }


                }, e -> {
                    Log.d("TAG", "", e);
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


}
