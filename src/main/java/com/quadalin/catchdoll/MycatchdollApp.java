package com.quadalin.catchdoll;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;

/**
 * The application: sets up the utilities that the screens call statically.
 */
public class MycatchdollApp extends SealApp {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        ToastUtils.init(this);
    }
}
