/*
 * Holds a single text field as an IM message content. On the wire it is a UTF-8 JSON object with
 * the one key "content"; in a Parcel it is one string, and CREATOR rebuilds it from there. There
 * is no setter, so content stays as it was when the object was built.
 */
package com.quadalin.catchdoll.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

/**
 * A poke: a short line that draws the other side's attention to the chat.
 */
@MessageTag(value = "WB:PokeMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class PokeMessage extends MessageContent {
    private String content;

    public PokeMessage(String content) {
        this.content = content;
    }

    public PokeMessage(byte[] data) {
        super(data);
        try {
            // A missing key leaves content null. A payload that is not JSON is logged, and content
            // also stays null.
            content = new JSONObject(new String(data, StandardCharsets.UTF_8)).optString("content", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public PokeMessage(Parcel in) {
        // Reads back the single string that writeToParcel writes.
        content = ParcelUtils.readFromParcel(in);
    }

    public static final Parcelable.Creator<PokeMessage> CREATOR = new Parcelable.Creator<PokeMessage>() {
        @Override
        public PokeMessage createFromParcel(Parcel source) {
            return new PokeMessage(source);
        }

        @Override
        public PokeMessage[] newArray(int size) {
            return new PokeMessage[size];
        }
    };

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // putOpt leaves the key out when content is null, so such a message encodes to "{}".
            json.putOpt("content", content);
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
    }

    public String getContent() {
        return content;
    }
}
