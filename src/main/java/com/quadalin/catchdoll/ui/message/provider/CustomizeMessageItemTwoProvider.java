/*
 * Draws CustomizeTwoMessage items as centred text with no portrait and no sender name in the
 * summary. On tap it looks up the red envelope on the server before opening its group details
 * screen. bindView and getContentSummary read extra like CustomizeMessageItemProvider, plus one
 * case for a user who received their own envelope. onItemClick pulls the envelope "ID" from a
 * nested JSON string and queries the API with the current user's id. It passes the result's status
 * on to GroupRedEnvelopeDetailsActivity as the "finish" flag.
 */
package com.quadalin.catchdoll.ui.message.provider;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.ui.message.GroupRedEnvelopeDetailsActivity;
import com.quadalin.catchdoll.utils.FastData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

@ProviderTag(centerInHorizontal = true, messageContent = CustomizeTwoMessage.class, showSummaryWithName = false, showPortrait = false)
public class CustomizeMessageItemTwoProvider extends IContainerItemProvider.MessageProvider<CustomizeTwoMessage> {

    Context context;

    public CustomizeMessageItemTwoProvider(Context context) {
        this.context = context;

    }

    /**
     * Stored on the view's tag in newView and read back in bindView.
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
    public void bindView(View v, int position, CustomizeTwoMessage content, UIMessage message) {
        ViewHolder holder = (ViewHolder) v.getTag();
        JSONObject jsonObject = JSONObject.parseObject(content.getExtra());
        // A null or empty extra parses to null and leaves the text blank.
        if (jsonObject == null) {
            holder.message.setText("");
            return;
        }
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            // When "gainID" is present and equals "ReciverID", the sender received their own
            // envelope and a fixed sentence is shown; a null "gainID" falls to the general
            // sentence naming "reciver".
            if (jsonObject.getString("gainID") != null && jsonObject.getString("gainID").equals(jsonObject.getString("ReciverID"))) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("你领取了自己的红包");
                ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#F54E5C"));
                // The fixed text has 9 characters, so 7 to 9 colours its last two, the word for
                // red envelope, as the length-based spans do in the other branches.
                spannableStringBuilder.setSpan(redSpan, 7, 9, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                holder.message.setText(spannableStringBuilder);
            } else {
                String str = "你领取了" + jsonObject.getString("reciver") + "的红包";
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
                ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#F54E5C"));
                spannableStringBuilder.setSpan(redSpan, str.length() - 2, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                holder.message.setText(spannableStringBuilder);
            }
        } else {
            // Incoming messages name the "gainer" and colour the same last two characters.
            String str = jsonObject.getString("gainer") + "领取了你的红包";
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#F54E5C"));
            spannableStringBuilder.setSpan(redSpan, str.length() - 2, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            holder.message.setText(spannableStringBuilder);
        }


    }

    @Override
    public Spannable getContentSummary(CustomizeTwoMessage data) {
        try {
            JSONObject jsonObject = JSONObject.parseObject(data.getExtra());
            // The summary comes from "content" inside extra; a failed parse or a null object
            // returns null.
            Spannable spannable = new SpannableString(jsonObject.getString("content"));
            return spannable;
        } catch (Exception es) {
            return null;
        }
    }

    @Override
    public void onItemClick(View view, int position, CustomizeTwoMessage data, UIMessage message) {
        JSONObject jsonObject = JSONObject.parseObject(data.getExtra());
        if (jsonObject == null) {
            return;
        }
        // The envelope id sits one level deeper: extra holds a JSON object whose own "extra" value
        // is another JSON string carrying "ID". If either level is missing, the click ends with no
        // request.
        JSONObject jsonObject2 = JSONObject.parseObject(jsonObject.getString("extra"));
        if (jsonObject2 == null) {
            return;
        }
        // The request runs on the io scheduler and its result is handled on the main thread, so
        // the activity starts on the UI thread.
        Api.getInstanceGson().redpackage(FastData.getUserId(), jsonObject2.getString("ID")).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(redpackageRedPackageBean -> {
                    // Only code 200 opens the screen; any other code ends silently, and errors are
                    // only logged.
                    if (redpackageRedPackageBean.getCode() == 200) {
                        // Status "1" or "2" sends finish as true and any other status sends false;
                        // both intents otherwise carry the same outer extra string and
                        // conversation target id.
                        if (redpackageRedPackageBean.getData().getRedpackage().getStatus().equals("1") || redpackageRedPackageBean.getData().getRedpackage().getStatus().equals("2")) {
                            Intent intent = new Intent(context, GroupRedEnvelopeDetailsActivity.class);
                            intent.putExtra("extra", jsonObject.getString("extra"));
                            intent.putExtra("targetId", message.getTargetId());
                            intent.putExtra("finish",true);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, GroupRedEnvelopeDetailsActivity.class);
                            intent.putExtra("extra", jsonObject.getString("extra"));
                            intent.putExtra("targetId", message.getTargetId());
                            intent.putExtra("finish",false);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }

                    }
                }, throwable -> {
                    Log.d("TAG", "", throwable);
                });
    }

}
