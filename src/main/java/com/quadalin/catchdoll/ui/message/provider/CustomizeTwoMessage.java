/*
 * Works like CustomizeMessage but is registered under the group red-envelope tag and drawn by
 * CustomizeMessageItemTwoProvider. encode writes content and extra as UTF-8 JSON, and the
 * byte-array constructor reads them back. The Parcel members copy the same two fields for Android.
 */
package com.quadalin.catchdoll.ui.message.provider;

import android.os.Parcel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

@MessageTag(value = "RCD:ReceiveGroupRedMsg", flag = MessageTag.ISCOUNTED)
public class CustomizeTwoMessage extends MessageContent {
    public final static Creator<CustomizeTwoMessage> CREATOR = new Creator<CustomizeTwoMessage>() {

        @Override
        public CustomizeTwoMessage createFromParcel(Parcel parcel) {
            return new CustomizeTwoMessage(parcel);
        }

        @Override
        public CustomizeTwoMessage[] newArray(int i) {
            return new CustomizeTwoMessage[i];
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

    public CustomizeTwoMessage() {
    }

    public CustomizeTwoMessage(String content) {
        this.content = content;
    }

    /**
     * The keys "extra" and "content" must match those read in the byte-array constructor.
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

    public CustomizeTwoMessage(byte[] data) {
        super(data);
        try {
            String jsonStr = new String(data, "UTF-8");
            // Throws on anything that is not a JSON object, so the catch skips fastjson and both
            // fields stay null.
            new org.json.JSONObject(jsonStr);
            JSONObject jsonObj = JSON.parseObject(jsonStr);
            setExtra(jsonObj.getString("extra"));
            setContent(jsonObj.getString("content"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads extra then content, the order writeToParcel uses; the two methods must change
     * together.
     */
    public CustomizeTwoMessage(Parcel in) {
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
