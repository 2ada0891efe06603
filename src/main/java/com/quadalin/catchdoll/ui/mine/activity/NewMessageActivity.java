/*
 * Toggles message notification sound, keeping a FastData flag and RongIM's notification quiet
 * hours in step. initDatas shows the on or off icon for the stored flag. Each tap on iv_message
 * flips it: turning the sound off sets quiet hours starting at the current time, and turning it on
 * removes them. The flag and icon change at once, whatever the RongIM calls later report.
 */
package com.quadalin.catchdoll.ui.mine.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.utils.FastData;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.text.SimpleDateFormat;
import java.util.Date;

public class NewMessageActivity extends BaseActivity2 {
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.iv_new_message)
    ImageView ivNewMessage;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    /**
     * Time of the tap as HH:mm:ss, read later by the posted runnable as the quiet-hours start.
     */
    private String nowTime;

    @Override
    public int getLayoutId() {
        return R.layout.new_message;
    }

    @Override
    public void initDatas() {
        titlebar.getLeftImageButton().setOnClickListener(v -> finish());

        // The icon is set from the stored flag only; no RongIM state is read.
        if (FastData.getSoundflag()) {
            ivMessage.setImageResource(R.mipmap.turn_on);
        } else {
            ivMessage.setImageResource(R.mipmap.turn_off);
        }
    }

    @Override
    public void configViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Attaches the views and the iv_message click handler through
        // NewMessageActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void initToolBar() {

    }



    @OnClick(R.id.iv_message)
    public void onViewClicked() {
        // Flag true means sound on (no quiet hours), as the other readers of the flag take it:
        // tapping while off removes the quiet hours, sets the flag and shows the on icon.
        if (!FastData.getSoundflag()) {
            // Both callbacks are empty, so a failed removal goes unnoticed.
            RongIM.getInstance().removeNotificationQuietHours(new RongIMClient.OperationCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                }
            });
            FastData.setSoundflag(true);
            ivMessage.setImageResource(R.mipmap.turn_on);
        } else {
            // Formats with the default locale; for example, a tap at 2:05:09 pm gives 14:05:09.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
            simpleDateFormat.applyPattern("HH:mm:ss");
            Date date = new Date();
            nowTime = simpleDateFormat.format(date);

            // The Handler is tied to the current thread's looper, so the call runs later on the
            // same thread, after this click handler returns.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // 1380 is the span in minutes, which is 23 hours. A start of 14:05:09 keeps
                    // notifications quiet until 13:05:09 the next day.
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
            // The flag and icon flip before the posted call has run, and a failure of that call is
            // only logged.
            FastData.setSoundflag(false);
            ivMessage.setImageResource(R.mipmap.turn_off);
        }
    }
}
