/*
 * Defines a stored, counted chat message type whose whole state is the content and extra strings.
 * To send, encode packs them into a JSON object and returns UTF-8 bytes, which the byte[]
 * constructor unpacks by the same keys. For handoff through a Parcel, the Parcel pair writes and
 * reads them by position.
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
 * Message: 个人名片: the carded user's name, avatar and id travel in the extra JSON.
 */
@MessageTag(value = "RCD:VisitingCardMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class VisitingCardMessage extends MessageContent {

    private String content;
    /**
     * The card details live here as one string; this class never looks inside it.
     */
    private String extra;

    public VisitingCardMessage() {
    }

    public VisitingCardMessage(String content) {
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
        // The key names here and in the byte[] constructor must match; renaming one alone drops
        // that field on decode.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("extra", extra);
        jsonObject.put("content", content);
        return jsonObject.toString().getBytes(StandardCharsets.UTF_8);
    }

    public VisitingCardMessage(byte[] data) {
        super(data);
        JSONObject json = JSON.parseObject(new String(data, StandardCharsets.UTF_8));
        setExtra(json.getString("extra"));
        setContent(json.getString("content"));
    }

    public VisitingCardMessage(Parcel in) {
        // Positional reads: extra first, then content, exactly as writeToParcel wrote them.
        setExtra(ParcelUtils.readFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
    }

    @Override
    public int describeContents() {
        // 0 because nothing special, such as a file descriptor, is written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, extra);
        ParcelUtils.writeToParcel(dest, content);
    }

    public static final Creator<VisitingCardMessage> CREATOR = new Creator<VisitingCardMessage>() {

        @Override
        public VisitingCardMessage createFromParcel(Parcel source) {
            return new VisitingCardMessage(source);
        }

        @Override
        public VisitingCardMessage[] newArray(int size) {
            return new VisitingCardMessage[size];
        }
    };
}
