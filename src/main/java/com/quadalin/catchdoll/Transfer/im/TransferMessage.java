/*
 * Moves a transfer's five text fields and the sender's user info as one UTF-8 JSON object, written
 * by encode and read back by the byte constructor, and through writeToParcel and the Parcel
 * constructor in a fixed order. The no-argument constructor leaves every field null, so a sender
 * fills them through the setters; the tag flags store the message and count it as unread.
 */
package com.quadalin.catchdoll.Transfer.im;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.nio.charset.StandardCharsets;

/**
 * A transfer sent in a chat (tag "WB:Transfer", the same tag as its earlier version
 * TransferMessageold, so only one of the two is registered): title, amount, remark, the transfer's id
 * and type.
 */
@MessageTag(value = "WB:Transfer", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class TransferMessage extends MessageContent {
    private String title;
    /**
     * Kept as text, so an amount such as "12.50" travels with its trailing zero instead of being
     * rounded through a double.
     */
    private String money;
    private String remark;
    private String transferId;
    private String transferType;

    /**
     * Leaves every field null until the setters fill it.
     */
    public TransferMessage() {
    }

    /**
     * optString with a null default keeps absent keys null, not "". Malformed bytes are caught and
     * logged, leaving every field null rather than failing the decode.
     */
    public TransferMessage(byte[] data) {
        super(data);
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            title = json.optString("title", null);
            money = json.optString("money", null);
            remark = json.optString("remark", null);
            transferId = json.optString("transferId", null);
            transferType = json.optString("transferType", null);
            // The user key is optional; without it the message keeps no user info.
            if (json.has("user")) setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads follow writeToParcel's order field by field; a change on one side must be made on the
     * other, or values land in the wrong fields.
     */
    public TransferMessage(Parcel in) {
        title = ParcelUtils.readFromParcel(in);
        money = ParcelUtils.readFromParcel(in);
        remark = ParcelUtils.readFromParcel(in);
        transferId = ParcelUtils.readFromParcel(in);
        transferType = ParcelUtils.readFromParcel(in);
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // putOpt leaves out null values, so a half-filled message encodes only its set keys,
            // and the missing ones decode back to null on the other side.
            json.putOpt("title", title);
            json.putOpt("money", money);
            json.putOpt("remark", remark);
            json.putOpt("transferId", transferId);
            json.putOpt("transferType", transferType);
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
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, money);
        ParcelUtils.writeToParcel(dest, remark);
        ParcelUtils.writeToParcel(dest, transferId);
        ParcelUtils.writeToParcel(dest, transferType);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    public static final Creator<TransferMessage> CREATOR = new Creator<TransferMessage>() {
        @Override
        public TransferMessage createFromParcel(Parcel source) {
            return new TransferMessage(source);
        }

        @Override
        public TransferMessage[] newArray(int size) {
            return new TransferMessage[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTransferId() {
        return transferId;
    }

    public void setTransferId(String transferId) {
        this.transferId = transferId;
    }

    public String getTransferType() {
        return transferType;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }
}
