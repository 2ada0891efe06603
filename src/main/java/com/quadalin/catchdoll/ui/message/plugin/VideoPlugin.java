/*
 * Gives the IM kit an extension-bar entry: the kit asks it for an icon and a title and calls
 * onClick on a tap, which here only shows a toast and opens nothing.
 */
package com.quadalin.catchdoll.ui.message.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.R;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

/**
 * "视频通话" in the extension bar. This build has no calling service, so a tap says so.
 */
public class VideoPlugin implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.im_placeholder);
    }

    @Override
    public String obtainTitle(Context context) {
        return "视频通话";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        ToastUtils.showToast("暂不支持通话");
    }

    /**
     * Left empty because onClick starts no activity that could send a result back.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
