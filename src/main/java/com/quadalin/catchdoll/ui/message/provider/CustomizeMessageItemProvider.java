/*
 * Draws CustomizeMessage items as a centred line of text with no portrait and opens a details
 * screen when one is tapped. Every method first parses the message's extra string as a JSON
 * object. bindView picks a sentence by message direction, and getContentSummary takes the
 * "content" key for the conversation list. onItemClick forwards the nested "extra" string and the
 * conversation target id. Activities are started from the context given to the constructor.
 */
package com.quadalin.catchdoll.ui.message.provider;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.message.RedEnvelopeDetailsActivity;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

@ProviderTag(centerInHorizontal = true, messageContent = CustomizeMessage.class, showPortrait = false)
public class CustomizeMessageItemProvider extends IContainerItemProvider.MessageProvider<CustomizeMessage> {


    Context context;

    public CustomizeMessageItemProvider(Context context) {
        this.context = context;

    }

    /**
     * newView caches this on the inflated view's tag so bindView can reach the text view without
     * another lookup.
     */
    class ViewHolder {
        TextView message;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_customize_message, group, false);
        ViewHolder holder = new ViewHolder();
        holder.message = view.findViewById(R.id.rc_msg);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View v, int position, CustomizeMessage content, UIMessage message) {
        ViewHolder holder = (ViewHolder) v.getTag();
        // fastjson returns null for a null or empty string, so a message with no extra shows blank
        // text.
        JSONObject jsonObject = JSONObject.parseObject(content.getExtra());
        if (jsonObject == null) {
            holder.message.setText("");
            return;
        }
        // Sent messages read "you received X's red envelope", with X from "reciver"; others read
        // "X received your red envelope", with X from "gainer".
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            String str = "你领取了" + jsonObject.getString("reciver") + "的红包";
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#F54E5C"));
            // Colours the last two characters, the word for red envelope; with reciver "abc" the
            // text has 10 characters, so the span covers 8 to 10.
            spannableStringBuilder.setSpan(redSpan, str.length() - 2, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            holder.message.setText(spannableStringBuilder);
        } else {
            String str = jsonObject.getString("gainer") + "领取了你的红包";
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#F54E5C"));
            spannableStringBuilder.setSpan(redSpan, str.length() - 2, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            holder.message.setText(spannableStringBuilder);
        }

    }


    @Override
    public Spannable getContentSummary(CustomizeMessage data) {
        try {
            // The summary comes from "content" inside extra, not from the message's own content
            // field; any failure, including a null parse result, returns null.
            JSONObject jsonObject = JSONObject.parseObject(data.getExtra());
            Spannable spannable = new SpannableString(jsonObject.getString("content"));
            return spannable;
        } catch (Exception es) {
            return null;
        }
    }

    @Override
    public void onItemClick(View view, int position, CustomizeMessage data, UIMessage message) {
        JSONObject jsonObject = JSONObject.parseObject(data.getExtra());
        if (jsonObject == null) {
            return;
        }
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            Intent intent = new Intent(context, RedEnvelopeDetailsActivity.class);
            intent.putExtra("extra", jsonObject.getString("extra"));
            intent.putExtra("targetId", message.getTargetId());
            // The flag lets the activity start from a context that is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, RedEnvelopeDetailsActivity.class);
            intent.putExtra("extra", jsonObject.getString("extra"));
            intent.putExtra("targetId", message.getTargetId());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }


    }

}
