/*
 * Defines a stored, counted chat message type with two strings, content and extra. Two round trips
 * keep them intact: encoding to a UTF-8 JSON object and back through the byte[] constructor, and
 * writeToParcel into a Parcel and back through the Parcel constructor. The class holds no other
 * state and checks nothing, so any value, null included, passes through unchanged.
 */
package com.quadalin.catchdoll.ui.message.provider;

import android.os.Parcel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

/**
 * Message: 转账已收款 notice: the transfer's ID travels in the extra JSON.
 */
@MessageTag(value = "RCD:TransferReceivedMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class TransferAccountsOneMessage extends MessageContent {

    /**
     * Null unless set through the String constructor, setContent or a decode.
     */
    private String content;
    private String extra;

    public TransferAccountsOneMessage() {
    }

    public TransferAccountsOneMessage(String content) {
        this.content = content;
    }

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

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("extra", extra);
        jsonObject.put("content", content);
        return jsonObject.toString().getBytes(StandardCharsets.UTF_8);
    }

    public TransferAccountsOneMessage(byte[] data) {
        super(data);
        // Naming UTF-8 explicitly keeps Chinese text intact whatever the device's default charset
        // is.
        JSONObject json = JSON.parseObject(new String(data, StandardCharsets.UTF_8));
        setExtra(json.getString("extra"));
        setContent(json.getString("content"));
    }

    public TransferAccountsOneMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written extra first; the Parcel constructor reads in this same order.
        ParcelUtils.writeToParcel(dest, extra);
        ParcelUtils.writeToParcel(dest, content);
    }

    public static final Creator<TransferAccountsOneMessage> CREATOR = new Creator<TransferAccountsOneMessage>() {

        @Override
        public TransferAccountsOneMessage createFromParcel(Parcel source) {
            return new TransferAccountsOneMessage(source);
        }

        @Override
        public TransferAccountsOneMessage[] newArray(int size) {
            // Builds an empty array of the requested size for Android's Parcelable machinery.
            return new TransferAccountsOneMessage[size];
        }
    };
}
