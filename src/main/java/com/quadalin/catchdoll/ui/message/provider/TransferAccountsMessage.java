/*
 * Defines a stored, counted chat message type with two string fields, content and extra, and no
 * logic beyond moving them. encode builds a JSON object of both and returns its UTF-8 bytes; the
 * byte[] constructor reverses that. To pass between processes, the fields go into a Parcel as
 * extra then content and are read back in that same order.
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
 * Message: 转账 in a private chat: remark, money, name and the transfer's ID travel in the extra JSON.
 */
@MessageTag(value = "RCD:TransferMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class TransferAccountsMessage extends MessageContent {

    private String content;
    /**
     * This class never parses it; the value is only stored and passed on as text.
     */
    private String extra;

    public TransferAccountsMessage() {
    }

    public TransferAccountsMessage(String content) {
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
        // A new object on each call, so encode changes no state; a null field is dropped from the
        // output and reads back as null.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("extra", extra);
        jsonObject.put("content", content);
        return jsonObject.toString().getBytes(StandardCharsets.UTF_8);
    }

    public TransferAccountsMessage(byte[] data) {
        super(data);
        JSONObject json = JSON.parseObject(new String(data, StandardCharsets.UTF_8));
        setExtra(json.getString("extra"));
        setContent(json.getString("content"));
    }

    public TransferAccountsMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, extra);
        ParcelUtils.writeToParcel(dest, content);
    }

    /**
     * Required by Parcelable; createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<TransferAccountsMessage> CREATOR = new Creator<TransferAccountsMessage>() {

        @Override
        public TransferAccountsMessage createFromParcel(Parcel source) {
            return new TransferAccountsMessage(source);
        }

        @Override
        public TransferAccountsMessage[] newArray(int size) {
            return new TransferAccountsMessage[size];
        }
    };
}
