/*
 * Adds a chat-extension button for transfers that opens TransferAccountsActivity for the current
 * conversation and, when a result comes back, sends a TransferAccountsMessage carrying the
 * transfer details as JSON. onClick stores the target and conversation type, and onActivityResult
 * later uses them, so the click must come before the result. The outcome of the send is only
 * logged.
 */
package com.quadalin.catchdoll.ui.message.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.message.TransferAccountsActivity;
import com.quadalin.catchdoll.ui.message.provider.TransferAccountsMessage;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.HashMap;
import java.util.Map;

public class TransferAccountsPlugin implements IPluginModule {
    private String targetId;
    private Conversation.ConversationType conversationType;
    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.mipmap.transfer_accounts);
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        // Stored for onActivityResult, which gets only the intent but must still address the
        // message to this conversation.
        targetId=extension.getTargetId();
        conversationType=extension.getConversationType();
        Intent i=new Intent(currentFragment.getActivity(), TransferAccountsActivity.class);
        i.putExtra("targetId",targetId);
        extension.startActivityForPluginResult(i,1,this);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only result code 1 with non-null data triggers a send, and the request code is ignored.
        if (resultCode == 1&&data!=null) {
            // The display text is fixed and, unlike the red-envelope preview, does not include the
            // remark.
            TransferAccountsMessage textMessage = new TransferAccountsMessage("[转账]");
            //发送消息
            Map<String,String> map = new HashMap<>();
            map.put("type","transfer_money");
            map.put("remark", data.getStringExtra("remark"));
            map.put("money",data.getStringExtra("money"));
            map.put("ID", data.getStringExtra("ID"));
            // Adds the name extra, which the red-envelope payload does not carry.
            map.put("name",data.getStringExtra("name"));
            // Stamped with the local clock in milliseconds when the message is built, not when the
            // transfer screen finished, and stored as a decimal string.
            map.put("time",String.valueOf(System.currentTimeMillis()));
            textMessage.setExtra(new Gson().toJson(map));
            Message myMessage = Message.obtain(targetId, conversationType, textMessage);
            // Null push content and push data are passed; the callback logs the message id on
            // success and the error description on failure, with no retry.
            RongIM.getInstance().sendMessage(myMessage,null,null, new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {

                }

                @Override
                public void onSuccess(Message message) {
                    Log.i("TAG", "" + message.getMessageId());
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    Log.i("TAG", errorCode.getMessage());

                }
            });


        }


    }

    @Override
    public String obtainTitle(Context context) {
        //    插件名字：
        return "转账";

    }
}
