/*
 * Adds a location entry to the chat extension panel that sends a LocationMessage to the current
 * conversation. onClick captures the conversation, then opens LocationActivity directly when the
 * location and network-state permissions are held, or asks for them with request code 255.
 * onRequestPermissionResult then opens the activity or shows the denial alert. The activity's
 * result comes back to onActivityResult, which builds the message from the returned coordinates,
 * place name and thumbnail and sends it to the conversation stored in onClick.
 */
package com.quadalin.catchdoll.ui.message.plugin;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.message.LocationActivity;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.IPluginRequestPermissionResultCallback;
import io.rong.imkit.utilities.PermissionCheckUtil;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.LocationMessage;

public class LocationPlugin implements IPluginModule, IPluginRequestPermissionResultCallback {

    /**
     * Set in onClick and used when addressing the message in onActivityResult.
     */
    private String targetId;
    private Conversation.ConversationType conversationType;

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.mipmap.location);
    }

    @Override
    public String obtainTitle(Context context) {
        return "位置";
    }

    @Override
    public void onClick(Fragment fragment, RongExtension rongExtension) {
        targetId = rongExtension.getTargetId();
        conversationType = rongExtension.getConversationType();
        String[] permissions = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_NETWORK_STATE
        };
        if (PermissionCheckUtil.checkPermissions(fragment.getActivity(), permissions)) {
            startLocationActivity(fragment, rongExtension);
        } else {
            // Code 255 with this plugin as the callback routes the user's answer to
            // onRequestPermissionResult.
            rongExtension.requestPermissionForPluginResult(permissions, 255, this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1 leads to a message, and the request code is not checked.
        if (resultCode == 1) {
            if (data != null) {
                // Missing coordinates default to 0, so a result without lat and lng places the
                // location at 0,0.
                double lat=data.getDoubleExtra("lat",0);
                double lng=data.getDoubleExtra("lng",0);
                String poi=data.getStringExtra("poi");
                String thumb=data.getStringExtra("thumb");
                LocationMessage locationMessage = LocationMessage.obtain(lat, lng, poi, Uri.parse(thumb));
                Message message = Message.obtain(targetId, conversationType, locationMessage);
                sendLocationMessage(message);
            }
        }
    }

    /**
     * The callback's methods are empty, so neither success nor failure is reported to the user.
     */
    private void sendLocationMessage(Message message) {
        RongIM.getInstance().sendLocationMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode e) {

            }
        });
    }

    private void startLocationActivity(Fragment fragment, RongExtension rongExtension) {
        Intent intent = new Intent(fragment.getActivity(), LocationActivity.class);
        rongExtension.startActivityForPluginResult(intent, 1, LocationPlugin.this);
    }

    @Override
    public boolean onRequestPermissionResult(Fragment fragment, RongExtension rongExtension, int requestCode, String[] permissions, int[] grantResults) {
        // Decides by checking the permissions again rather than reading grantResults. The alert is
        // skipped when the fragment is no longer attached to an activity.
        if (PermissionCheckUtil.checkPermissions(fragment.getActivity(), permissions)) {
            startLocationActivity(fragment, rongExtension);
        } else if (fragment.getActivity() != null) {
            rongExtension.showRequestPermissionFailedAlter(PermissionCheckUtil.getNotGrantedPermissionMsg(fragment.getActivity(), permissions, grantResults));
        }
        // Always returns true, whether or not the activity was opened.
        return true;
    }
}
