/*
 * Uses the same wire and Parcel scheme as the assistant message, but with three text fields.
 * encode writes title, createTime and content as JSON keys of those names, and the byte[]
 * constructor reads them back. writeToParcel and the Parcel constructor copy the fields in a fixed
 * order. The flags have the IM store the notice and count it as unread. createTime stays whatever
 * text the sender supplied; nothing here parses it.
 */
package com.quadalin.catchdoll.im.message;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

/**
 * A system notice sent to the user: title, creation time and text.
 */
@MessageTag(value = "WB:NoticeMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class NoticeMessage extends MessageContent {
    private String title;
    private String createTime;
    private String content;

    public NoticeMessage() {
    }

    public NoticeMessage(byte[] data) {
        super(data);
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            // Each key is read on its own, so a payload missing one key still fills the other two,
            // and the missing one stays null.
            title = json.optString("title", null);
            createTime = json.optString("createTime", null);
            content = json.optString("content", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public NoticeMessage(Parcel in) {
        // The order title, createTime, content must match writeToParcel; swapping two reads would
        // quietly put each value into the wrong field.
        title = ParcelUtils.readFromParcel(in);
        createTime = ParcelUtils.readFromParcel(in);
        content = ParcelUtils.readFromParcel(in);
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // Null fields are omitted, so a notice with only content set encodes as
            // {"content":"..."}.
            json.putOpt("title", title);
            json.putOpt("createTime", createTime);
            json.putOpt("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returns the JSON even after an exception, containing whatever fields were added before
        // it.
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, createTime);
        ParcelUtils.writeToParcel(dest, content);
    }

    /**
     * Parcel uses this to rebuild the message, so it must stay public, static, final and named
     * CREATOR.
     */
    public static final Creator<NoticeMessage> CREATOR = new Creator<NoticeMessage>() {
        @Override
        public NoticeMessage createFromParcel(Parcel source) {
            return new NoticeMessage(source);
        }

        @Override
        public NoticeMessage[] newArray(int size) {
            return new NoticeMessage[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
