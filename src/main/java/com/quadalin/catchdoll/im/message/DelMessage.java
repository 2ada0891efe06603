package com.quadalin.catchdoll.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

/**
 * The command a private chat's "two-way delete" sends the peer: delete this chat on your side too.
 * It carries nothing and is neither stored nor counted.
 */
@MessageTag(value = "WB:DelMsg", flag = MessageTag.NONE)
public class DelMessage extends MessageContent {

    public DelMessage() {
    }

    public DelMessage(byte[] data) {
        super(data);
    }

    @Override
    public byte[] encode() {
        return "{}".getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<DelMessage> CREATOR = new Parcelable.Creator<DelMessage>() {
        @Override
        public DelMessage createFromParcel(Parcel source) {
            return new DelMessage();
        }

        @Override
        public DelMessage[] newArray(int size) {
            return new DelMessage[size];
        }
    };
}
