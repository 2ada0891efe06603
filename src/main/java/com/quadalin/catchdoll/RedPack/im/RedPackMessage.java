/*
 * Carries a red packet through the IM as one UTF-8 JSON object of content, extra and the sender's
 * user info: encode writes it and the byte constructor reads it back, while writeToParcel and the
 * Parcel constructor move the same three values in a fixed order; the tag's flags store each
 * message and count it as unread.
 */
package com.quadalin.catchdoll.RedPack.im;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.nio.charset.StandardCharsets;

/**
 * A red packet sent in a chat: the text shown for it ("[红包]") and, in extra, the packet as JSON
 * (its id, amount, greeting, type...).
 */
@MessageTag(value = "WB:RedPack", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class RedPackMessage extends MessageContent {
    private String content;
    private String extra;

    public RedPackMessage() {
    }

    /**
     * Sets only the display text; the packet JSON has to be added with setExtra before the message
     * is sent.
     */
    public static RedPackMessage obtain(String content) {
        RedPackMessage message = new RedPackMessage();
        message.content = content;
        return message;
    }

    public RedPackMessage(byte[] data) {
        super(data);
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            // The null default keeps a missing key null rather than an empty string; malformed
            // bytes end in the catch with every field left null.
            content = json.optString("content", null);
            extra = json.optString("extra", null);
            if (json.has("user")) setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public RedPackMessage(Parcel in) {
        content = ParcelUtils.readFromParcel(in);
        extra = ParcelUtils.readFromParcel(in);
        // Third read, matching the third write in writeToParcel.
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // putOpt skips null values, so an unset field is left out of the JSON and decodes back
            // to null.
            json.putOpt("content", content);
            json.putOpt("extra", extra);
            json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, extra);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    public static final Creator<RedPackMessage> CREATOR = new Creator<RedPackMessage>() {
        @Override
        public RedPackMessage createFromParcel(Parcel source) {
            return new RedPackMessage(source);
        }

        @Override
        public RedPackMessage[] newArray(int size) {
            return new RedPackMessage[size];
        }
    };

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
