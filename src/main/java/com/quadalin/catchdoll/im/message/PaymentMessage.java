/*
 * Holds the seven string fields of a wallet notice as a Rong IM message content, with two
 * serialized forms that must stay in step. encode() writes the fields as a UTF-8 JSON object, and
 * the byte[] constructor reads that object back. writeToParcel() and the Parcel constructor,
 * reached through CREATOR, carry the same fields across an Android Parcel. The MessageTag flags
 * mark the message as persisted and counted. A new field has to be added to all four paths, and
 * the parcel read order must match the write order.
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
 * A wallet movement notice (recharge, withdrawal, transfer, red packet...): its type code 1-8,
 * amount, method, card, times.
 */
@MessageTag(value = "WB:PaymentMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class PaymentMessage extends MessageContent {
    /**
     * All seven fields are strings, money and the two times included, so this class does no
     * numeric parsing or formatting. A field is null when it was never set.
     */
    private String title;
    private String type;
    private String money;
    private String payType;
    private String cardLastFour;
    private String payTime;
    private String messageTime;

    /**
     * Leaves every field null; a sender fills the message through the setters before encoding.
     */
    public PaymentMessage() {
    }

    /**
     * super(data) runs first, then the JSON is parsed. optString with a null fallback leaves a
     * field null when its key is absent. A non-string value is turned into text, so "money": 12.5
     * becomes "12.5".
     */
    public PaymentMessage(byte[] data) {
        super(data);
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            title = json.optString("title", null);
            type = json.optString("type", null);
            money = json.optString("money", null);
            payType = json.optString("payType", null);
            cardLastFour = json.optString("cardLastFour", null);
            payTime = json.optString("payTime", null);
            messageTime = json.optString("messageTime", null);
        } catch (JSONException e) {
            // Bytes that are not a JSON object are only logged here. The message is still built,
            // with every field null.
            e.printStackTrace();
        }
    }

    /**
     * Reads the strings in the exact order writeToParcel writes them. If the two orders differ,
     * values land in the wrong fields.
     */
    public PaymentMessage(Parcel in) {
        title = ParcelUtils.readFromParcel(in);
        type = ParcelUtils.readFromParcel(in);
        money = ParcelUtils.readFromParcel(in);
        payType = ParcelUtils.readFromParcel(in);
        cardLastFour = ParcelUtils.readFromParcel(in);
        payTime = ParcelUtils.readFromParcel(in);
        messageTime = ParcelUtils.readFromParcel(in);
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // putOpt skips null values, so unset fields are left out of the JSON and read back as
            // null. For example, a message with only money "10" encodes to {"money":"10"}.
            json.putOpt("title", title);
            json.putOpt("type", type);
            json.putOpt("money", money);
            json.putOpt("payType", payType);
            json.putOpt("cardLastFour", cardLastFour);
            json.putOpt("payTime", payTime);
            json.putOpt("messageTime", messageTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Encodes with UTF-8, the same charset the byte[] constructor decodes with.
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes defines the parcel layout that the Parcel constructor reads
        // back.
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, money);
        ParcelUtils.writeToParcel(dest, payType);
        ParcelUtils.writeToParcel(dest, cardLastFour);
        ParcelUtils.writeToParcel(dest, payTime);
        ParcelUtils.writeToParcel(dest, messageTime);
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; it hands the parcel
     * to the Parcel constructor.
     */
    public static final Creator<PaymentMessage> CREATOR = new Creator<PaymentMessage>() {
        @Override
        public PaymentMessage createFromParcel(Parcel source) {
            return new PaymentMessage(source);
        }

        @Override
        public PaymentMessage[] newArray(int size) {
            return new PaymentMessage[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getCardLastFour() {
        return cardLastFour;
    }

    public void setCardLastFour(String cardLastFour) {
        this.cardLastFour = cardLastFour;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(String messageTime) {
        this.messageTime = messageTime;
    }
}
