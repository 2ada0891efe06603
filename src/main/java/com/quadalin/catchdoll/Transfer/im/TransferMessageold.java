/*
 * A RongCloud message content type tagged "WB:Transfer" that carries a transfer's title, money,
 * remark, transfer id and transfer type as strings, plus sender user info, mention info and
 * burn-after-read settings. Data enters as UTF-8 JSON bytes through the byte-array constructor and
 * leaves through encode(). It also enters through the Parcel constructor and leaves through
 * writeToParcel, and those two must read and write the same fields in the same order. CREATOR
 * sends parcel unmarshalling to the Parcel constructor. JSON and encoding failures are only
 * logged, so an instance can come out with some or all fields left null instead of an exception.
 */
package com.quadalin.catchdoll.Transfer.im;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The two flags are OR-ed together, so this message type is registered as both counted and
 * persisted.
 */
@MessageTag(value = "WB:Transfer", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class TransferMessageold extends MessageContent {
    private String title;
    private String money;
    private String remark;
    private String transferId;
    private String transferType;
    
    /**
     * Leaves every field null; used when an instance is built without any payload.
     */
    protected TransferMessageold() {

    }

    /**
     * 构造函数
     *
     * @param data 收到的消息数据
     */
    public TransferMessageold(byte[] data) {
        // A null payload is logged and every field stays null; no exception reaches the caller.
        if (data == null) {
            RLog.e("TransferMessage", "data is null ");
            return;
        }

        String jsonStr = null;
        try {
            // The 40 KB check (40 * 1024 = 40960 bytes) only logs, and decoding still goes ahead
            // for larger payloads.
            if (data.length >= 40 * 1024) {
                RLog.e("TransferMessage", "TransferMessage is larger than 40KB, length :" + data.length);
            }
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e("TransferMessage", "UnsupportedEncodingException ", e);
        }
        // jsonStr can only still be null here if the UTF-8 decode above threw.
        if (jsonStr == null) {
            RLog.e("TransferMessage", "jsonStr is null ");
            return;
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // Each key is copied only when present, so a missing key leaves its field null, and
            // encode() will then leave it out again.
            if (jsonObj.has("title")) this.setTitle(jsonObj.optString("title"));
            if (jsonObj.has("money")) this.setMoney(jsonObj.optString("money"));
            if (jsonObj.has("remark")) this.setRemark(jsonObj.optString("remark"));
            if (jsonObj.has("transferId")) this.setTransferId(jsonObj.optString("transferId"));
            if (jsonObj.has("transferType")) this.setTransferType(jsonObj.optString("transferType"));

            // getJSONObject throws if "user" is not an object; the catch below then skips
            // mentionedInfo and the burn fields, while the string fields already set are kept.
            if (jsonObj.has("user"))
                this.setUserInfo(this.parseJsonToUserInfo(jsonObj.getJSONObject("user")));

            if (jsonObj.has("mentionedInfo"))
                this.setMentionedInfo(this.parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));

            // getBoolean and getLong throw on values they cannot convert, which ends parsing at
            // that point with the earlier fields kept.
            if (jsonObj.has("isBurnAfterRead")) {
                this.setDestruct(jsonObj.getBoolean("isBurnAfterRead"));
            }
            if (jsonObj.has("burnDuration")) {
                this.setDestructTime(jsonObj.getLong("burnDuration"));
            }
        } catch (JSONException e) {
            RLog.e("TransferMessage", "JSONException " + e.getMessage());
        }
    }

    @Override
    /*
     * 将消息属性封装成JSON
     * */ public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            // Null or empty strings are not written, so an empty remark comes back as null after a
            // round trip through the byte-array constructor.
            if (!TextUtils.isEmpty(this.getTitle())) jsonObj.put("title", this.getTitle());

            if (!TextUtils.isEmpty(this.getMoney())) jsonObj.put("money", this.getMoney());

            if (!TextUtils.isEmpty(this.getRemark())) jsonObj.put("remark", this.getRemark());

            if (!TextUtils.isEmpty(this.getTransferId())) jsonObj.put("transferId", this.getTransferId());

            if (!TextUtils.isEmpty(this.getTransferType())) jsonObj.put("transferType", this.getTransferType());

            if (this.getJSONUserInfo() != null) jsonObj.putOpt("user", this.getJSONUserInfo());

            if (this.getJsonMentionInfo() != null) jsonObj.putOpt("mentionedInfo", this.getJsonMentionInfo());

            //向JSON中添加阅后即焚的信息
            jsonObj.put("isBurnAfterRead", this.isDestruct());
            jsonObj.put("burnDuration", this.getDestructTime());
        } catch (JSONException e) {
            RLog.e("TransferMessage", "JSONException " + e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e("TransferMessage", "UnsupportedEncodingException ", e);
        }

        // Reached only if UTF-8 is reported unsupported; callers then get null instead of bytes.
        return null;
    }


    /**
     * Parcelable hook that rebuilds instances through the Parcel constructor below.
     */
    public static final Parcelable.Creator<TransferMessageold> CREATOR = new Parcelable.Creator<TransferMessageold>() {

        @Override
        public TransferMessageold createFromParcel(Parcel source) {
            return new TransferMessageold(source);
        }

        @Override
        public TransferMessageold[] newArray(int size) {
            return new TransferMessageold[size];
        }
    };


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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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
    
    @Override
    public int describeContents() {
        return 0;
    }

    /*
     * 写入接口，将消息属性按顺序写入 Parcel
     * */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is title, money, remark, transferId, transferType, user, mention, destruct
        // flag, destruct time; the Parcel constructor reads in exactly this order, so inserting or
        // moving a field here without the same change there shifts every later value.
        ParcelUtils.writeToParcel(dest, this.getTitle());
        ParcelUtils.writeToParcel(dest, this.getMoney());
        ParcelUtils.writeToParcel(dest, this.getRemark());
        ParcelUtils.writeToParcel(dest, this.getTransferId());
        ParcelUtils.writeToParcel(dest, this.getTransferType());
        ParcelUtils.writeToParcel(dest, this.getUserInfo());
        ParcelUtils.writeToParcel(dest, this.getMentionedInfo());
        // The boolean travels as an int, 1 for true and 0 for false, and is read back as "== 1".
        ParcelUtils.writeToParcel(dest, isDestruct() ? 1 : 0);
        ParcelUtils.writeToParcel(dest, this.getDestructTime());
    }

    /*
     * 读取接口，目前已实现
     * */
    public TransferMessageold(Parcel in) {
        // Mirrors the write order of writeToParcel field for field.
        setTitle(ParcelUtils.readFromParcel(in));
        setMoney(ParcelUtils.readFromParcel(in));
        setRemark(ParcelUtils.readFromParcel(in));
        setTransferId(ParcelUtils.readFromParcel(in));
        setTransferType(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        setMentionedInfo(ParcelUtils.readFromParcel(in, MentionedInfo.class));
        setDestruct(ParcelUtils.readIntFromParcel(in) == 1);
        setDestructTime(ParcelUtils.readLongFromParcel(in));
    }


    @Override
    public String toString() {
        // Only the five string fields are printed, with remark ahead of money; user, mention and
        // burn data are left out.
        return "TransferMessage{" +
                "title='" + title + '\'' +
                ", remark='" + remark + '\'' +
                ", money='" + money + '\'' +
                ", transferId='" + transferId + '\'' +
                ", transferType='" + transferType + '\'' +
                '}';
    }
}
