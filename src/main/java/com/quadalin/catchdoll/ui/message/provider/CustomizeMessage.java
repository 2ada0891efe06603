/*
 * Defines a chat message with two strings, content and extra, and registers it with the Rong IM
 * library under the tag on the class. The library calls encode to turn it into UTF-8 JSON bytes
 * for sending. It calls the byte-array constructor to rebuild the message on receipt. The Parcel
 * constructor, CREATOR and writeToParcel pass it between Android components.
 * CustomizeMessageItemProvider draws it and reads everything it shows from extra.
 */
package com.quadalin.catchdoll.ui.message.provider;

import android.os.Parcel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

@MessageTag(value = "RCD:ReceiveRedMsg", flag = MessageTag.ISCOUNTED)
public class CustomizeMessage extends MessageContent {
    public final static Creator<CustomizeMessage> CREATOR = new Creator<CustomizeMessage>() {

        @Override
        public CustomizeMessage createFromParcel(Parcel parcel) {
            return new CustomizeMessage(parcel);
        }

        @Override
        public CustomizeMessage[] newArray(int i) {
            return new CustomizeMessage[i];
        }
    };
    private String content;
    private String extra;

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExtra() {
        return this.extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public CustomizeMessage() {
    }

    public CustomizeMessage(String content) {
        this.content = content;
    }

    /**
     * Writes both fields under the keys "extra" and "content", the same keys the byte-array
     * constructor reads back, so a change to one side needs the same change on the other.
     */
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("extra", this.extra);
        jsonObj.put("content", this.content);
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public CustomizeMessage(byte[] data) {
        super(data);
        try {
            String jsonStr = new String(data, "UTF-8");
            // The org.json parse throws on text that is not a JSON object, jumping to the catch
            // before any field is set, so a malformed payload gives a message with both fields
            // null.
            new org.json.JSONObject(jsonStr);
            JSONObject jsonObj = JSON.parseObject(jsonStr);
            setExtra(jsonObj.getString("extra"));
            setContent(jsonObj.getString("content"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads extra before content, the order writeToParcel writes them; swapping either side would
     * swap the two values.
     */
    public CustomizeMessage(Parcel in) {
        this.extra = ParcelUtils.readFromParcel(in);
        this.content = ParcelUtils.readFromParcel(in);
    }

    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.extra);
        ParcelUtils.writeToParcel(dest, this.content);
    }

    public int describeContents() {
        return 0;
    }
}
