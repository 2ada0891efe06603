/*
 * Adds a photo entry to the chat extension panel that lets the user pick up to nine images or
 * videos and sends each pick as an ImageMessage to the current conversation. onClick captures the
 * conversation. When storage and camera permissions are held, it configures the shared ImagePicker
 * and opens ImagePickerActivity with request code 100. Otherwise it requests them with code 255,
 * and onRequestPermissionResult repeats the same setup. onActivityResult reads the chosen paths
 * and sends them one by one.
 */
package com.quadalin.catchdoll.ui.message.plugin;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.activity.ImagePickerActivity;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.utils.GlideLoader;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.IPluginRequestPermissionResultCallback;
import io.rong.imkit.utilities.PermissionCheckUtil;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

import java.util.List;

public class PicturePlugin implements IPluginModule, IPluginRequestPermissionResultCallback {

    /**
     * Captured in onClick and read in onActivityResult to address every image message.
     */
    Conversation.ConversationType conversationType;
    String targetId;

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.mipmap.picture);
    }

    @Override
    public String obtainTitle(Context context) {
        return "照片";
    }

    @Override
    public void onClick(Fragment fragment, RongExtension rongExtension) {
        conversationType = rongExtension.getConversationType();
        targetId = rongExtension.getTargetId();
        String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
        if (PermissionCheckUtil.checkPermissions(fragment.getContext(), permissions)) {
            // The picker comes from getInstance and is configured before each launch, so these
            // settings must be in place before ImagePickerActivity starts. The same setup is
            // repeated after permissions are granted.
            ImagePicker
                    .getInstance()
                    .setTitle("图片")//设置标题
                    .showCamera(true)//设置是否显示拍照按钮
                    .showImage(true)//设置是否展示图片
                    .showVideo(true)//设置是否展示视频
                    .setSingleType(true)//设置图片视频不能同时选择
                    .setMaxCount(9)//设置最大选择图片数目
                    .setImageLoader(new GlideLoader());//设置图片加载引擎
            // Request code 100 with this plugin as the receiver brings the selection back to
            // onActivityResult.
            rongExtension.startActivityForPluginResult(new Intent(fragment.getActivity(), ImagePickerActivity.class), 100, this);

        } else {
            rongExtension.requestPermissionForPluginResult(permissions, 255, this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both request code 100 and Activity.RESULT_OK (-1) are required, so a cancelled picker
        // sends nothing.
        if (requestCode == 100 && resultCode == -1) {
            if (data != null) {
                List<String> selectItems = data.getStringArrayListExtra("selectItems");
                for (int i = 0; i < selectItems.size(); i++) {
                    ImageMessage imageMessage = ImageMessage.obtain(Uri.parse("file://" + selectItems.get(i)), Uri.parse("file://" + selectItems.get(i)));
                    // One message is sent per selected item, and every callback is empty, so
                    // upload progress and failures are not reported.
                    RongIM.getInstance().sendImageMessage(conversationType, targetId, imageMessage, null, null, new RongIMClient.SendImageMessageCallback() {
                        @Override
                        public void onAttached(Message message) {

                        }

                        @Override
                        public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                        }

                        @Override
                        public void onSuccess(Message message) {

                        }

                        @Override
                        public void onProgress(Message message, int progress) {

                        }
                    });
                }
            }
        }
    }

    @Override
    public boolean onRequestPermissionResult(Fragment fragment, RongExtension rongExtension, int requestCode, String[] permissions, int[] grantResults) {
        // Rechecks the permissions instead of reading grantResults. When granted, it opens the
        // picker exactly as onClick does; otherwise it shows the denial alert if the fragment
        // still has an activity.
        if (PermissionCheckUtil.checkPermissions(fragment.getActivity(), permissions)) {
            ImagePicker
                    .getInstance()
                    .setTitle("图片")//设置标题
                    .showCamera(true)//设置是否显示拍照按钮
                    .showImage(true)//设置是否展示图片
                    .showVideo(true)//设置是否展示视频
                    .setSingleType(true)//设置图片视频不能同时选择
                    .setMaxCount(9)//设置最大选择图片数目
                    .setImageLoader(new GlideLoader());//设置图片加载引擎
            //跳转到图片选择器
            rongExtension
                    .startActivityForPluginResult(new Intent(fragment.getActivity(),
                            ImagePickerActivity.class), 100, this);
        } else if (fragment.getActivity() != null) {
            rongExtension.showRequestPermissionFailedAlter(PermissionCheckUtil.getNotGrantedPermissionMsg(fragment.getActivity(), permissions, grantResults));
        }
        // Always returns true, whether or not the picker was opened.
        return true;
    }

}
