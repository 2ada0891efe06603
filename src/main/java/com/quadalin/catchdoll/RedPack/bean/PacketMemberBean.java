/*
 * Holds one member's share as the server's strings; the Parcel constructor and writeToParcel move
 * all seven fields in the same order so the bean can travel inside Intents and Bundles, and two
 * typed getters turn the portrait and money strings into a Uri and a BigDecimal on demand.
 */
package com.quadalin.catchdoll.RedPack.bean;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * One member's share of a red packet: who took it, how much and when. bestLuck is set on the
 * details screen for the largest share of a finished group packet.
 */
public class PacketMemberBean implements Parcelable {
    private String userId;
    private String groupId;
    private String nickName;
    private String portraitUri;
    private String money;
    private String createTime;
    /**
     * Carried through the Parcel as one byte, 1 for true and 0 for false.
     */
    private boolean bestLuck;

    public PacketMemberBean() {
    }

    /**
     * Reads must follow writeToParcel's order exactly; swapping two reads would put, say, the
     * nickname into groupId.
     */
    protected PacketMemberBean(Parcel in) {
        userId = in.readString();
        groupId = in.readString();
        nickName = in.readString();
        portraitUri = in.readString();
        money = in.readString();
        createTime = in.readString();
        bestLuck = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(groupId);
        dest.writeString(nickName);
        dest.writeString(portraitUri);
        dest.writeString(money);
        dest.writeString(createTime);
        dest.writeByte((byte) (bestLuck ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PacketMemberBean> CREATOR = new Creator<PacketMemberBean>() {
        @Override
        public PacketMemberBean createFromParcel(Parcel in) {
            return new PacketMemberBean(in);
        }

        @Override
        public PacketMemberBean[] newArray(int size) {
            return new PacketMemberBean[size];
        }
    };

    public String getUserId() {
        return userId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * Null or empty gives null, not an empty Uri, so callers can test for null and fall back to
     * another portrait.
     */
    public Uri getPortraitUri() {
        return TextUtils.isEmpty(portraitUri) ? null : Uri.parse(portraitUri);
    }

    public String getMoney() {
        return money;
    }

    /** The share as a number; an empty or unreadable amount counts as 0. */
    public BigDecimal getMoneyBigDecimal() {
        // BigDecimal keeps "12.50" exact, unlike a double, so shares compare without rounding;
        // "abc" yields 0 through the catch.
        try {
            return TextUtils.isEmpty(money) ? BigDecimal.ZERO : new BigDecimal(money);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isBestLuck() {
        return bestLuck;
    }

    public void setBestLuck(boolean bestLuck) {
        this.bestLuck = bestLuck;
    }
}
