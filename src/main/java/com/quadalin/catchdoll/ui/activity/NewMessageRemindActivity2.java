package com.quadalin.catchdoll.ui.activity;

import android.os.Bundle;

import com.quadalin.catchdoll.databinding.ActivityNewMessageRemind2Binding;
import com.quadalin.catchdoll.utils.FastData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import io.rong.imkit.RongIM;

/**
 * New-message notifications on or off, kept as the other shell keeps them: FastData's sound flag
 * (true is on) and, while off, RongIM quiet hours of 23 hours from the moment they were turned off.
 */
public class NewMessageRemindActivity2 extends TitleWhiteBaseActivity {
    private ActivityNewMessageRemind2Binding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityNewMessageRemind2Binding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initView() {
        setTitle("新消息通知");
        show();
        mBinding.sivNotice.setOnClickListener(v -> {
            if (FastData.getSoundflag()) {
                String now = new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(new Date());
                RongIM.getInstance().setNotificationQuietHours(now, 1380, null);
                FastData.setSoundflag(false);
            } else {
                RongIM.getInstance().removeNotificationQuietHours(null);
                FastData.setSoundflag(true);
            }
            show();
        });
    }

    private void show() {
        mBinding.sivNotice.setValue(FastData.getSoundflag() ? "开启" : "关闭");
    }
}
