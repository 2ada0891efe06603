/*
 * Defines a custom IM message with two text fields and two encoded forms. The wire form is JSON
 * bytes, written by encode and read by the byte[] constructor. The Parcel form is written by
 * writeToParcel and read by the Parcel constructor through CREATOR. The tag flags have the IM
 * store the message and count it as unread. In each pair, both sides must use the same keys and
 * the same field order.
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
 * A message from the assistant account: a title and HTML text.
 */
@MessageTag(value = "WB:AssistantMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class AssistantMessage extends MessageContent {
    private String title;
    private String content;

    public AssistantMessage() {
    }

    public AssistantMessage(byte[] data) {
        super(data);
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            // optString with a null fallback leaves a missing key as null instead of an empty
            // string.
            title = json.optString("title", null);
            content = json.optString("content", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public AssistantMessage(Parcel in) {
        // Reads must follow the order writeToParcel uses: title, then content.
        title = ParcelUtils.readFromParcel(in);
        content = ParcelUtils.readFromParcel(in);
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // putOpt skips null values, so a null field is left out of the JSON and decodes back
            // to null.
            json.putOpt("title", title);
            json.putOpt("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Uses UTF-8, matching the decoding constructor, so non-ASCII text survives the round
        // trip.
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, content);
    }

    public static final Creator<AssistantMessage> CREATOR = new Creator<AssistantMessage>() {
        @Override
        public AssistantMessage createFromParcel(Parcel source) {
            return new AssistantMessage(source);
        }

        @Override
        public AssistantMessage[] newArray(int size) {
            return new AssistantMessage[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
