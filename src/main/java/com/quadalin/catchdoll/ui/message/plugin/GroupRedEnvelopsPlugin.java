/*
 * Adds a red-packet entry to the chat extension panel. onClick remembers the current conversation
 * and opens GroupRedEnvelopesActivity. onActivityResult then turns the returned extras into a
 * GroupRedPacketOpenedMessage and sends it to that same conversation. The targetId and
 * conversationType fields carry the conversation from onClick to onActivityResult, so a result
 * only makes sense after onClick has run. The packet details travel as a JSON string in the
 * message's extra field, while the visible content is a short summary.
 */
package com.quadalin.catchdoll.ui.message.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.message.GroupRedEnvelopesActivity;
import com.quadalin.catchdoll.ui.message.provider.GroupRedPacketOpenedMessage;
import com.quadalin.catchdoll.utils.FastData;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.HashMap;
import java.util.Map;

public class GroupRedEnvelopsPlugin implements IPluginModule {
    /**
     * Conversation captured in onClick and read later, when the result message is built and
     * addressed.
     */
    private String targetId;
    private Conversation.ConversationType conversationType;

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.mipmap.red_envelopes);
    }

    @Override
    public String obtainTitle(Context context) {
        return "红包";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        targetId = extension.getTargetId();
        conversationType = extension.getConversationType();
        Intent intent = new Intent(currentFragment.getActivity(), GroupRedEnvelopesActivity.class);
        intent.putExtra("targetId", targetId);
        // Request code 1 with this plugin as the receiver routes the activity's result back to
        // onActivityResult below. The conversation id is also handed to the activity as the
        // targetId extra.
        extension.startActivityForPluginResult(intent, 1, GroupRedEnvelopsPlugin.this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1 is acted on, so other codes such as Activity.RESULT_OK (-1) or
        // RESULT_CANCELED (0) send nothing.
        if (resultCode == 1) {
            if (data != null) {
                // Example: a remark of Happy gives the content 红包[Happy], while a missing remark
                // gives 红包[null].
                String content = "红包[" + data.getStringExtra("remark") + "]";
                GroupRedPacketOpenedMessage customizeMessage = new GroupRedPacketOpenedMessage(content);
                Map<String, String> jsonMap = new HashMap<>();
                jsonMap.put("type", "red_packet");
                jsonMap.put("remark", data.getStringExtra("remark"));
                jsonMap.put("money", data.getStringExtra("money"));
                jsonMap.put("ID", data.getStringExtra("ID"));
                // The group and sender fields come from this plugin's captured conversation and
                // the locally stored user, not from the activity's result.
                jsonMap.put("groupID", targetId);
                jsonMap.put("senderName", FastData.getName());
                jsonMap.put("senderID", FastData.getUserId());
                jsonMap.put("rp_type", data.getStringExtra("rp_type"));
                jsonMap.put("memberId", data.getStringExtra("memberId"));
                jsonMap.put("memberName", data.getStringExtra("memberName"));
                String json = new Gson().toJson(jsonMap);
                customizeMessage.setExtra(json);
                Message message = Message.obtain(targetId, conversationType, customizeMessage);
                sendMessage(message);
            }
        }
    }

    /**
     * Sends through the shared RongIM instance without retrying. The callback only logs, under the
     * tag TAG, the message id on success or the error message on failure.
     */
    private void sendMessage(Message message) {
        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback(){
            @Override
            public void onAttached(Message message) {
            }
            @Override
            public void onSuccess(Message message) {
                Log.i("TAG",""+message.getMessageId());
            }
            @Override
            public void onError(Message message, RongIMClient.ErrorCode e) {
                Log.i("TAG",e.getMessage());
            }
        });
    }
}
